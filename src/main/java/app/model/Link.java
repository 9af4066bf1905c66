/*
 * Link is a syncable entry with a primary-key id, an image, a name, a url, a removed flag and a
 * Firebase "updated_at" time. copyToRealmOrUpdate stores it by id, and it owns no related objects.
 * Unlike the banner and option models, its equals and hashCode include removed and updatedAt, so a
 * copy with a newer update time does not equal the stored one.
 */
package app.model;

import com.google.firebase.database.PropertyName;

import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.eb;
import io.realm.internal.RealmObjectProxy;

import java.util.Objects;

import app.database.model.SyncableEntity;

public class Link implements SyncableEntity, eb {

    /**
     * Primary key that copyToRealmOrUpdate uses to pick the row to overwrite.
     */
    @io.realm.annotations.PrimaryKey
    String id;
    String image;
    String name;
    String url;
    boolean removed;
    @PropertyName("updated_at")
    public long updatedAt;

    public Link() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String getId() {
        return realmGet$id();
    }

    @Override
    public void setId(String id) {
        realmSet$id(id);
    }

    public String getName() {
        return realmGet$name();
    }

    public String getImage() {
        return realmGet$image();
    }

    public String getUrl() {
        return realmGet$url();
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
    public void copyToRealmOrUpdate(Realm realm) {
        // No import flags are passed, so every field is written on insert or update.
        realm.copyToRealmOrUpdate(this, new ImportFlag[]{});
    }

    @Override
    public void deleteRelations() {
        // deletes nothing
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Link link = (Link) o;

        // The primitive fields are checked first; the string fields are then compared null-safely.
        if (realmGet$updatedAt() != link.realmGet$updatedAt()) return false;
        if (realmGet$removed() != link.realmGet$removed()) return false;
        if (!Objects.equals(realmGet$id(), link.realmGet$id())) return false;
        if (!Objects.equals(realmGet$image(), link.realmGet$image())) return false;
        if (!Objects.equals(realmGet$name(), link.realmGet$name())) return false;
        return Objects.equals(realmGet$url(), link.realmGet$url());

    }

    @Override
    public int hashCode() {
        // A null string contributes 0, so hashing never throws on missing fields.
        int result = realmGet$id() != null ? realmGet$id().hashCode() : 0;
        result = 31 * result + (realmGet$image() != null ? realmGet$image().hashCode() : 0);
        result = 31 * result + (realmGet$name() != null ? realmGet$name().hashCode() : 0);
        // Folds the 64-bit time into 32 bits by XOR of its high and low halves: 4294967297 (2^32 +
        // 1) gives 0x100000001 ^ 0x1 = 0x100000000, which casts to 0.
        result = 31 * result + (int) (realmGet$updatedAt() ^ (realmGet$updatedAt() >>> 32));
        result = 31 * result + (realmGet$url() != null ? realmGet$url().hashCode() : 0);
        // Adds 1 for a removed link and 0 otherwise, matching the removed check in equals.
        result = 31 * result + (realmGet$removed() ? 1 : 0);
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
    public boolean realmGet$removed() {
        return removed;
    }

    @Override
    public long realmGet$updatedAt() {
        return updatedAt;
    }

    @Override
    public String realmGet$url() {
        return url;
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
    public void realmSet$removed(boolean removed) {
        this.removed = removed;
    }

    @Override
    public void realmSet$updatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }
}
