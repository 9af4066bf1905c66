/*
 * Realm-stored region with a translated name under the SyncableEntity contract: a String primary
 * key supplied via setId, a removed flag, an update time, and deletion of its name Translation.
 */
package app.model;

import com.google.firebase.database.Exclude;
import com.google.firebase.database.PropertyName;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import app.database.model.SyncableEntity;

public class Region implements SyncableEntity {

    /**
     * Excluded from Firebase mapping; the Firebase "id" value is read into the long firebaseId,
     * and this Realm key comes only from setId.
     */
    @Exclude
    @PrimaryKey
    String id;
    Translation name;
    boolean removed;
    @PropertyName("updated_at") public long updatedAt;
    @PropertyName("id") public long firebaseId;

    @Override @Exclude
    public void setId(String id) {
        this.id = id;
    }

    @Override @Exclude
    public String getId() {
        return this.id;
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
}
