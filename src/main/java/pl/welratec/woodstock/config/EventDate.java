package pl.welratec.woodstock.config;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import org.joda.time.DateTime;

/**
 * dateTime is derived from isoDate in every constructor that sets isoDate, and it is never
 * parceled itself.
 */
public class EventDate implements Parcelable {
    public static final Creator<EventDate> CREATOR;
    private String id;
    private Long durationMinutes;
    private String isoDate;
    private DateTime dateTime;

    /**
     * Leaves every field null. toString needs isoDate, and writeToParcel needs durationMinutes,
     * set before they are called.
     */
    public EventDate() {
    }

    public EventDate(String id, Long durationMinutes, String isoDate) {
        this.id = id;
        this.durationMinutes = durationMinutes;
        this.isoDate = isoDate;
        dateTime = new DateTime(isoDate);
    }

    /**
     * Reads id, durationMinutes and isoDate in write order. readLong returns a primitive, so
     * durationMinutes is never null after unparceling.
     */
    protected EventDate(Parcel in) {
        id = in.readString();
        durationMinutes = in.readLong();
        isoDate = in.readString();
        dateTime = new DateTime(isoDate);
    }

    public String getIsoDate() {
        return isoDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public DateTime getDateTime() {
        return dateTime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && EventDate.class == o.getClass()) {
            EventDate eventDate = (EventDate)o;
            if (!Objects.equals(id, eventDate.id)) {
                return false;
            } else if (!Objects.equals(durationMinutes, eventDate.durationMinutes)) {
                return false;
            } else if (!Objects.equals(isoDate, eventDate.isoDate)) {
                return false;
            } else {
                return Objects.equals(dateTime, eventDate.dateTime);
            }
        } else {
            return false;
        }
    }

    public Long getDurationMinutes() {
        return durationMinutes;
    }

    public String getId() {
        return id;
    }

    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (durationMinutes != null ? durationMinutes.hashCode() : 0);
        result = 31 * result + (isoDate != null ? isoDate.hashCode() : 0);
        result = 31 * result + (dateTime != null ? dateTime.hashCode() : 0);
        return result;
    }

    // Date part of the ISO timestamp.
    @Override
    public String toString() {
        // For "<date>T<time>" this returns "<date>". A string without "T" is returned whole.
        return isoDate.split("T")[0];
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        // Unboxes durationMinutes, so a null value throws NullPointerException here.
        dest.writeLong(durationMinutes);
        dest.writeString(isoDate);
    }

    static {
        CREATOR = new EventDateCreator();
    }

    /** Length of the session in minutes (the value held in durationMinutes). */
    public int getDuration() {
        return durationMinutes.intValue();
    }

    public String getStart() {
        return isoDate;
    }
}
