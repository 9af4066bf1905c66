/*
 * Builds the live stream of every row of one type. On subscribe it opens a Realm, emits the
 * current results, and then re-emits them on each change. FlowableCancellable ends this on cancel,
 * and the stream itself never completes.
 */
package app.data.realm.query;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import m.a.a.f.a.storage.RealmProvider;
import app.database.model.SyncableEntity;

class FlowableChangesOnSubscribe<T extends SyncableEntity> implements io.reactivex.FlowableOnSubscribe {
    final RealmRepository repository;
    final Class<T> type;

    FlowableChangesOnSubscribe(RealmRepository repository, Class<T> type) {
        this.repository = repository;
        this.type = type;
    }

    @Override
    public void subscribe(io.reactivex.FlowableEmitter emitter) {
        Realm realm = RealmProvider.getRealm();
        RealmResults<T> results = realm.where(type).findAll();

        // The first emission happens before the listener is attached, so the subscriber sees the
        // current rows even if nothing ever changes.
        emitter.onNext(results);
        RealmChangeListener listener = new FlowableChangeListener<>(this, emitter);
        results.addChangeListener(listener);
        // The Realm stays open after subscribe returns; only the cancellable closes it.
        emitter.setCancellable(new FlowableCancellable<>(this, results, listener, realm));
    }
}
