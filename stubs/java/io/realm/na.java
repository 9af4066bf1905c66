// Stand-in: the realm-android annotation processor's generated proxy interface for app.model.ExternalUrl, under the short name its implements clause uses.
package io.realm;

public interface na {
    String realmGet$image();
    String realmGet$name();
    String realmGet$url();
    int realmGet$position();
    boolean realmGet$removed();
    void realmSet$image(String image);
    void realmSet$name(String name);
    void realmSet$url(String url);
    void realmSet$position(int position);
    void realmSet$removed(boolean removed);
}
