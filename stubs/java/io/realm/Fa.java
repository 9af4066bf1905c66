// Stand-in: the realm-android annotation processor's generated proxy interface for app.model.MapLayer, under the short name its implements clause uses.
package io.realm;

import app.model.Translation;

public interface Fa {
    String realmGet$backgroundColor();
    String realmGet$id();
    String realmGet$image();
    String realmGet$layer();
    Translation realmGet$name();
    int realmGet$position();
    boolean realmGet$removed();
    RealmList realmGet$spots();
    Boolean realmGet$stage();
    long realmGet$updatedAt();
    void realmSet$backgroundColor(String backgroundColor);
    void realmSet$id(String id);
    void realmSet$image(String image);
    void realmSet$layer(String layer);
    void realmSet$name(Translation name);
    void realmSet$position(int position);
    void realmSet$removed(boolean removed);
    void realmSet$spots(RealmList spots);
    void realmSet$stage(Boolean stage);
    void realmSet$updatedAt(long updatedAt);
}
