// Stand-in: io.realm.internal.RealmObjectProxy (realm-android); the in-memory Realm stand-in makes no proxies, so no model is one.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
