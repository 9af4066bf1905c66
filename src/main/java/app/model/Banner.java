/*
 * Holds one banner record that Firebase fills and Realm stores. Fields marked @PropertyName take
 * their snake_case Firebase keys, and copyToRealmOrUpdate saves the object under its id primary
 * key. Each public getter reads through its realmGet$ accessor instead of the field, and setId
 * writes through realmSet$id. deleteRelations removes the linked Translation objects for name and
 * image, and equals compares the content fields.
 */
package app.model;

import io.realm.Ha;
import io.realm.Realm;
import io.realm.RealmObject;

import app.database.model.SyncableEntity;

public class Banner implements SyncableEntity, Ha {

  /**
   * Realm primary key: copyToRealmOrUpdate replaces the stored row with the same id rather than
   * adding a second row.
   */
  @io.realm.annotations.PrimaryKey
  String id;
  String section;
  /**
   * Unlike Category, whose image is a plain String, the banner image is a Translation, so
   * deleteRelations deletes it along with name.
   */
  Translation image;
  Translation name;
  int position;
  /**
   * Firebase reads and writes this under reference_type; the next two fields map to reference_id
   * and updated_at the same way.
   */
  @com.google.firebase.database.PropertyName("reference_type") public String referenceType;
  @com.google.firebase.database.PropertyName("reference_id") public String referenceId;
  @com.google.firebase.database.PropertyName("updated_at") public long updatedAt;
  /**
   * Read by isRemoved; equals leaves it out, as it does updatedAt.
   */
  boolean removed;

  public Banner() {
  }

  /**
   * Realm's copyToRealmOrUpdate also copies the linked name and image Translation objects, and it
   * updates the row matched by id instead of failing on a duplicate key.
   */
  @Override public void copyToRealmOrUpdate(Realm realm) {
    realm.copyToRealmOrUpdate(this);
  }

  /**
   * The name and image translations are passed to RealmObject.deleteFromRealm only when they are set.
   */
  @Override public void deleteRelations() {
    if (realmGet$name() != null)
      RealmObject.deleteFromRealm(realmGet$name());
    if (realmGet$image() != null)
      RealmObject.deleteFromRealm(realmGet$image());
  }

  /**
   * Returns false at the first differing field, checking position, id, image, name, referenceId,
   * referenceType and section in turn. Two banners that differ only in updatedAt or removed are
   * equal. For each nullable field, null on both sides counts as equal.
   */
  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    Banner banner = (Banner) o;
    if (getPosition() != banner.getPosition()) return false;
    if (getId() != null ? !getId().equals(banner.getId()) : banner.getId() != null) return false;
    if (getImage() != null ? !getImage().equals(banner.getImage()) : banner.getImage() != null) {
      return false;
    }
    if (getName() != null ? !getName().equals(banner.getName()) : banner.getName() != null) {
      return false;
    }
    if (getReferenceId() != null
        ? !getReferenceId().equals(banner.getReferenceId())
        : banner.getReferenceId() != null) return false;
    if (getReferenceType() != null
        ? !getReferenceType().equals(banner.getReferenceType())
        : banner.getReferenceType() != null) return false;
    return getSection() != null ? getSection().equals(banner.getSection())
        : banner.getSection() == null;
  }

  @Override public String getId() {
    return realmGet$id();
  }

  public Translation getImage() {
    return realmGet$image();
  }

  public Translation getName() {
    return realmGet$name();
  }

  public int getPosition() {
    return realmGet$position();
  }

  public String getReferenceId() {
    return realmGet$referenceId();
  }

  public String getReferenceType() {
    return realmGet$referenceType();
  }

  public String getSection() {
    return realmGet$section();
  }

  @Override public long getUpdatedAt() {
    return realmGet$updatedAt();
  }

  @Override public boolean isRemoved() {
    return realmGet$removed();
  }

  @Override public String realmGet$id() {
    return id;
  }

  @Override public Translation realmGet$image() {
    return image;
  }

  @Override public Translation realmGet$name() {
    return name;
  }

  @Override public int realmGet$position() {
    return position;
  }

  @Override public String realmGet$referenceId() {
    return referenceId;
  }

  @Override public String realmGet$referenceType() {
    return referenceType;
  }

  @Override public boolean realmGet$removed() {
    return removed;
  }

  @Override public String realmGet$section() {
    return section;
  }

  @Override public long realmGet$updatedAt() {
    return updatedAt;
  }

  @Override public void realmSet$id(String id) {
    this.id = id;
  }

  @Override public void realmSet$image(Translation image) {
    this.image = image;
  }

  @Override public void realmSet$name(Translation name) {
    this.name = name;
  }

  @Override public void realmSet$position(int position) {
    this.position = position;
  }

  @Override public void realmSet$referenceId(String referenceId) {
    this.referenceId = referenceId;
  }

  @Override public void realmSet$referenceType(String referenceType) {
    this.referenceType = referenceType;
  }

  @Override public void realmSet$removed(boolean removed) {
    this.removed = removed;
  }

  @Override public void realmSet$section(String section) {
    this.section = section;
  }

  @Override public void realmSet$updatedAt(long updatedAt) {
    this.updatedAt = updatedAt;
  }

  @Override public void setId(String id) {
    realmSet$id(id);
  }

}
