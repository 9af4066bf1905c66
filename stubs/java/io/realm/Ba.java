// Stand-in: the realm-android annotation processor's generated proxy interface for app.model.Category, under the short name its implements clause uses.
package io.realm;

import app.model.Translation;

public interface Ba {
    String realmGet$date();
    Translation realmGet$description();
    String realmGet$id();
    String realmGet$image();
    Translation realmGet$name();
    boolean realmGet$removed();
    long realmGet$updatedAt();
    void realmSet$date(String date);
    void realmSet$description(Translation description);
    void realmSet$id(String id);
    void realmSet$image(String image);
    void realmSet$name(Translation name);
    void realmSet$removed(boolean removed);
    void realmSet$updatedAt(long updatedAt);
}
