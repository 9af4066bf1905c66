// Stand-in: the realm-android annotation processor's generated proxy interface for app.model.OpeningHours, under the short name its implements clause uses.
package io.realm;

public interface Da {
    String realmGet$closingHour();
    String realmGet$date();
    String realmGet$openingHour();
    void realmSet$closingHour(String closingHour);
    void realmSet$date(String date);
    void realmSet$openingHour(String openingHour);
}
