/*
 * Holds one category record that Firebase fills and Realm stores under its id primary key, with
 * the updated_at Firebase key mapped onto updatedAt. Getters read through the realmGet$ accessors
 * and setId writes through realmSet$id. deleteRelations removes the name and description
 * Translation objects, and equals compares the content fields.
 */
package app.model;

import io.realm.Ba;
import io.realm.Realm;
import io.realm.RealmObject;

import app.database.model.SyncableEntity;

public class Category implements SyncableEntity, Ba {

  /**
   * Realm primary key, used by copyToRealmOrUpdate to update an existing row instead of inserting
   * a duplicate.
   */
  @io.realm.annotations.PrimaryKey
  String id;
  /**
   * A plain String here, so deleteRelations has no image object to delete.
   */
  String image;
  Translation name;
  Translation description;
  /**
   * Stored as text; equals compares it with String.equals, so two differently formatted forms of
   * the same date are not equal.
   */
  String date;
  boolean removed;
  @com.google.firebase.database.PropertyName("updated_at") public long updatedAt;

  public Category() {
  }

  /**
   * Saves this object and its linked name and description Translation objects, replacing any
   * stored category with the same id.
   */
  @Override public void copyToRealmOrUpdate(Realm realm) {
    realm.copyToRealmOrUpdate(this);
  }

  /**
   * Each translation is handed to RealmObject.deleteFromRealm only when it is set. A category without a
   * description skips that call.
   */
  @Override public void deleteRelations() {
    if (realmGet$name() != null)
      RealmObject.deleteFromRealm(realmGet$name());
    if (realmGet$description() != null)
      RealmObject.deleteFromRealm(realmGet$description());
  }

  /**
   * Returns false at the first differing field among id, date, description, image and name;
   * removed and updatedAt are not compared. Null on both sides counts as equal for each field, and
   * description and name use Translation.equals across all four languages.
   */
  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    Category category = (Category) o;
    if (getId() != null ? !getId().equals(category.getId()) : category.getId() != null) return false;
    if (getDate() != null ? !getDate().equals(category.getDate())
        : category.getDate() != null) return false;
    if (getDescription() != null ? !getDescription().equals(category.getDescription())
        : category.getDescription() != null) return false;
    if (getImage() != null ? !getImage().equals(category.getImage())
        : category.getImage() != null) return false;
    return getName() != null ? getName().equals(category.getName())
        : category.getName() == null;
  }

  public String getDate() {
    return realmGet$date();
  }

  public Translation getDescription() {
    return realmGet$description();
  }

  @Override public String getId() {
    return realmGet$id();
  }

  public String getImage() {
    return realmGet$image();
  }

  public Translation getName() {
    return realmGet$name();
  }

  @Override public long getUpdatedAt() {
    return realmGet$updatedAt();
  }

  @Override public boolean isRemoved() {
    return realmGet$removed();
  }

  @Override public String realmGet$date() {
    return date;
  }

  @Override public Translation realmGet$description() {
    return description;
  }

  @Override public String realmGet$id() {
    return id;
  }

  @Override public String realmGet$image() {
    return image;
  }

  @Override public Translation realmGet$name() {
    return name;
  }

  @Override public boolean realmGet$removed() {
    return removed;
  }

  @Override public long realmGet$updatedAt() {
    return updatedAt;
  }

  @Override public void realmSet$date(String date) {
    this.date = date;
  }

  @Override public void realmSet$description(Translation description) {
    this.description = description;
  }

  @Override public void realmSet$id(String id) {
    this.id = id;
  }

  @Override public void realmSet$image(String image) {
    this.image = image;
  }

  @Override public void realmSet$name(Translation name) {
    this.name = name;
  }

  @Override public void realmSet$removed(boolean removed) {
    this.removed = removed;
  }

  @Override public void realmSet$updatedAt(long updatedAt) {
    this.updatedAt = updatedAt;
  }

  @Override public void setId(String id) {
    realmSet$id(id);
  }

}
