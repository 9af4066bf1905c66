/*
 * Holds a product that Firebase fills and Realm stores. Firebase delivers variants as a map and
 * gallery as a list into the firebase-prefixed fields, and copyToRealmOrUpdate appends them to the
 * Realm lists variants and gallery before saving under the String id primary key. Firebase's
 * numeric id key goes into firebaseId, while the String id is kept out of Firebase mapping and set
 * through setId. deleteRelations removes the name and description translations.
 */
package app.model;

import com.google.firebase.database.Exclude;

import io.realm.La;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.database.model.SyncableEntity;

public class Product implements SyncableEntity, La {

  /**
   * Excluded from Firebase, together with getId and setId, so Firebase does not map its id key
   * onto this String; that key is read into firebaseId instead.
   */
  @Exclude
  @io.realm.annotations.PrimaryKey
  String id;
  int position;
  Translation name;
  String image;
  /**
   * This and the discount and decimal price fields are kept as the strings Firebase supplies;
   * nothing in this class parses them.
   */
  String price;
  String category;
  Translation description;
  boolean removed;
  RealmList<String> variants;
  /**
   * Only the keys reach variants: {"red": true, "blue": false} yields both "red" and "blue", since
   * the Boolean values are dropped.
   */
  @com.google.firebase.database.PropertyName("variants") public Map<String, Boolean> firebaseVariants;
  RealmList<String> gallery;
  /**
   * Filled by Firebase from the gallery key; copyToRealmOrUpdate appends it to gallery in list
   * order.
   */
  @com.google.firebase.database.PropertyName("gallery") public List<String> firebaseGallery;
  int quantity;
  /**
   * Firebase's id key, read as an int; it is separate from the String primary key id.
   */
  @com.google.firebase.database.PropertyName("id") public int firebaseId;
  @com.google.firebase.database.PropertyName("discount_price") public String discountPrice;
  @com.google.firebase.database.PropertyName("price_decimal") public String priceDecimal;
  @com.google.firebase.database.PropertyName("discount_price_decimal") public String discountPriceDecimal;
  @com.google.firebase.database.PropertyName("updated_at") public long updatedAt;

  /**
   * All four collections start empty, so copyToRealmOrUpdate can call addAll and keySet on them
   * without null checks.
   */
  public Product() {
    realmSet$variants(new RealmList<String>());
    firebaseVariants = new HashMap<>();
    realmSet$gallery(new RealmList<String>());
    firebaseGallery = new ArrayList<>();
  }

  @Override public void copyToRealmOrUpdate(Realm realm) {
    // Move the Firebase gallery and variant keys into the Realm lists before saving.
    realmGet$gallery().addAll(firebaseGallery);
    // The variants follow the map's key iteration order, while gallery keeps the order of the
    // Firebase list.
    realmGet$variants().addAll(firebaseVariants.keySet());
    // Runs after both addAll calls, so the saved row carries the copied lists; Realm also copies
    // the linked name and description translations.
    realm.copyToRealmOrUpdate(this);
  }

  /**
   * The name translation is passed to RealmObject.deleteFromRealm only when it is set.
   */
  @Override public void deleteRelations() {
    if (realmGet$name() != null)
      RealmObject.deleteFromRealm(realmGet$name());
    // The description translation is deleted the same way, only when it is set.
    if (realmGet$description() != null)
      RealmObject.deleteFromRealm(realmGet$description());
  }

  public String getCategory() {
    return realmGet$category();
  }

  public Translation getDescription() {
    return realmGet$description();
  }

  public String getDiscountPrice() {
    return realmGet$discountPrice();
  }

  public RealmList<String> getGallery() {
    return realmGet$gallery();
  }

  @Exclude @Override public String getId() {
    return realmGet$id();
  }

  public String getImage() {
    return realmGet$image();
  }

  public Translation getName() {
    return realmGet$name();
  }

  public int getPosition() {
    return realmGet$position();
  }

  public String getPrice() {
    return realmGet$price();
  }

  public int getQuantity() {
    return realmGet$quantity();
  }

  @Override public long getUpdatedAt() {
    return realmGet$updatedAt();
  }

  public RealmList<String> getVariants() {
    return realmGet$variants();
  }

  @Override public boolean isRemoved() {
    return realmGet$removed();
  }

  @Override public String realmGet$category() {
    return category;
  }

  @Override public Translation realmGet$description() {
    return description;
  }

  @Override public String realmGet$discountPrice() {
    return discountPrice;
  }

  @Override public String realmGet$discountPriceDecimal() {
    return discountPriceDecimal;
  }

  @Override public int realmGet$firebaseId() {
    return firebaseId;
  }

  @Override public RealmList realmGet$gallery() {
    return gallery;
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

  @Override public int realmGet$position() {
    return position;
  }

  @Override public String realmGet$price() {
    return price;
  }

  @Override public String realmGet$priceDecimal() {
    return priceDecimal;
  }

  @Override public int realmGet$quantity() {
    return quantity;
  }

  @Override public boolean realmGet$removed() {
    return removed;
  }

  @Override public long realmGet$updatedAt() {
    return updatedAt;
  }

  @Override public RealmList realmGet$variants() {
    return variants;
  }

  @Override public void realmSet$category(String category) {
    this.category = category;
  }

  @Override public void realmSet$description(Translation description) {
    this.description = description;
  }

  @Override public void realmSet$discountPrice(String discountPrice) {
    this.discountPrice = discountPrice;
  }

  @Override public void realmSet$discountPriceDecimal(String discountPriceDecimal) {
    this.discountPriceDecimal = discountPriceDecimal;
  }

  @Override public void realmSet$firebaseId(int firebaseId) {
    this.firebaseId = firebaseId;
  }

  @Override public void realmSet$gallery(RealmList gallery) {
    this.gallery = gallery;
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

  @Override public void realmSet$position(int position) {
    this.position = position;
  }

  @Override public void realmSet$price(String price) {
    this.price = price;
  }

  @Override public void realmSet$priceDecimal(String priceDecimal) {
    this.priceDecimal = priceDecimal;
  }

  @Override public void realmSet$quantity(int quantity) {
    this.quantity = quantity;
  }

  @Override public void realmSet$removed(boolean removed) {
    this.removed = removed;
  }

  @Override public void realmSet$updatedAt(long updatedAt) {
    this.updatedAt = updatedAt;
  }

  @Override public void realmSet$variants(RealmList variants) {
    this.variants = variants;
  }

  @Exclude @Override public void setId(String id) {
    realmSet$id(id);
  }

}
