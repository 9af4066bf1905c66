// Stand-in: the realm-android annotation processor's generated proxy interface for app.model.Category2, under the short name its implements clause uses.
package io.realm;

import app.model.Translation;

public interface cb {
    String realmGet$id();
    Translation realmGet$name();
    boolean realmGet$removed();
    long realmGet$updatedAt();
    void realmSet$id(String id);
    void realmSet$name(Translation name);
    void realmSet$removed(boolean removed);
    void realmSet$updatedAt(long updatedAt);
}
