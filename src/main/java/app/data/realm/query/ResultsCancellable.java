/*
 * Disposal action for a pending ListWithChangesOnSubscribe Single. It removes every change
 * listener from the watched results and closes the Realm that subscribe left open.
 */
package app.data.realm.query;

import io.realm.Realm;
import io.realm.RealmResults;

import app.database.model.SyncableEntity;

class ResultsCancellable<T extends SyncableEntity> implements io.reactivex.functions.Cancellable {
    final ListWithChangesOnSubscribe outer;
    final RealmResults<T> results;
    final Realm realm;

    ResultsCancellable(ListWithChangesOnSubscribe outer, RealmResults<T> results, Realm realm) {
        this.outer = outer;
        this.results = results;
        this.realm = realm;
    }

    @Override
    public void cancel() {
        results.removeAllChangeListeners();
        realm.close();
    }
}
