/*
 * Describes one genre, with its translated name, position, image, sync timestamp and removed flag,
 * together with the entertainments it contains; Firebase can decode it and Realm can store it.
 * Firebase fills firebaseEntertainments with entertainment ids as keys. copyToRealmOrUpdate turns
 * each key into an EntertainmentLink through EntertainmentIdMapper2, appends the links to
 * genreHasEntertainments and writes the genre. equals matches the stored link ids against another
 * instance's decoded keys, and deleteRelations removes the owned Translation and links.
 */
package app.model;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import com.google.firebase.database.PropertyName;

import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.ra;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.database.model.SyncableEntity;
import app.util.CollectionUtils;

public class Genre implements SyncableEntity, ra {
    /**
     * Realm primary key, so writing a genre with an existing id updates that record.
     */
    @io.realm.annotations.PrimaryKey
    String id;
    Translation name;
    int position;
    String image;
    @PropertyName("updated_at") public long updatedAt;
    boolean removed;

    RealmList<EntertainmentLink> genreHasEntertainments;

    /**
     * Only the keys are used; copyToRealmOrUpdate and equals both ignore the Boolean values.
     */
    @PropertyName("entertainments") public Map<String, Boolean> firebaseEntertainments;

    public Genre() {
        realmSet$genreHasEntertainments(new RealmList<>());
        firebaseEntertainments = new HashMap<>();
    }

    public Genre(String id) {
        this();
        realmSet$id(id);
    }

    @Override
    public void copyToRealmOrUpdate(Realm realm) {
        // Appends to any links already in the list. For keys {e1, e2}, two EntertainmentLink
        // objects with those entertainment ids are added.
        realmGet$genreHasEntertainments().addAll(
                Stream.of(firebaseEntertainments.keySet())
                        .map(new EntertainmentIdMapper2(this))
                        .collect(Collectors.toList())
        );

        // Realm needs an open write transaction for this call.
        realm.copyToRealmOrUpdate(this, new ImportFlag[0]);
    }

    /**
     * Deletes the name Translation when one is present, along with every link object, but leaves
     * the genre itself. This needs a managed instance inside a write transaction.
     */
    @Override
    public void deleteRelations() {
        if (realmGet$name() != null) RealmObject.deleteFromRealm(realmGet$name());
        getGenreHasEntertainments().deleteAllFromRealm();
    }

    /**
     * Checks position, id, image and name, then compares this genre's link ids with the other
     * genre's decoded map keys, which are copied into a list first.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;

        Genre genre = (Genre) o;

        if (getPosition() != genre.getPosition()) return false;
        if (!getId().equals(genre.getId())) return false;
        // The ternaries treat two null images, or two null names, as equal, and a single null as a
        // mismatch.
        if (getImage() != null ? !getImage().equals(genre.getImage()) : genre.getImage() != null)
            return false;
        if (getName() != null ? !getName().equals(genre.getName()) : genre.getName() != null)
            return false;

        return CollectionUtils.containsSameElements(
                Stream.of(getGenreHasEntertainments())
                        .map(EntertainmentLink::getEntertainmentId)
                        .toList(),
                new ArrayList<>(genre.firebaseEntertainments.keySet()));
    }

    /**
     * getId, setId, getUpdatedAt and isRemoved form the SyncableEntity view.
     */
    @Override
    public String getId() {
        return realmGet$id();
    }

    @Override
    public void setId(String id) {
        realmSet$id(id);
    }

    public Translation getName() {
        return realmGet$name();
    }

    public int getPosition() {
        return realmGet$position();
    }

    public String getImage() {
        return realmGet$image();
    }

    public RealmList<EntertainmentLink> getGenreHasEntertainments() {
        return realmGet$genreHasEntertainments();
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
    public String realmGet$id() {
        return id;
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
    public String realmGet$image() {
        return image;
    }

    @Override
    public long realmGet$updatedAt() {
        return updatedAt;
    }

    @Override
    public boolean realmGet$removed() {
        return removed;
    }

    @Override
    public RealmList realmGet$genreHasEntertainments() {
        return genreHasEntertainments;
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
    public void realmSet$position(int position) {
        this.position = position;
    }

    @Override
    public void realmSet$image(String image) {
        this.image = image;
    }

    @Override
    public void realmSet$updatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public void realmSet$removed(boolean removed) {
        this.removed = removed;
    }

    @Override
    public void realmSet$genreHasEntertainments(RealmList genreHasEntertainments) {
        this.genreHasEntertainments = genreHasEntertainments;
    }
}
