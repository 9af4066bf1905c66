// Stand-in: the realm-android annotation processor's generated proxy interface for app.model.Product, under the short name its implements clause uses.
package io.realm;

import app.model.Translation;

public interface La {
    String realmGet$category();
    Translation realmGet$description();
    String realmGet$discountPrice();
    String realmGet$discountPriceDecimal();
    int realmGet$firebaseId();
    RealmList realmGet$gallery();
    String realmGet$id();
    String realmGet$image();
    Translation realmGet$name();
    int realmGet$position();
    String realmGet$price();
    String realmGet$priceDecimal();
    int realmGet$quantity();
    boolean realmGet$removed();
    long realmGet$updatedAt();
    RealmList realmGet$variants();
    void realmSet$category(String category);
    void realmSet$description(Translation description);
    void realmSet$discountPrice(String discountPrice);
    void realmSet$discountPriceDecimal(String discountPriceDecimal);
    void realmSet$firebaseId(int firebaseId);
    void realmSet$gallery(RealmList gallery);
    void realmSet$id(String id);
    void realmSet$image(String image);
    void realmSet$name(Translation name);
    void realmSet$position(int position);
    void realmSet$price(String price);
    void realmSet$priceDecimal(String priceDecimal);
    void realmSet$quantity(int quantity);
    void realmSet$removed(boolean removed);
    void realmSet$updatedAt(long updatedAt);
    void realmSet$variants(RealmList variants);
}
