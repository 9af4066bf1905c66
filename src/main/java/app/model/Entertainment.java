/*
 * Describes one entertainment, with its name, organiser, place, media links, sessions, genres and
 * tags, in a form that Gson and Firebase can both decode and Realm can store. Decoding fills the
 * four firebase* maps keyed by id, while Realm persists the four RealmLists. copyToRealmOrUpdate
 * bridges the two: it turns map entries into list items, writes the object, then makes sure an
 * Attendance exists for each session start date. The maps must therefore be filled before that
 * call, and the call must run inside a Realm write transaction.
 */
package app.model;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.google.gson.annotations.SerializedName;

import com.google.firebase.database.PropertyName;

import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.ja;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import app.database.model.SyncableEntity;
import app.util.CollectionUtils;

public class Entertainment implements SyncableEntity, ja {
    /**
     * Realm primary key, so copyToRealmOrUpdate replaces a stored entertainment with the same id
     * instead of adding a second one.
     */
    @io.realm.annotations.PrimaryKey
    String id;
    /**
     * Name and description are separate Translation objects, which is why deleteRelations deletes
     * them explicitly.
     */
    Translation name;
    Translation description;
    String organiser;
    String image;
    String place;
    String spot;
    /**
     * Stored as isArtist, but both Gson and Firebase read and write it under the key "artist".
     */
    @SerializedName("artist") @PropertyName("artist")
    boolean isArtist;
    @SerializedName("youtube_id") @PropertyName("youtube_id") public String youtubeId;
    @SerializedName("youtube_image") @PropertyName("youtube_image") public String youtubeImage;
    @SerializedName("updated_at") @PropertyName("updated_at") public long updatedAt;
    boolean canceled;
    boolean removed;

    /**
     * These are the Realm-side collections. The constructor gives each one an empty list, so
     * copyToRealmOrUpdate and the getters never meet null on a newly built instance.
     */
    RealmList<ExternalUrl> externalUrls;
    RealmList<EntertainmentHasGenre> entertainmentHasGenre;
    RealmList<OpeningPeriod> sessions;
    RealmList<EntertainmentHasTag> entertainmentHasTag;

    /**
     * These are the decoder-side collections, keyed by id. Tags and genres use only the keys,
     * while external URLs and sessions keep full objects as values.
     */
    @SerializedName("tags") @PropertyName("tags")
    public Map<String, Boolean> firebaseTags;
    @PropertyName("external_urls")
    public Map<String, ExternalUrl> firebaseExternalUrls;
    @SerializedName("genres") @PropertyName("genres")
    public Map<String, Boolean> firebaseGenres;
    /**
     * Gson reads this map from "firebase_sessions" while Firebase reads it from "sessions", so the
     * two decoders use different keys for the same data.
     */
    @SerializedName("firebase_sessions") @PropertyName("sessions")
    public Map<String, OpeningPeriod> firebaseSessions;

    public Entertainment() {
        realmSet$externalUrls(new RealmList<>());
        realmSet$entertainmentHasGenre(new RealmList<>());
        realmSet$sessions(new RealmList<>());
        realmSet$entertainmentHasTag(new RealmList<>());

        firebaseExternalUrls = new HashMap<>();
        firebaseGenres = new HashMap<>();
        firebaseSessions = new HashMap<>();
        firebaseTags = new HashMap<>();
    }

    /**
     * Sets only the id on top of the empty collections from the no-argument constructor.
     */
    public Entertainment(String id) {
        this();
        realmSet$id(id);
    }

    @Override
    public void copyToRealmOrUpdate(Realm realm) {
        // Each step appends to the lists without clearing them, so any items already present stay
        // and the map contents are added after them.
        realmGet$externalUrls().addAll(firebaseExternalUrls.values());
        // Genre and tag maps contribute only their keys, each wrapped in a link object, and the
        // Boolean values are ignored. For example, genres {g1: true, g2: false} yield two
        // EntertainmentHasGenre items, g1 and g2.
        realmGet$entertainmentHasGenre().addAll(Stream.of(firebaseGenres.keySet())
                .map(EntertainmentHasGenre::new)
                .collect(Collectors.toList()));
        // Each session's id is overwritten with its map key before it is added, so the stored id
        // always matches the key it was decoded under.
        realmGet$sessions().addAll(Stream.of(firebaseSessions.entrySet())
                .map(entry -> {
                    OpeningPeriod value = entry.getValue();
                    value.setId(entry.getKey());
                    return value;
                })
                .toList());
        realmGet$entertainmentHasTag().addAll(Stream.of(firebaseTags.keySet())
                .map(EntertainmentHasTag::new)
                .collect(Collectors.toList()));

        // Writes this object and its lists, which needs an open write transaction. The object
        // passed in is left as it was, so the loop below walks the same session list just built.
        realm.copyToRealmOrUpdate(this, new ImportFlag[0]);

        // create attendance object for each date
        for (OpeningPeriod session : (RealmList<OpeningPeriod>) realmGet$sessions()) {
            // Looks for an Attendance with this entertainment id and the session's start date, and
            // creates one only when none is found, so records already stored keep their flags.
            // With sessions on dates A and B where A already has an Attendance, only B gets a new
            // object.
            RealmQuery<Attendance> query = realm.where(Attendance.class);
            query.equalTo("entertainmentId", realmGet$id());
            query.equalTo("date", session.getStartDate());
            if (query.findFirst() == null) {
                // The new Attendance keeps the no-argument defaults: both flags false, jobId 0 and
                // an empty id.
                Attendance attendance = new Attendance();
                attendance.setEntertainmentId(realmGet$id());
                attendance.setDate(session.getStartDate());
                realm.copyToRealmOrUpdate(attendance);
            }
        }
    }

    /**
     * Deletes the owned child objects from Realm but not this entertainment itself. Realm's delete
     * calls act on stored objects, so this needs a managed instance inside a write transaction.
     */
    @Override
    public void deleteRelations() {
        // Name and description may be null, so they are checked first.
        if (getName() != null) RealmObject.deleteFromRealm(getName());
        if (getDescription() != null) RealmObject.deleteFromRealm(getDescription());
        getExternalUrls().deleteAllFromRealm();
        getEntertainmentHasGenre().deleteAllFromRealm();
        getSessions().deleteAllFromRealm();
        getEntertainmentHasTag().deleteAllFromRealm();
    }

    /**
     * Compares every scalar field, then the collections, matching this object's Realm lists
     * against the other object's decoder maps. The other object's lists and this object's maps
     * play no part.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;

        Entertainment that = (Entertainment) o;

        if (!Objects.equals(realmGet$id(), that.realmGet$id())) return false;
        if (!Objects.equals(realmGet$name(), that.realmGet$name())) return false;
        if (!Objects.equals(realmGet$description(), that.realmGet$description())) return false;
        if (!Objects.equals(realmGet$organiser(), that.realmGet$organiser())) return false;
        if (!Objects.equals(realmGet$image(), that.realmGet$image())) return false;
        if (!Objects.equals(realmGet$place(), that.realmGet$place())) return false;
        if (!Objects.equals(realmGet$spot(), that.realmGet$spot())) return false;
        // Objects.equals boxes the boolean and long values here, so these lines compare by value
        // just like ==.
        if (!Objects.equals(realmGet$isArtist(), that.realmGet$isArtist())) return false;
        if (!Objects.equals(realmGet$youtubeId(), that.realmGet$youtubeId())) return false;
        if (!Objects.equals(realmGet$youtubeImage(), that.realmGet$youtubeImage())) return false;
        if (!Objects.equals(realmGet$updatedAt(), that.realmGet$updatedAt())) return false;

        if (!Objects.equals(realmGet$canceled(), that.realmGet$canceled())) return false;
        if (!Objects.equals(realmGet$removed(), that.realmGet$removed())) return false;

        // containsSameElements gets ExternalUrl and OpeningPeriod items on both sides, so the
        // equals methods of those classes decide each match.
        if (!CollectionUtils.containsSameElements(getExternalUrls(), that.firebaseExternalUrls.values())) return false;
        if (!CollectionUtils.containsSameElements(getSessions(), that.firebaseSessions.values())) return false;
        // Genres and tags are compared by id: this side maps each link to its id, and the other
        // side supplies its map keys.
        if (!CollectionUtils.containsSameElements(
                Stream.of(getEntertainmentHasGenre())
                        .map(EntertainmentHasGenre::getGenreId)
                        .toList(),
                that.firebaseGenres.keySet())
                ) return false;

        return CollectionUtils.containsSameElements(
                Stream.of(getEntertainmentHasTag())
                        .map(EntertainmentHasTag::getTagId)
                        .toList(),
                that.firebaseTags.keySet()
        );
    }

    /**
     * getId, setId, getUpdatedAt and isRemoved make up the SyncableEntity view used alongside
     * copyToRealmOrUpdate and deleteRelations.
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

    public Translation getDescription() {
        return realmGet$description();
    }

    public RealmList<EntertainmentHasGenre> getEntertainmentHasGenre() {
        return realmGet$entertainmentHasGenre();
    }


    public RealmList<EntertainmentHasTag> getEntertainmentHasTag() {
        return realmGet$entertainmentHasTag();
    }

    public String getOrganiser() {
        return realmGet$organiser();
    }

    public String getImage() {
        return realmGet$image();
    }

    public String getPlace() {
        return realmGet$place();
    }

    public String getSpot() {
        return realmGet$spot();
    }

    public boolean isArtist() {
        return realmGet$isArtist();
    }

    public String getYoutubeId() {
        return realmGet$youtubeId();
    }

    public String getYoutubeImage() {
        return realmGet$youtubeImage();
    }

    public RealmList<OpeningPeriod> getSessions() {
        return realmGet$sessions();
    }

    public RealmList<ExternalUrl> getExternalUrls() {
        return realmGet$externalUrls();
    }

    @Override
    public long getUpdatedAt() {
        return realmGet$updatedAt();
    }

    @Override
    public boolean isRemoved() {
        return realmGet$removed();
    }

    public boolean isCanceled() {
        return realmGet$canceled();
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
    public Translation realmGet$description() {
        return description;
    }

    @Override
    public String realmGet$organiser() {
        return organiser;
    }

    @Override
    public String realmGet$image() {
        return image;
    }

    @Override
    public String realmGet$place() {
        return place;
    }

    @Override
    public String realmGet$spot() {
        return spot;
    }

    @Override
    public boolean realmGet$isArtist() {
        return isArtist;
    }

    @Override
    public String realmGet$youtubeId() {
        return youtubeId;
    }

    @Override
    public String realmGet$youtubeImage() {
        return youtubeImage;
    }

    @Override
    public long realmGet$updatedAt() {
        return updatedAt;
    }

    @Override
    public boolean realmGet$removed() {
        return removed;
    }

    /**
     * The collection accessors use the raw RealmList type, and the typed getters above return
     * these same lists.
     */
    @Override
    public RealmList realmGet$externalUrls() {
        return externalUrls;
    }

    @Override
    public RealmList realmGet$sessions() {
        return sessions;
    }

    @Override
    public boolean realmGet$canceled() {
        return canceled;
    }

    @Override
    public RealmList realmGet$entertainmentHasGenre() {
        return entertainmentHasGenre;
    }

    @Override
    public RealmList realmGet$entertainmentHasTag() {
        return entertainmentHasTag;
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
    public void realmSet$description(Translation description) {
        this.description = description;
    }

    @Override
    public void realmSet$organiser(String organiser) {
        this.organiser = organiser;
    }

    @Override
    public void realmSet$image(String image) {
        this.image = image;
    }

    @Override
    public void realmSet$place(String place) {
        this.place = place;
    }

    @Override
    public void realmSet$spot(String spot) {
        this.spot = spot;
    }

    @Override
    public void realmSet$isArtist(boolean isArtist) {
        this.isArtist = isArtist;
    }

    @Override
    public void realmSet$youtubeId(String youtubeId) {
        this.youtubeId = youtubeId;
    }

    @Override
    public void realmSet$youtubeImage(String youtubeImage) {
        this.youtubeImage = youtubeImage;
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
    public void realmSet$externalUrls(RealmList externalUrls) {
        this.externalUrls = externalUrls;
    }

    @Override
    public void realmSet$entertainmentHasGenre(RealmList entertainmentHasGenre) {
        this.entertainmentHasGenre = entertainmentHasGenre;
    }

    @Override
    public void realmSet$sessions(RealmList sessions) {
        this.sessions = sessions;
    }

    @Override
    public void realmSet$entertainmentHasTag(RealmList entertainmentHasTag) {
        this.entertainmentHasTag = entertainmentHasTag;
    }

    @Override
    public void realmSet$canceled(boolean canceled) {this.canceled = canceled; }
}
