/*
 * Realm-stored product that follows the SyncableEntity contract: setId supplies the String primary
 * key, removal is a flag, and deleteRelations clears its two linked Translations. The Firebase
 * keys updated_at, delivery_time and one_signal_id map onto the public fields. Equality compares
 * id, category, delivery time, both Translations and oneSignalId.
 */
package app.model;

import com.google.firebase.database.PropertyName;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import app.database.model.SyncableEntity;

public class Product2 implements SyncableEntity {

    @PrimaryKey
    String id;
    String category;
    Translation name;
    Translation description;
    boolean removed;

    @PropertyName("updated_at") public long updatedAt;

    @PropertyName("delivery_time") public String deliveryTime;
    @PropertyName("one_signal_id") public String oneSignalId;

    @Override
    public void setId(String id) {
        this.id = id;
    }

    @Override public String getId() {
        return id;
    }

    /**
     * Each linked Translation is deleted only when it is set. RealmObject.deleteFromRealm needs an
     * open write transaction. Run this while the product is still valid, because reading getName
     * on a deleted Realm object throws.
     */
    @Override public void deleteRelations() {
        if (getName() != null) RealmObject.deleteFromRealm(getName());
        if (getDescription() != null) RealmObject.deleteFromRealm(getDescription());
    }

    @Override public void copyToRealmOrUpdate(Realm realm) {
        realm.copyToRealmOrUpdate(this);
    }

    @Override public boolean isRemoved() {
        return removed;
    }

    @Override public long getUpdatedAt() {
        return updatedAt;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof is used, so instances of a Product2 subclass can compare equal to a Product2.
        if (!(o instanceof Product2)) return false;

        Product2 product2 = (Product2) o;

        if (getId() != null ? !getId().equals(product2.getId()) : product2.getId() != null) return false;
        if (getCategory() != null ? !getCategory().equals(product2.getCategory()) : product2.getCategory() != null)
            return false;
        if (getDeliveryTime() != null ? !getDeliveryTime().equals(product2.getDeliveryTime()) : product2.getDeliveryTime() != null)
            return false;
        if (getDescription() != null ? !getDescription().equals(product2.getDescription()) : product2.getDescription() != null)
            return false;
        if (getName() != null ? !getName().equals(product2.getName()) : product2.getName() != null) return false;
        return getOneSignalId() != null ? getOneSignalId().equals(product2.getOneSignalId()) : product2.getOneSignalId() == null;
    }

    /**
     * Hashes only id, category, delivery time and oneSignalId. These are a subset of what equals
     * checks, so equal products still share a hash, while the Translations are left out.
     */
    @Override public int hashCode() {
        int result = getId() != null ? getId().hashCode() : 0;
        result = 31 * result + (getCategory() != null ? getCategory().hashCode() : 0);
        result = 31 * result + (getDeliveryTime() != null ? getDeliveryTime().hashCode() : 0);
        result = 31 * result + (getOneSignalId() != null ? getOneSignalId().hashCode() : 0);
        return result;
    }

    public String getCategory() {
        return category;
    }

    public Translation getName() {
        return name;
    }

    public Translation getDescription() {
        return description;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public String getOneSignalId() {
        return oneSignalId;
    }
}
