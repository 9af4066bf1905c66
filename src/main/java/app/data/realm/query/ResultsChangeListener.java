/*
 * One-shot listener for a waiting ListWithChangesOnSubscribe Single. On the first change it
 * succeeds with the changed results, unregisters itself, and closes the Realm.
 */
package app.data.realm.query;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import app.database.model.SyncableEntity;

class ResultsChangeListener<T extends SyncableEntity> implements RealmChangeListener {
    final ListWithChangesOnSubscribe outer;
    final io.reactivex.SingleEmitter emitter;
    final RealmResults<T> results;
    final Realm realm;

    ResultsChangeListener(ListWithChangesOnSubscribe outer, io.reactivex.SingleEmitter emitter, RealmResults<T> results, Realm realm) {
        this.outer = outer;
        this.emitter = emitter;
        this.results = results;
        this.realm = realm;
    }

    public void onChange(RealmResults<T> changed) {
        emitter.onSuccess(changed);
        // Because the listener unregisters itself, later changes do not reach the already
        // completed Single.
        results.removeChangeListener(this);
        realm.close();
    }

    @Override
    public void onChange(Object changed) {
        onChange((RealmResults<T>) changed);
    }
}
