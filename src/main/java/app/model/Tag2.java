/*
 * Tag2 is a syncable tag with a primary-key id, a translated name, a removed flag, an update time
 * and a set of entertainment ids. Firebase fills firebaseEntertainments from the "entertainments"
 * map. copyToRealmOrUpdate then turns its keys into TagEntertainment objects in
 * tagHasEntertainment before storing the tag by id. deleteRelations later removes the name and
 * those TagEntertainment objects.
 */
package app.model;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import com.google.firebase.database.PropertyName;

import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.mb;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.database.model.SyncableEntity;
import app.util.CollectionUtils;

public class Tag2  implements SyncableEntity, mb {

    @io.realm.annotations.PrimaryKey
    String id;

    Translation name;

    boolean removed;

    // Entertainments of this tag ( Climatização = [Entretenimento 1, Entretenimento 2, ...] )
    RealmList<TagEntertainment> tagHasEntertainment;

    /**
     * Only the keys are used, both when storing and in equals; the Boolean values are never read,
     * so a key mapped to false still counts as an entertainment.
     */
    @PropertyName("entertainments")
    public Map<String, Boolean> firebaseEntertainments;

    @PropertyName("updated_at")
    public long updatedAt;

    public Tag2() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Both collections start empty so that copyToRealmOrUpdate and equals can iterate them on
        // a freshly built tag.
        realmSet$tagHasEntertainment(new RealmList<>());
        firebaseEntertainments = new HashMap<>();
    }

    public Tag2(String id) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$tagHasEntertainment(new RealmList<>());
        this.firebaseEntertainments = new HashMap<>();
        realmSet$id(id);
    }

    @Override
    public void copyToRealmOrUpdate(Realm realm) {
        // Parse firebase entertainments ids to realm entertainment object list
        realmGet$tagHasEntertainment().addAll(Stream.of(firebaseEntertainments.keySet())
                .map(new EntertainmentIdMapper(this))
                .collect(Collectors.toList()));
        // Runs after the list is filled so the stored tag includes the entertainment objects;
        // because the list is appended to, calling this twice on the same instance adds each id
        // twice.
        realm.copyToRealmOrUpdate(this, new ImportFlag[]{});
    }

    @Override
    public void setId(String id) {
        realmSet$id(id);
    }

    @Override
    public String getId() {
        return realmGet$id();
    }

    @Override
    public long getUpdatedAt() {
        return realmGet$updatedAt();
    }

    @Override
    public boolean isRemoved() {
        return realmGet$removed();
    }

    public Translation getName() {
        return realmGet$name();
    }

    public RealmList<TagEntertainment> getTagHasEntertainment() {
        return realmGet$tagHasEntertainment();
    }

    @Override
    public void deleteRelations() {
        if(getName()!=null) RealmObject.deleteFromRealm(getName());
        // Deletes every TagEntertainment in the list from the Realm, which requires a managed tag
        // inside a write transaction.
        getTagHasEntertainment().deleteAllFromRealm();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;

        Tag2 tag2 = (Tag2) o;

        // Id and name are compared null-safely, and two nulls count as a match.
        if (getId() != null ? !getId().equals(tag2.getId()) : tag2.getId() != null) return false;
        if (getName() != null ? !getName().equals(tag2.getName()) : tag2.getName() != null)
            return false;

        // Compares this tag's stored entertainment ids against the other tag's Firebase map keys
        // and delegates the comparison to CollectionUtils.INSTANCE.containsSameElements.
        if (!CollectionUtils.INSTANCE.containsSameElements(Stream.of(getTagHasEntertainment())
                .map(TagEntertainment::getEntertainmentId)
                .toList(), new ArrayList<>(tag2.firebaseEntertainments.keySet())))
            return false;

        return true;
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
    public RealmList realmGet$tagHasEntertainment() {
        return tagHasEntertainment;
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
    public void realmSet$tagHasEntertainment(RealmList tagHasEntertainment) {
        this.tagHasEntertainment = tagHasEntertainment;
    }

    @Override
    public void realmSet$updatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }
}
