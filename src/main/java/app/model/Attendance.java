/*
 * Records whether the user is going to, or has favourited, one entertainment on one date, stored
 * as a Realm object that also meets the SyncableEntity contract. The public getters and setters
 * all go through the realmGet$/realmSet$ accessor pairs, so every read and write takes the same
 * path. Entertainment.copyToRealmOrUpdate creates these for session start dates that have none
 * yet, filling in only entertainmentId and date.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

import io.realm.Realm;
import io.realm.la;

import app.database.model.SyncableEntity;

public class Attendance implements SyncableEntity, la {
    /**
     * Realm primary key; both constructors leave it as the empty string until setId assigns
     * another value.
     */
    @io.realm.annotations.PrimaryKey
    private String id;
    private String entertainmentId;
    private boolean isGoing;
    private boolean isFavourite;
    private int jobId;
    private String date;

    /**
     * Kotlin's null check throws before any field is set if entertainmentId or date is null; id
     * always starts as the empty string.
     */
    public Attendance(String entertainmentId, boolean isGoing, boolean isFavourite, int jobId, String date) {
        Intrinsics.checkNotNullParameter(entertainmentId, "entertainmentId");
        Intrinsics.checkNotNullParameter(date, "date");
        realmSet$entertainmentId(entertainmentId);
        realmSet$isGoing(isGoing);
        realmSet$isFavourite(isFavourite);
        realmSet$jobId(jobId);
        realmSet$date(date);
        realmSet$id("");
    }

    /**
     * Delegates with empty strings, both flags false and jobId 0, so no field starts out null.
     */
    public Attendance() {
        this("", false, false, 0, "");
    }

    @Override
    public void copyToRealmOrUpdate(Realm realm) {
        Intrinsics.checkNotNullParameter(realm, "realm");
    }

    @Override
    public void deleteRelations() {

    }

    public final String getEntertainmentId() {
        return realmGet$entertainmentId();
    }

    public final boolean isGoing() {
        return realmGet$isGoing();
    }

    public final boolean isFavourite() {
        return realmGet$isFavourite();
    }

    public final int getJobId() {
        return realmGet$jobId();
    }

    public final String getDate() {
        return realmGet$date();
    }

    /**
     * The string setters reject null the same way the constructor does; the boolean and int
     * setters accept any value.
     */
    public final void setEntertainmentId(String entertainmentId) {
        Intrinsics.checkNotNullParameter(entertainmentId, "<set-?>");
        realmSet$entertainmentId(entertainmentId);
    }

    public final void setGoing(boolean going) {
        realmSet$isGoing(going);
    }

    public final void setFavourite(boolean favourite) {
        realmSet$isFavourite(favourite);
    }

    public final void setJobId(int jobId) {
        realmSet$jobId(jobId);
    }

    public final void setDate(String date) {
        Intrinsics.checkNotNullParameter(date, "<set-?>");
        realmSet$date(date);
    }


    /**
     * getId and setId form the SyncableEntity identity pair, and setId rejects null.
     */
    @Override
    public String getId() {
        return realmGet$id();
    }

    @Override
    public void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        realmSet$id(id);

    }

    @Override
    public long getUpdatedAt() {
        return 0;
    }

    @Override
    public boolean isRemoved() {
        return false;
    }

    /**
     * The public getters and setters route through these accessor pairs, and each one simply reads
     * or writes the matching field.
     */
    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$entertainmentId() {
        return entertainmentId;
    }

    @Override
    public boolean realmGet$isGoing() {
        return isGoing;
    }

    @Override
    public boolean realmGet$isFavourite() {
        return isFavourite;
    }

    @Override
    public int realmGet$jobId() {
        return jobId;
    }

    @Override
    public String realmGet$date() {
        return date;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$entertainmentId(String entertainmentId) {
        this.entertainmentId = entertainmentId;
    }

    @Override
    public void realmSet$isGoing(boolean isGoing) {
        this.isGoing = isGoing;
    }

    @Override
    public void realmSet$isFavourite(boolean isFavourite) {
        this.isFavourite = isFavourite;
    }

    @Override
    public void realmSet$jobId(int jobId) {
        this.jobId = jobId;
    }

    @Override
    public void realmSet$date(String date) {
        this.date = date;
    }
}
