// Stand-in: the realm-android annotation processor's generated proxy interface for app.model.TagEntertainment, under the short name its implements clause uses.
package io.realm;

public interface kb {
    String realmGet$entertainmentId();
    void realmSet$entertainmentId(String entertainmentId);
}
