// Stand-in: the realm-android annotation processor's generated proxy interface for app.model.Link, under the short name its implements clause uses.
package io.realm;

public interface eb {
    String realmGet$id();
    String realmGet$image();
    String realmGet$name();
    boolean realmGet$removed();
    long realmGet$updatedAt();
    String realmGet$url();
    void realmSet$id(String id);
    void realmSet$image(String image);
    void realmSet$name(String name);
    void realmSet$removed(boolean removed);
    void realmSet$updatedAt(long updatedAt);
    void realmSet$url(String url);
}
