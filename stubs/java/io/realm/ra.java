// Stand-in: the realm-android annotation processor's generated proxy interface for app.model.Genre, under the short name its implements clause uses.
package io.realm;

import app.model.Translation;

public interface ra {
    String realmGet$id();
    Translation realmGet$name();
    int realmGet$position();
    String realmGet$image();
    long realmGet$updatedAt();
    boolean realmGet$removed();
    RealmList realmGet$genreHasEntertainments();
    void realmSet$id(String id);
    void realmSet$name(Translation name);
    void realmSet$position(int position);
    void realmSet$image(String image);
    void realmSet$updatedAt(long updatedAt);
    void realmSet$removed(boolean removed);
    void realmSet$genreHasEntertainments(RealmList genreHasEntertainments);
}
