/*
 * Realm-stored shop that arrives from Firebase with its relations as keyed maps and is saved with
 * them as Realm lists. copyToRealmOrUpdate turns the maps into the RealmLists and then writes the
 * shop. deleteRelations removes the list contents and the name Translation. equals compares this
 * shop's lists with the other shop's maps, so it matches a shop whose lists are filled against one
 * whose maps are.
 */
package app.model;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import com.google.firebase.database.PropertyName;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import app.database.model.SyncableEntity;

import app.util.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class Shop implements SyncableEntity{

    @PrimaryKey String id;
    String place;
    String image;
    Translation name;
    /**
     * Realm-side relations; both constructors start them as empty lists, so deleteRelations and
     * copyToRealmOrUpdate call them without null checks.
     */
    RealmList<ExternalUrl> externalUrls;
    RealmList<OpeningHours> openingHours;
    RealmList<ShopType> shopHasShopTypes;
    RealmList<PaymentType> shopHasPaymentTypes;
    RealmList<String> products;
    int position;
    boolean removed;

    @PropertyName("api_url") public String apiUrl;
    @PropertyName("api_token") public String apiToken;
    @PropertyName("order_enabled") public boolean orderEnabled;
    @PropertyName("end_time") public long endTime;
    @PropertyName("start_time") public long startTime;
    @PropertyName("updated_at") public long updatedAt;
    @Ignore @PropertyName("external_urls") public Map<String, ExternalUrl> firebaseExternalUrls = new HashMap<>();
    @Ignore @PropertyName("opening_hours") public Map<String, OpeningHours> firebaseOpeningHours = new HashMap<>();
    @Ignore @PropertyName("shop_types") public Map<String, Boolean> firebaseShopTypes = new HashMap<>();
    @Ignore @PropertyName("payment_types") public Map<String, Boolean> firebasePaymentTypes = new HashMap<>();
    @Ignore @PropertyName("products") public Map<String, Boolean> firebaseProducts = new HashMap<>();

    public Shop(String id) {
        this.id = id;
        externalUrls = new RealmList<>();
        openingHours = new RealmList<>();
        shopHasShopTypes = new RealmList<>();
        shopHasPaymentTypes = new RealmList<>();
        products = new RealmList<>();
    }

    /**
     * Firebase's mapper builds objects through a no-argument constructor; this one sets up the
     * same empty lists as Shop(String) but leaves id unset.
     */
    public Shop(){
        externalUrls = new RealmList<>();
        openingHours = new RealmList<>();
        shopHasShopTypes = new RealmList<>();
        shopHasPaymentTypes = new RealmList<>();
        products = new RealmList<>();
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    @Override public String getId() {
        return id;
    }

    /**
     * Deletes the name Translation and the contents of all five lists; needs an open write
     * transaction and must run while the shop is still valid.
     */
    @Override public void deleteRelations() {
        if (getName() != null) RealmObject.deleteFromRealm(getName());
        externalUrls.deleteAllFromRealm();
        openingHours.deleteAllFromRealm();
        shopHasShopTypes.deleteAllFromRealm();
        shopHasPaymentTypes.deleteAllFromRealm();
        products.deleteAllFromRealm();
    }

    // Moves the Firebase maps into the Realm lists before saving
    @Override public void copyToRealmOrUpdate(Realm realm) {
        // Each ShopType and PaymentType is built from a map key alone; for example,
        // firebaseShopTypes of {"a": true, "b": false} adds two ShopTypes, whatever the Boolean
        // values are.
        shopHasShopTypes.addAll(Stream.of(firebaseShopTypes.keySet()).map(ShopType::new).collect(Collectors.toList()));
        shopHasPaymentTypes.addAll(Stream.of(firebasePaymentTypes.keySet()).map(PaymentType::new).collect(Collectors.toList()));
        externalUrls.addAll(firebaseExternalUrls.values());
        openingHours.addAll(firebaseOpeningHours.values());
        products.addAll(firebaseProducts.keySet());
        // Written last so the saved copy already holds the lists filled above; Realm upserts by
        // the id primary key inside a write transaction.
        realm.copyToRealmOrUpdate(this);
    }

    @Override public boolean isRemoved() {
        return removed;
    }

    @Override public long getUpdatedAt() {
        return updatedAt;
    }

    public RealmList<OpeningHours> getOpeningHours() {
        return openingHours;
    }

    public Translation getName() {
        return name;
    }

    public RealmList<ShopType> getShopHasShopTypes() {
        return shopHasShopTypes;
    }

    public RealmList<PaymentType> getShopHasPaymentTypes() {
        return shopHasPaymentTypes;
    }

    public RealmList<String> productIds() {
        return products;
    }

    public String getPlace() {
        return place;
    }

    public String getImage() {
        return image;
    }

    public int getPosition() {
        return position;
    }

    public RealmList<ExternalUrl> getExternalUrls() {
        return externalUrls;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Shop shop = (Shop) o;
        // The scalar fields are checked first. Each collection check then compares one of this
        // shop's lists with the matching Firebase map of the other shop, using
        // CollectionUtils.containsSameElements.
        if (!(this.position == shop.position)) return false;
        if (!(Objects.equals(this.id, shop.id))) return false;
        if (!(Objects.equals(this.place, shop.place))) return false;
        if (!(Objects.equals(this.image, shop.image))) return false;
        if (!(Objects.equals(this.name, shop.name))) return false;
        if (!CollectionUtils.containsSameElements(this.getExternalUrls(), new ArrayList<>(shop.firebaseExternalUrls.values())))
            return false;
        if (!CollectionUtils.containsSameElements(this.getOpeningHours(), new ArrayList<>(shop.firebaseOpeningHours.values())))
            return false;
        // Shop types are compared by id: this shop's ShopType entries are mapped to getShopTypeId
        // and checked against the other shop's map keys. Payment types below work the same way.
        if (!CollectionUtils.containsSameElements(
                Stream.of(this.getShopHasShopTypes()).map(ShopType::getShopTypeId).toList(), new ArrayList<>(shop.firebaseShopTypes.keySet())))
            return false;
        if (!CollectionUtils.containsSameElements(
                Stream.of(this.getShopHasPaymentTypes()).map(PaymentType::getPaymentTypeId).toList(), new ArrayList<>(shop.firebasePaymentTypes.keySet())))
            return false;
        return true;
    }

    /**
     * Uses only id, place, image and position, all of which equals also requires to match, so
     * equal shops hash alike.
     */
    @Override public int hashCode() {
        return Objects.hash(id, place, image, position);
    }

}
