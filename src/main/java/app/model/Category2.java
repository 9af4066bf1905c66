/*
 * Category2 is a syncable category holding a primary-key id, a translated name, a removed flag and
 * an update time read from the Firebase "updated_at" key. copyToRealmOrUpdate stores it by id, and
 * it owns no related objects to delete. It equals another Category2 whenever the ids match,
 * whatever the name or sync state.
 */
package app.model;

import com.google.firebase.database.PropertyName;

import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.cb;
import io.realm.internal.RealmObjectProxy;

import java.util.Objects;

import app.database.model.SyncableEntity;

public class Category2  implements SyncableEntity, cb {

    /**
     * Primary key; copyToRealmOrUpdate overwrites the stored row that has the same id.
     */
    @io.realm.annotations.PrimaryKey
    String id;

    Translation name;

    boolean removed;

    @PropertyName("updated_at")
    public long updatedAt;

    public Category2() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Category2(String id) {
        // When the instance is a Realm proxy, its object context is injected before the id is set.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(id);
    }

    @Override
    public void copyToRealmOrUpdate(Realm realm) {
        // With no import flags, every field is written when the row is inserted or updated.
        realm.copyToRealmOrUpdate(this, new ImportFlag[]{});
    }

    @Override
    public String getId() {
        return realmGet$id();
    }

    public Translation getName() {
        return realmGet$name();
    }

    public void setName(Translation name) {
        realmSet$name(name);
    }

    @Override
    public void setId(String id) {
        realmSet$id(id);
    }

    @Override
    public long getUpdatedAt() {
        return realmGet$updatedAt();
    }

    @Override
    public boolean isRemoved() {
        return realmGet$removed();
    }

    @Override
    public void deleteRelations() {
        // deletes nothing
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Category2 category2 = (Category2) o;
        // Only the id decides equality; name, removed and updatedAt are not compared.
        return Objects.equals(realmGet$id(), category2.realmGet$id());
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public Translation realmGet$name() {
        return name;
    }

    @Override
    public boolean realmGet$removed() {
        return removed;
    }

    @Override
    public long realmGet$updatedAt() {
        return updatedAt;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$name(Translation name) {
        this.name = name;
    }

    @Override
    public void realmSet$removed(boolean removed) {
        this.removed = removed;
    }

    @Override
    public void realmSet$updatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }
}
