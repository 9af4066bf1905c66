/*
 * Holds one date's opening and closing hour strings, read from Firebase under opening_hour and
 * closing_hour and stored as a Realm model with no primary key. equals and hashCode use the same
 * three fields and treat null as a value of its own, so equal objects always hash alike.
 */
package app.model;

import io.realm.Da;
import io.realm.RealmModel;

public class OpeningHours implements RealmModel, Da {

  String date;
  @com.google.firebase.database.PropertyName("opening_hour") public String openingHour;
  @com.google.firebase.database.PropertyName("closing_hour") public String closingHour;

  public OpeningHours() {
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    OpeningHours that = (OpeningHours) o;
    if (getClosingHour() != null ? !getClosingHour().equals(that.getClosingHour())
        : that.getClosingHour() != null) return false;
    if (getDate() != null ? !getDate().equals(that.getDate()) : that.getDate() != null) {
      return false;
    }
    return getOpeningHour() != null ? getOpeningHour().equals(that.getOpeningHour())
        : that.getOpeningHour() == null;
  }

  /**
   * Combines date, opening hour and closing hour with a multiplier of 31, with null counting as 0.
   * With only openingHour set, to a string hashing to h, the result is 0, then h, then 31 * h.
   */
  @Override public int hashCode() {
    int result = getDate() != null ? getDate().hashCode() : 0;
    result = 31 * result + (getOpeningHour() != null ? getOpeningHour().hashCode() : 0);
    result = 31 * result + (getClosingHour() != null ? getClosingHour().hashCode() : 0);
    return result;
  }

  public String getClosingHour() {
    return realmGet$closingHour();
  }

  public String getDate() {
    return realmGet$date();
  }

  public String getOpeningHour() {
    return realmGet$openingHour();
  }

  @Override public String realmGet$closingHour() {
    return closingHour;
  }

  @Override public String realmGet$date() {
    return date;
  }

  @Override public String realmGet$openingHour() {
    return openingHour;
  }

  @Override public void realmSet$closingHour(String closingHour) {
    this.closingHour = closingHour;
  }

  @Override public void realmSet$date(String date) {
    this.date = date;
  }

  @Override public void realmSet$openingHour(String openingHour) {
    this.openingHour = openingHour;
  }

}
