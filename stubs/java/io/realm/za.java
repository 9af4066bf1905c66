// Stand-in: the realm-android annotation processor's generated proxy interface for app.model.Translation, under the short name its implements clause uses.
package io.realm;

public interface za {
    String realmGet$cz();
    String realmGet$en();
    String realmGet$pl();
    String realmGet$sk();
    void realmSet$cz(String cz);
    void realmSet$en(String en);
    void realmSet$pl(String pl);
    void realmSet$sk(String sk);
}
