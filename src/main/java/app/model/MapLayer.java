/*
 * Holds a map layer and its spots. Firebase fills firebaseSpots as a map keyed by spot id, and
 * copyToRealmOrUpdate turns each entry into an Area in the Realm spots list before saving the
 * layer under its id primary key. The constructor starts both collections empty, and empty()
 * builds a layer whose fields are blank or zero. deleteRelations removes the name translation,
 * then each area's coordinates, then the areas, while equals and hashCode compare content.
 */
package app.model;

import io.realm.Fa;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import app.database.model.SyncableEntity;
import app.util.CollectionUtils;

public class MapLayer implements SyncableEntity, Fa {

  public static String MARKER_TYPE = "marker";
  public static String POLYGON_TYPE = "polygon";
  public static String POLYLINE_TYPE = "polyline";

  @io.realm.annotations.PrimaryKey
  String id;
  String image;
  String layer;
  Translation name;
  int position;
  RealmList<Area> spots;
  /**
   * Boxed, so it is null in a new instance until set; empty() sets it to false, and isStage
   * returns whatever it holds, null included.
   */
  Boolean stage;
  /**
   * Filled by Firebase from the spots key with one entry per spot id; copyToRealmOrUpdate copies
   * its values into spots.
   */
  @com.google.firebase.database.PropertyName("spots") public Map<String, Area> firebaseSpots;
  boolean removed;
  @com.google.firebase.database.PropertyName("updated_at") public long updatedAt;
  @com.google.firebase.database.PropertyName("background_color") public String backgroundColor;

  /**
   * Both spot collections start empty, so copyToRealmOrUpdate and deleteRelations iterate them
   * without null checks.
   */
  public MapLayer() {
    realmSet$spots(new RealmList<Area>());
    firebaseSpots = new HashMap<>();
  }

  /**
   * Example: empty().getName().translationFor(EN) returns an empty string, getSpots() is an empty
   * list, and removed and updatedAt keep their defaults of false and 0.
   */
  public static MapLayer empty() {
    MapLayer layer = new MapLayer();
    layer.realmSet$id("");
    layer.realmSet$backgroundColor("");
    layer.realmSet$image("");
    layer.realmSet$layer("");
    layer.realmSet$name(Translation.empty());
    layer.realmSet$stage(false);
    layer.realmSet$position(0);
    return layer;
  }

  @Override public void copyToRealmOrUpdate(Realm realm) {
    // Spots come from Firebase keyed by id; move them into the Realm list before saving.
    for (Map.Entry<String, Area> entry : firebaseSpots.entrySet()) {
      Area area = entry.getValue();
      // The map key becomes the area's id, so the entry keyed "s1" yields an Area saved with id
      // "s1".
      area.setId(entry.getKey());
      area.populateCoordinates();
      // Added to the list already held in spots; entries already there are kept.
      realmGet$spots().add(area);
    }
    // Runs after the loop, so the saved layer carries the areas just added to spots.
    realm.copyToRealmOrUpdate(this);
  }

  @Override public void deleteRelations() {
    if (realmGet$name() != null)
      RealmObject.deleteFromRealm(realmGet$name());
    // Each area's coordinates are deleted first, while the areas are still reachable through the
    // list, and only then is getSpots().deleteAllFromRealm() called.
    for (Area area : getSpots()) {
      area.deleteCoordinates();
    }
    getSpots().deleteAllFromRealm();
  }

  /**
   * Each field is checked with Objects.equals, so null on both sides is equal, and position and
   * updatedAt are boxed for the call; removed is not compared. The final check passes this layer's
   * Realm spots list and the other layer's firebaseSpots values to
   * CollectionUtils.containsSameElements and returns its result.
   */
  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    MapLayer mapLayer = (MapLayer) o;
    if (!Objects.equals(realmGet$id(), mapLayer.realmGet$id())) return false;
    if (!Objects.equals(realmGet$name(), mapLayer.realmGet$name())) return false;
    if (!Objects.equals(realmGet$image(), mapLayer.realmGet$image())) return false;
    if (!Objects.equals(realmGet$layer(), mapLayer.realmGet$layer())) return false;
    if (!Objects.equals(realmGet$backgroundColor(), mapLayer.realmGet$backgroundColor())) {
      return false;
    }
    if (!Objects.equals(realmGet$stage(), mapLayer.realmGet$stage())) return false;
    if (!Objects.equals(realmGet$position(), mapLayer.realmGet$position())) return false;
    if (!Objects.equals(realmGet$updatedAt(), mapLayer.realmGet$updatedAt())) return false;
    return CollectionUtils.containsSameElements(getSpots(), mapLayer.firebaseSpots.values());
  }

  /**
   * Uses only the simple fields that equals compares. name and spots are left out.
   */
  @Override public int hashCode() {
    return Objects.hash(realmGet$id(), realmGet$image(), realmGet$layer(),
        realmGet$backgroundColor(), realmGet$stage(), realmGet$position(), realmGet$updatedAt());
  }

  public String getBackgroundColor() {
    return realmGet$backgroundColor();
  }

  @Override public String getId() {
    return realmGet$id();
  }

  public String getImage() {
    return realmGet$image();
  }

  public String getLayer() {
    return realmGet$layer();
  }

  public Translation getName() {
    return realmGet$name();
  }

  public int getPosition() {
    return realmGet$position();
  }

  public RealmList<Area> getSpots() {
    return realmGet$spots();
  }

  @Override public long getUpdatedAt() {
    return realmGet$updatedAt();
  }

  @Override public boolean isRemoved() {
    return realmGet$removed();
  }

  /**
   * Returns the boxed value as stored, so callers get null for a layer whose stage was never set.
   */
  public Boolean isStage() {
    return realmGet$stage();
  }

  @Override public String realmGet$backgroundColor() {
    return backgroundColor;
  }

  @Override public String realmGet$id() {
    return id;
  }

  @Override public String realmGet$image() {
    return image;
  }

  @Override public String realmGet$layer() {
    return layer;
  }

  @Override public Translation realmGet$name() {
    return name;
  }

  @Override public int realmGet$position() {
    return position;
  }

  @Override public boolean realmGet$removed() {
    return removed;
  }

  @Override public RealmList realmGet$spots() {
    return spots;
  }

  @Override public Boolean realmGet$stage() {
    return stage;
  }

  @Override public long realmGet$updatedAt() {
    return updatedAt;
  }

  @Override public void realmSet$backgroundColor(String backgroundColor) {
    this.backgroundColor = backgroundColor;
  }

  @Override public void realmSet$id(String id) {
    this.id = id;
  }

  @Override public void realmSet$image(String image) {
    this.image = image;
  }

  @Override public void realmSet$layer(String layer) {
    this.layer = layer;
  }

  @Override public void realmSet$name(Translation name) {
    this.name = name;
  }

  @Override public void realmSet$position(int position) {
    this.position = position;
  }

  @Override public void realmSet$removed(boolean removed) {
    this.removed = removed;
  }

  @Override public void realmSet$spots(RealmList spots) {
    this.spots = spots;
  }

  @Override public void realmSet$stage(Boolean stage) {
    this.stage = stage;
  }

  @Override public void realmSet$updatedAt(long updatedAt) {
    this.updatedAt = updatedAt;
  }

  public void setBackgroundColor(String backgroundColor) {
    realmSet$backgroundColor(backgroundColor);
  }

  @Override public void setId(String id) {
    realmSet$id(id);
  }

}
