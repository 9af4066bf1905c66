// Stand-in: the realm-android annotation processor's generated proxy interface for app.model.Tag2, under the short name its implements clause uses.
package io.realm;

import app.model.Translation;

public interface mb {
    String realmGet$id();
    Translation realmGet$name();
    boolean realmGet$removed();
    RealmList realmGet$tagHasEntertainment();
    long realmGet$updatedAt();
    void realmSet$id(String id);
    void realmSet$name(Translation name);
    void realmSet$removed(boolean removed);
    void realmSet$tagHasEntertainment(RealmList tagHasEntertainment);
    void realmSet$updatedAt(long updatedAt);
}
