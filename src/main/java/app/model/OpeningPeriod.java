/*
 * Realm-stored opening period with value equality: two periods are equal when id, duration, start
 * date and end date all match, and the hash mixes the same four fields. The dates stay raw
 * strings, bound to start_date and end_date for both Gson and Firebase.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import com.google.firebase.database.PropertyName;

import io.realm.RealmModel;

import java.util.Objects;

public class OpeningPeriod implements RealmModel {
    String id;
    Long duration;
    @SerializedName("start_date") @PropertyName("start_date") public String startDate;
    @SerializedName("end_date") @PropertyName("end_date") public String endDate;

    public String getId() {
        return id;
    }

    public Long getDuration() {
        return duration;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getStartDate() {
        return startDate;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is used rather than instanceof, so an instance of a subclass never equals a
        // plain OpeningPeriod.
        if (o == null || getClass() != o.getClass()) return false;
        OpeningPeriod that = (OpeningPeriod) o;
        if (!(Objects.equals(this.id, that.id))) return false;
        if (!(Objects.equals(this.duration, that.duration))) return false;
        if (!(Objects.equals(this.endDate, that.endDate))) return false;
        if (!(Objects.equals(this.startDate, that.startDate))) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields with the usual 31 multiplier in the order id, duration, endDate,
        // startDate; each null field adds 0, so a period with all four null hashes to 0.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (duration != null ? duration.hashCode() : 0);
        result = 31 * result + (endDate != null ? endDate.hashCode() : 0);
        result = 31 * result + (startDate != null ? startDate.hashCode() : 0);
        return result;
    }

    public void setId(String id) {
        this.id = id;
    }
}
