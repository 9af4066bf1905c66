// Stand-in: io.realm.RealmChangeListener (realm-android), told of each commit that changes the results it watches.
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
