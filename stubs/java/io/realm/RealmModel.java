// Stand-in: io.realm.RealmModel (realm-android), the marker of classes the in-memory Realm stand-in stores.
package io.realm;

public interface RealmModel {
}
