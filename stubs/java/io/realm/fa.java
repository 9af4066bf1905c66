// Stand-in: the realm-android annotation processor's generated proxy interface for app.model.EntertainmentHasGenre, under the short name its implements clause uses.
package io.realm;

public interface fa {
    String realmGet$genreId();
    void realmSet$genreId(String genreId);
}
