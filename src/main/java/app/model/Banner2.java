/*
 * Banner2 is a syncable banner with a primary-key id, a translated name and image, a display
 * position, a reference type and reference id, a removed flag and an update time. The Firebase
 * keys are mapped to fields through @PropertyName. copyToRealmOrUpdate stores the banner by id,
 * and deleteRelations removes the two Translation objects it owns. Equality and hashing use the
 * display content only and leave out the removed flag and the update time.
 */
package app.model;

import com.google.firebase.database.PropertyName;

import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.Za;
import io.realm.internal.RealmObjectProxy;

import java.util.Objects;

import app.database.model.SyncableEntity;

public class Banner2 implements SyncableEntity, Za {

    /**
     * Primary key that copyToRealmOrUpdate uses to decide whether to insert a new row or overwrite
     * the stored one.
     */
    @io.realm.annotations.PrimaryKey
    String id;

    Translation name;

    Translation image;

    int position;

    @PropertyName("reference_type")
    public String referenceType;

    @PropertyName("reference_id")
    public String referenceId;

    /**
     * Sync flag returned by isRemoved; it takes no part in equals or hashCode.
     */
    boolean removed;

    /**
     * Update time from the Firebase "updated_at" key, returned by getUpdatedAt and ignored by
     * equals.
     */
    @PropertyName("updated_at")
    public long updatedAt;

    public Banner2() {
        // When the instance is a Realm proxy, its object context is injected before any accessor
        // is used.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Sets only the id; every other field keeps its Java default of null, 0 or false.
     */
    public Banner2(String id) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(id);
    }

    @Override
    public void copyToRealmOrUpdate(Realm realm) {
        // An empty ImportFlag array passes no import options, so Realm either inserts a new row or
        // overwrites every field of the row with the same id.
        realm.copyToRealmOrUpdate(this, new ImportFlag[]{});
    }

    @Override
    public void deleteRelations() {
        // The null checks skip a missing name or image; each Translation that is present is
        // deleted from the Realm as its own object.
        if(getName()!=null) RealmObject.deleteFromRealm(getName());
        if(getImage()!=null) RealmObject.deleteFromRealm(getImage());
    }

    @Override
    public String getId() {
        return realmGet$id();
    }

    public Translation getName() {
        return realmGet$name();
    }

    public Translation getImage() {
        return realmGet$image();
    }

    public int getPosition() {
        return realmGet$position();
    }

    public String getReferenceType() {
        return realmGet$referenceType();
    }

    public String getReferenceId() {
        return realmGet$referenceId();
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
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Banner2 banner2 = (Banner2) o;
        // Compares position and five nullable references null-safely; removed and updatedAt are
        // ignored, so two copies that differ only in sync state are equal.
        return realmGet$position() == banner2.realmGet$position() && Objects.equals(realmGet$id(), banner2.realmGet$id()) && Objects.equals(realmGet$image(), banner2.realmGet$image()) && Objects.equals(realmGet$name(), banner2.realmGet$name()) && Objects.equals(realmGet$referenceId(), banner2.realmGet$referenceId()) && Objects.equals(realmGet$referenceType(), banner2.realmGet$referenceType());
    }

    @Override
    public int hashCode() {
        // Hashes exactly the six fields that equals compares, which keeps the equals and hashCode
        // contract.
        return Objects.hash(realmGet$position(), realmGet$id(), realmGet$image(), realmGet$name(), realmGet$referenceId(), realmGet$referenceType());
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public Translation realmGet$image() {
        return image;
    }

    @Override
    public Translation realmGet$name() {
        return name;
    }

    @Override
    public int realmGet$position() {
        return position;
    }

    @Override
    public String realmGet$referenceId() {
        return referenceId;
    }

    @Override
    public String realmGet$referenceType() {
        return referenceType;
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
    public void realmSet$image(Translation image) {
        this.image = image;
    }

    @Override
    public void realmSet$name(Translation name) {
        this.name = name;
    }

    @Override
    public void realmSet$position(int position) {
        this.position = position;
    }

    @Override
    public void realmSet$referenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    @Override
    public void realmSet$referenceType(String referenceType) {
        this.referenceType = referenceType;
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
