/*
 * Feed entry record that Gson fills from JSON keys such as id, type and updated_at, and that Realm
 * stores keyed by id. It fulfils the SyncableEntity contract: getUpdatedAt and isRemoved expose
 * the same updateTime and removed fields as the plain getters, and copyToRealmOrUpdate writes the
 * item into the Realm it is given. Equality and hashing cover all six fields.
 */
package app.feed.model;

import app.database.model.SyncableEntity;
import app.model.Translation;

import com.google.gson.annotations.SerializedName;

import io.realm.Realm;

import kotlin.jvm.internal.Intrinsics;

public class FeedItem implements SyncableEntity {
    /**
     * Realm primary key, so copyToRealmOrUpdate replaces a stored item with the same id rather
     * than adding a second one; it defaults to an empty string, not null.
     */
    @SerializedName("id")
    @io.realm.annotations.PrimaryKey
    private String id = "";
    @SerializedName("type")
    private String type = "";
    /**
     * Starts as Translation.empty() so a newly built item has a description; hashCode still
     * tolerates a null one set later through the setter.
     */
    @SerializedName("description")
    private Translation description = Translation.empty();
    @SerializedName("image")
    private String image = "";
    @SerializedName("updated_at")
    private long updateTime;
    @SerializedName("removed")
    private boolean removed;

    @Override
    public long getUpdatedAt() {
        return updateTime;
    }

    @Override
    public boolean isRemoved() {
        return removed;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    public final String getType() {
        return type;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final Translation getDescription() {
        return description;
    }

    public final void setDescription(Translation description) {
        this.description = description;
    }

    public final String getImage() {
        return image;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final long getUpdateTime() {
        return updateTime;
    }

    public final void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public final boolean getRemoved() {
        return removed;
    }

    public final void setRemoved(boolean removed) {
        this.removed = removed;
    }

    @Override
    public void copyToRealmOrUpdate(Realm realm) {
        // Inserts or overwrites the row matching this id; the Realm must already be inside a write
        // transaction.
        realm.copyToRealmOrUpdate(this);
    }

    @Override
    public void deleteRelations() {
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FeedItem)) {
            return false;
        }
        FeedItem item = (FeedItem) other;
        // Intrinsics.areEqual is null-safe equality, so any compared field may be null here
        // without throwing.
        return Intrinsics.areEqual(getId(), item.getId()) &&
                Intrinsics.areEqual(type, item.type) &&
                Intrinsics.areEqual(description, item.description) &&
                Intrinsics.areEqual(image, item.image) &&
                updateTime == item.updateTime &&
                removed == item.removed;
    }

    @Override
    public int hashCode() {
        // Folds the same six fields that equals compares with the usual 31 multiplier, so equal
        // items hash equally; id, type and image must be non-null here because only description is
        // null-checked.
        int result = getId().hashCode();
        result = 31 * result + type.hashCode();
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + image.hashCode();
        result = 31 * result + Long.valueOf(updateTime).hashCode();
        result = 31 * result + Boolean.valueOf(removed).hashCode();
        return result;
    }
}
