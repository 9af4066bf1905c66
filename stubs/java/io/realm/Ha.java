// Stand-in: the realm-android annotation processor's generated proxy interface for app.model.Banner, under the short name its implements clause uses.
package io.realm;

import app.model.Translation;

public interface Ha {
    String realmGet$id();
    Translation realmGet$image();
    Translation realmGet$name();
    int realmGet$position();
    String realmGet$referenceId();
    String realmGet$referenceType();
    boolean realmGet$removed();
    String realmGet$section();
    long realmGet$updatedAt();
    void realmSet$id(String id);
    void realmSet$image(Translation image);
    void realmSet$name(Translation name);
    void realmSet$position(int position);
    void realmSet$referenceId(String referenceId);
    void realmSet$referenceType(String referenceType);
    void realmSet$removed(boolean removed);
    void realmSet$section(String section);
    void realmSet$updatedAt(long updatedAt);
}
