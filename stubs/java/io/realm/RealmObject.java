// Stand-in: io.realm.RealmObject (realm-android): deletes a stored object from the in-memory Realm stand-in that holds it.
package io.realm;

public abstract class RealmObject implements RealmModel {
    public static <E extends RealmModel> void deleteFromRealm(E object) {
        Realm.ownerOf(object).delete(object);
    }
}
