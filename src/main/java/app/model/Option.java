/*
 * Option is a syncable item with a primary-key id, an image, a name, a position, a removed flag
 * and a Firebase "updated_at" time. empty() supplies a blank instance, and copyToRealmOrUpdate
 * stores an option by id. equals and hashCode judge an option by position, id, image and name
 * only.
 */
package app.model;

import com.google.firebase.database.PropertyName;

import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.gb;
import io.realm.internal.RealmObjectProxy;

import java.util.Objects;

import app.database.model.SyncableEntity;

public class Option implements SyncableEntity, gb {

    /**
     * Primary key; copyToRealmOrUpdate overwrites the stored row with the same id.
     */
    @io.realm.annotations.PrimaryKey
    String id;

    String image;
    String name;

    int position;

    boolean removed;

    @PropertyName("updated_at")
    public long updatedAt;

    public Option() {
        // When the instance is a Realm proxy, its object context is injected before any accessor
        // is used.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Returns an option with empty id, image and name and position 0; removed stays false and
     * updatedAt stays 0 by Java default.
     */
    public static Option empty() {
        Option Option = new Option();
        Option.realmSet$id("");
        Option.realmSet$image("");
        Option.realmSet$name("");
        Option.realmSet$position(0);

        return Option;
    }

    @Override
    public void copyToRealmOrUpdate(Realm realm) {
        // An empty ImportFlag array means no import options, so all fields are written.
        realm.copyToRealmOrUpdate(this, new ImportFlag[]{});
    }

    @Override
    public String getId() {
        return realmGet$id();
    }

    public String getImage() {
        return realmGet$image();
    }

    public String getName() {
        return realmGet$name();
    }

    public int getPosition() {
        return realmGet$position();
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
    public void setId(String id) {
        realmSet$id(id);
    }

    @Override
    public void deleteRelations() {
        // deletes nothing
    }

    /**
     * Compares position, id, image and name, and ignores removed and updatedAt. The id must be
     * non-null on this side, because equals is called on it directly; image and name may be null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Option option = (Option) o;

        return this.realmGet$position() == option.realmGet$position() &&
               this.realmGet$id().equals(option.realmGet$id()) &&
               Objects.equals(this.realmGet$image(), option.realmGet$image()) &&
               Objects.equals(this.realmGet$name(), option.realmGet$name());
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals: it starts from the position and folds in id, image
        // and name with the multiplier 31, using 0 for null. Position 2 with all strings null
        // gives 2, 62, 1922, then 59582.
        int result = realmGet$position();
        result = 31 * result + (realmGet$id() != null ? realmGet$id().hashCode() : 0);
        result = 31 * result + (realmGet$image() != null ? realmGet$image().hashCode() : 0);
        result = 31 * result + (realmGet$name() != null ? realmGet$name().hashCode() : 0);
        return result;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$image() {
        return image;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public int realmGet$position() {
        return position;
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
    public void realmSet$image(String image) {
        this.image = image;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$position(int position) {
        this.position = position;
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
