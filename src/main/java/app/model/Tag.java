/*
 * Realm-stored tag with a translated name and description, an image and a OneSignal tag name,
 * fitting the SyncableEntity contract. setId supplies the String primary key, removal is a flag,
 * and deleteRelations clears the two linked Translations.
 */
package app.model;

import com.google.firebase.database.PropertyName;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import app.database.model.SyncableEntity;

public class Tag implements SyncableEntity {

    @PrimaryKey
    String id;
    @PropertyName("one_signal_tag_name") public String oneSignalTagName;
    String image;
    Translation name;
    Translation description;
    boolean removed;

    @PropertyName("updated_at") public long updatedAt;

    @Override
    public void setId(String id) {
        this.id = id;
    }

    @Override public String getId() {
        return id;
    }

    /**
     * Removes only the Translations that are set; needs an open write transaction and a
     * still-valid tag, since its getters are read here.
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

    /**
     * Compares id, image, name, description and OneSignal tag name; removed and updatedAt take no
     * part.
     */
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;

        Tag tag = (Tag) o;

        // Each check treats two nulls as equal and a null against a value as unequal, then stops
        // at the first field that differs.
        if (getId() != null ? !getId().equals(tag.getId()) : tag.getId() != null) return false;
        if (getImage() != null ? !getImage().equals(tag.getImage()) : tag.getImage() != null) return false;
        if (getName() != null ? !getName().equals(tag.getName()) : tag.getName() != null) return false;
        if (getDescription() != null ? !getDescription().equals(tag.getDescription()) : tag.getDescription() != null)
            return false;
        return getOneSignalTagName() != null ? getOneSignalTagName().equals(tag.getOneSignalTagName()) : tag.getOneSignalTagName() == null;
    }

    public Translation getDescription() {
        return description;
    }

    public Translation getName() {
        return name;
    }

    public String getOneSignalTagName() {
        return oneSignalTagName;
    }

    public String getImage() {
        return image;
    }
}
