/*
 * Realm-stored cart line that is also mapped from Firebase and follows the SyncableEntity
 * contract: a String primary key supplied through setId, a removed flag, an update time, and
 * cleanup of its linked name Translation.
 */
package app.model;

import com.google.firebase.database.Exclude;
import com.google.firebase.database.PropertyName;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import app.database.model.SyncableEntity;

public class CartItem implements SyncableEntity {

    @Exclude
    @PrimaryKey
    String id;
    Translation name;
    boolean removed;

    @PropertyName("id") public int firebaseId;
    @PropertyName("updated_at") public long updatedAt;

    int quantity;
    int position;

    @Override @Exclude
    public void setId(String id) {
        this.id = id;
    }

    @Exclude
    @Override public String getId() {
        return id;
    }

    @Override public void deleteRelations() {
        if (getName() != null) RealmObject.deleteFromRealm(getName());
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

    public Translation getName() {
        return name;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getPosition() {
        return position;
    }
}
