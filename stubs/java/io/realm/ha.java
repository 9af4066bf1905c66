// Stand-in: the realm-android annotation processor's generated proxy interface for app.model.EntertainmentHasTag, under the short name its implements clause uses.
package io.realm;

public interface ha {
    String realmGet$tagId();
    void realmSet$tagId(String tag);
}
