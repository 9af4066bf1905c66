// Stand-in: the realm-android annotation processor's generated proxy interface for app.model.ShopType, under the short name its implements clause uses.
package io.realm;

public interface Xa {
    String realmGet$shopTypeId();
    void realmSet$shopTypeId(String shopTypeId);
}
