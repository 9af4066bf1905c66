/*
 * Holds a latitude and longitude pair as strings in a Realm model and parses them to doubles when
 * read.
 */
package app.model;

import io.realm.RealmModel;
import io.realm.da;

import java.util.Objects;

public class Coordinates implements RealmModel, da {
    String latitude;
    String longitude;

    /**
     * Both values default to the string "0.0", so an untouched or empty() instance reads back as
     * 0.0, 0.0.
     */
    public Coordinates() {
        realmSet$latitude("0.0");
        realmSet$longitude("0.0");
    }

    public static Coordinates empty() {
        return new Coordinates();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Equality compares the raw strings, so "1.0" and "1.00" differ even though getLatitude
        // returns the same double for both.
        if (o == null || getClass() != o.getClass()) return false;
        Coordinates that = (Coordinates) o;
        if (!Objects.equals(realmGet$latitude(), that.realmGet$latitude())) return false;
        return Objects.equals(realmGet$longitude(), that.realmGet$longitude());
    }

    /**
     * Double.parseDouble throws NumberFormatException if the stored string is not numeric.
     */
    public double getLatitude() {
        return Double.parseDouble(realmGet$latitude());
    }

    public double getLongitude() {
        return Double.parseDouble(realmGet$longitude());
    }

    @Override
    public String realmGet$latitude() {
        return latitude;
    }

    @Override
    public String realmGet$longitude() {
        return longitude;
    }

    @Override
    public void realmSet$latitude(String latitude) {
        this.latitude = latitude;
    }

    @Override
    public void realmSet$longitude(String longitude) {
        this.longitude = longitude;
    }
}
