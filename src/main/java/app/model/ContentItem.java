/*
 * Describes a content entry: a type, image, icon, position, removed flag and three optional
 * Translation links for the name, URL and description. Firebase's updated_at property maps to
 * updatedAt. copyToRealmOrUpdate writes the entry through the Realm it is given, and
 * deleteRelations removes the linked translations. isLink checks the type against "link". equals
 * compares the content fields but not removed or updatedAt.
 */
package app.model;

import io.realm.Realm;
import io.realm.RealmObject;

import app.database.model.SyncableEntity;

public class ContentItem implements SyncableEntity {

    /**
     * Matched by isLink. The match is exact and case-sensitive.
     */
    private static final String INFO_TYPE_LINK = "link";

    @io.realm.annotations.PrimaryKey
    String id;
    String type;
    boolean removed;
    String image;
    int position;
    String icon;

    Translation name;
    Translation url;
    Translation description;

    /**
     * Filled from the Firebase property updated_at and returned by getUpdatedAt.
     */
    @com.google.firebase.database.PropertyName("updated_at")
    public long updatedAt;

    public ContentItem() {
        super();
    }

    @Override
    public void copyToRealmOrUpdate(Realm realm) {
        // Writes or updates this entry by its id, along with the Translation objects it links to.
        realm.copyToRealmOrUpdate(this);
    }

    @Override
    public void deleteRelations() {
        // Each translation is optional, so only the ones that are not null are passed to RealmObject.deleteFromRealm.
        if (getName() != null) {
            RealmObject.deleteFromRealm(getName());
        }
        if (getUrl() != null) {
            RealmObject.deleteFromRealm(getUrl());
        }
        if (getDescription() != null) {
            RealmObject.deleteFromRealm(getDescription());
        }
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public boolean isRemoved() {
        return removed;
    }

    public String getType() {
        return type;
    }

    public int getPosition() {
        return position;
    }

    public String getIcon() {
        return icon;
    }

    public Translation getName() {
        return name;
    }

    public Translation getUrl() {
        return url;
    }

    public Translation getDescription() {
        return description;
    }

    public boolean isLink() {
        // A null type gives false rather than throwing.
        return type != null && type.equals(INFO_TYPE_LINK);
    }

    public String getImage() {
        return image;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    @Override
    public long getUpdatedAt() {
        return updatedAt;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;

        ContentItem otherEntity = (ContentItem) o;
        // Compares position, then id, the three translations, image, type and icon, with null
        // treated as equal to null. removed and updatedAt are not compared, so two copies that
        // differ only in those fields are equal.
        if (position != otherEntity.position) return false;
        if (id != null ? !id.equals(otherEntity.id) : otherEntity.id != null) return false;
        if (name != null ? !name.equals(otherEntity.name) : otherEntity.name != null) return false;
        if (url != null ? !url.equals(otherEntity.url) : otherEntity.url != null) return false;
        if (description != null ? !description.equals(otherEntity.description) : otherEntity.description != null)
            return false;
        if (image != null ? !image.equals(otherEntity.image) : otherEntity.image != null)
            return false;
        if (type != null ? !type.equals(otherEntity.type) : otherEntity.type != null) return false;
        return icon != null ? icon.equals(otherEntity.icon) : otherEntity.icon == null;
    }

}
