/*
 * Holds the app's appearance colors, a start timestamp and a latitude/longitude pair as strings,
 * stored as one Realm record that every constructor path gives the id "1". Each public getter and
 * setter delegates to a matching realmGet$ or realmSet$ method, and only those touch the backing
 * fields. The no-argument constructor goes through the mask constructor with all ten defaults
 * chosen, which then calls the ten-value constructor. The SyncableEntity hooks do no work:
 * copyToRealmOrUpdate only checks its argument, deleteRelations is empty, getUpdatedAt is 0 and
 * isRemoved is false.
 */
package app.config.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.realm.Realm;

import app.database.model.SyncableEntity;

public class AppSettings implements SyncableEntity {
    /**
     * Primary key. The constructors set it to "1", and setId rejects null.
     */
    @io.realm.annotations.PrimaryKey
    private String id;
    private String latitude;
    private String longitude;
    private Integer mainTextColor;
    private Integer primaryBackgroundColor;
    private Integer primaryColor;
    private Integer secondaryBackgroundColor;
    private Integer separatorColor;
    private Long startDate;
    private Integer tagColor;
    private Integer tagTextColor;

    public AppSettings() {
        // The mask 1023 is binary 1111111111, one bit for each of the ten values, so every value
        // takes its default: all seven colors null, startDate 0L, and latitude and longitude "".
        // The final null fills the marker slot.
        this(null, null, null, null, null, null, null, null, null, null, 1023, null);
    }

    /**
     * The setters store the values in argument order and the id is set last. Colors, startDate and
     * the coordinates may be null here; only the id has a null check.
     */
    public AppSettings(Integer num, Integer num2, Integer num3, Integer num4, Integer num5, Integer num6, Integer num7, Long l, String str, String str2) {
        super();

        setPrimaryColor(num);
        setPrimaryBackgroundColor(num2);
        setSecondaryBackgroundColor(num3);
        setMainTextColor(num4);
        setSeparatorColor(num5);
        setTagColor(num6);
        setTagTextColor(num7);
        setStartDate(l);
        setLatitude(str);
        setLongitude(str2);
        setId("1");
    }

    // Default-argument constructor: each set bit of the mask replaces that argument by its default
    public AppSettings(Integer num, Integer num2, Integer num3, Integer num4, Integer num5, Integer num6, Integer num7, Long l, String str, String str2, int i, DefaultConstructorMarker marker) {
        // Example: mask 128 replaces only l with 0L, and mask 768 (256 + 512) replaces both
        // coordinates with "". A color bit gives null, so it has the same effect as passing null
        // for that color.
        this((i & 1) != 0 ? null : num, (i & 2) != 0 ? null : num2, (i & 4) != 0 ? null : num3, (i & 8) != 0 ? null : num4, (i & 16) != 0 ? null : num5, (i & 32) != 0 ? null : num6, (i & 64) != 0 ? null : num7, (i & 128) != 0 ? Long.valueOf(0L) : l, (i & 256) != 0 ? "" : str, (i & 512) != 0 ? "" : str2);
    }

    /**
     * This and the other public accessors read and write through the realmGet$ and realmSet$ pair
     * of the same name rather than through the field.
     */
    public final Integer getMainTextColor() {
        return realmGet$mainTextColor();
    }

    public final void setMainTextColor(Integer num) {
        realmSet$mainTextColor(num);
    }

    public final Integer getPrimaryBackgroundColor() {
        return realmGet$primaryBackgroundColor();
    }

    public final void setPrimaryBackgroundColor(Integer num) {
        realmSet$primaryBackgroundColor(num);
    }

    public final Integer getPrimaryColor() {
        return realmGet$primaryColor();
    }

    public final void setPrimaryColor(Integer num) {
        realmSet$primaryColor(num);
    }

    public final Integer getSecondaryBackgroundColor() {
        return realmGet$secondaryBackgroundColor();
    }

    public final void setSecondaryBackgroundColor(Integer num) {
        realmSet$secondaryBackgroundColor(num);
    }

    public final Integer getSeparatorColor() {
        return realmGet$separatorColor();
    }

    public final void setSeparatorColor(Integer num) {
        realmSet$separatorColor(num);
    }

    public final Long getStartDate() {
        return realmGet$startDate();
    }

    public final void setStartDate(Long l) {
        realmSet$startDate(l);
    }

    public final Integer getTagColor() {
        return realmGet$tagColor();
    }

    public final void setTagColor(Integer num) {
        realmSet$tagColor(num);
    }

    public final Integer getTagTextColor() {
        return realmGet$tagTextColor();
    }

    public final void setTagTextColor(Integer num) {
        realmSet$tagTextColor(num);
    }

    public final String getLatitude() {
        return realmGet$latitude();
    }

    public final void setLatitude(String str) {
        realmSet$latitude(str);
    }

    public final String getLongitude() {
        return realmGet$longitude();
    }

    public final void setLongitude(String str) {
        realmSet$longitude(str);
    }

    public void setId(String str) {
        // Unlike the other setters, a null id is rejected here with an exception before anything
        // is stored.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        realmSet$id(str);
    }

    /**
     * These realmGet$ and realmSet$ methods read and write the fields directly. Every public
     * accessor above goes through them.
     */
    public String realmGet$id() {
        return this.id;
    }

    public String realmGet$latitude() {
        return this.latitude;
    }

    public String realmGet$longitude() {
        return this.longitude;
    }

    public Integer realmGet$mainTextColor() {
        return this.mainTextColor;
    }

    public Integer realmGet$primaryBackgroundColor() {
        return this.primaryBackgroundColor;
    }

    public Integer realmGet$primaryColor() {
        return this.primaryColor;
    }

    public Integer realmGet$secondaryBackgroundColor() {
        return this.secondaryBackgroundColor;
    }

    public Integer realmGet$separatorColor() {
        return this.separatorColor;
    }

    public Long realmGet$startDate() {
        return this.startDate;
    }

    public Integer realmGet$tagColor() {
        return this.tagColor;
    }

    public Integer realmGet$tagTextColor() {
        return this.tagTextColor;
    }

    public void realmSet$id(String str) {
        this.id = str;
    }

    public void realmSet$latitude(String str) {
        this.latitude = str;
    }

    public void realmSet$longitude(String str) {
        this.longitude = str;
    }

    public void realmSet$mainTextColor(Integer num) {
        this.mainTextColor = num;
    }

    public void realmSet$primaryBackgroundColor(Integer num) {
        this.primaryBackgroundColor = num;
    }

    public void realmSet$primaryColor(Integer num) {
        this.primaryColor = num;
    }

    public void realmSet$secondaryBackgroundColor(Integer num) {
        this.secondaryBackgroundColor = num;
    }

    public void realmSet$separatorColor(Integer num) {
        this.separatorColor = num;
    }

    public void realmSet$startDate(Long l) {
        this.startDate = l;
    }

    public void realmSet$tagColor(Integer num) {
        this.tagColor = num;
    }

    public void realmSet$tagTextColor(Integer num) {
        this.tagTextColor = num;
    }

    /**
     * Apart from the Intrinsics.checkNotNullParameter call on realm, this method does not pass this object on.
     */
    public void copyToRealmOrUpdate(Realm realm) {
        Intrinsics.checkNotNullParameter(realm, "realm");
    }

    /**
     * Empty, because every field holds a plain value and none points to another Realm object.
     */
    public void deleteRelations() {
    }

    public String getId() {
        return realmGet$id();
    }

    public long getUpdatedAt() {
        // Always 0, and isRemoved below is always false, so these settings carry no timestamp or
        // removal mark.
        return 0;
    }

    public boolean isRemoved() {
        return false;
    }
}
