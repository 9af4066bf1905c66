// Stand-in: the realm-android annotation processor's generated proxy interface for app.model.Coordinates, under the short name its implements clause uses.
package io.realm;

public interface da {
    String realmGet$latitude();
    String realmGet$longitude();
    void realmSet$latitude(String latitude);
    void realmSet$longitude(String longitude);
}
