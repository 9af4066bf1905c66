/*
 * ShopType is a Realm object that wraps one shop type id string, set through the second
 * constructor and read with getShopTypeId. With no primary key, objects holding the same id stay
 * separate.
 */
package app.model;

import io.realm.RealmModel;
import io.realm.Xa;
import io.realm.internal.RealmObjectProxy;

public class ShopType implements RealmModel, Xa {

    String shopTypeId;

    public ShopType() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public ShopType(String shopTypeId) {
        // Injects the proxy's object context first, before the id is set.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$shopTypeId(shopTypeId);
    }

    public String getShopTypeId() {
        return realmGet$shopTypeId();
    }

    @Override
    public String realmGet$shopTypeId() {
        return shopTypeId;
    }

    @Override
    public void realmSet$shopTypeId(String shopTypeId) {
        this.shopTypeId = shopTypeId;
    }
}
