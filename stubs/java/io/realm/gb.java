// Stand-in: the realm-android annotation processor's generated proxy interface for app.model.Option, under the short name its implements clause uses.
package io.realm;

public interface gb {
    String realmGet$id();
    String realmGet$image();
    String realmGet$name();
    int realmGet$position();
    boolean realmGet$removed();
    long realmGet$updatedAt();
    void realmSet$id(String id);
    void realmSet$image(String image);
    void realmSet$name(String name);
    void realmSet$position(int position);
    void realmSet$removed(boolean removed);
    void realmSet$updatedAt(long updatedAt);
}
