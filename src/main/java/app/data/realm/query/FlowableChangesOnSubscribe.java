package app.data.realm.query;

import io.realm.D;
import io.realm.G;
import io.realm.Q;

import m.a.a.f.a.storage.RealmProvider;
import app.database.model.SyncableEntity;

/**
 * Streams every row of type with no filter: the current results first, then each change, until
 * cancel.
 */
class FlowableChangesOnSubscribe<T extends SyncableEntity> implements e.b.e_2 {
    final RealmRepository repository;
    final Class<T> type;

    FlowableChangesOnSubscribe(RealmRepository repository, Class<T> type) {
        this.repository = repository;
        this.type = type;
    }

    @Override
    public void a(e.b.d_2 emitter) {
        D realm = RealmProvider.getRealm();
        Q<T> results = realm.b(type).a();

        // The current results go out before the listener is added, so the first value does not
        // wait for a change.
        emitter.a(results);
        G listener = new FlowableChangeListener<>(this, emitter);
        results.a(listener);
        emitter.a(new FlowableCancellable<>(this, results, listener, realm));
    }
}
