/*
 * Source is a Realm object holding a name and an update time, each with a plain getter and setter.
 * It has no Firebase key mapping and no primary key, so Realm cannot merge two copies with the
 * same name.
 */
package app.model;

import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;
import io.realm.ob;

public class Source implements RealmModel, ob {

    public Source() {
        // When the instance is a Realm proxy, its object context is injected before any accessor
        // is used.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    String name;
    long updatedAt;

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public long getUpdatedAt() {
        return realmGet$updatedAt();
    }

    public void setUpdatedAt(long updatedAt) {
        realmSet$updatedAt(updatedAt);
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public long realmGet$updatedAt() {
        return updatedAt;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$updatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }
}
