// Stand-in: the realm-android annotation processor's generated proxy interface for app.model.Source, under the short name its implements clause uses.
package io.realm;

public interface ob {
    String realmGet$name();
    long realmGet$updatedAt();
    void realmSet$name(String name);
    void realmSet$updatedAt(long updatedAt);
}
