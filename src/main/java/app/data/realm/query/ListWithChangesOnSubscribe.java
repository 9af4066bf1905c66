package app.data.realm.query;

import io.realm.D;
import io.realm.Q;

import m.a.a.f.a.storage.RealmProvider;
import app.database.model.DataStore;
import app.database.model.SyncableEntity;

import java.util.List;

/**
 * Hands over the stored rows at once, or waits for the first change when the query finds none.
 */
class ListWithChangesOnSubscribe<T extends SyncableEntity> implements e.b.p {
    final RealmRepository repository;
    final DataStore.QueryModifier<T> filter;
    final Class<T> type;

    ListWithChangesOnSubscribe(RealmRepository repository, DataStore.QueryModifier<T> filter, Class<T> type) {
        this.repository = repository;
        this.filter = filter;
        this.type = type;
    }

    @Override
    public void a(e.b.n_2 emitter) {
        D realm = RealmProvider.getRealm();
        Q<T> results = filter.applyQuery(realm.b(type)).a();
        List<T> copied = realm.a(results);

        // Nothing stored yet: wait for the first change and keep the realm open until then.
        if (copied.isEmpty()) {
            // The listener and the cancel action both close this realm, so it must stay open here.
            results.a(new ResultsChangeListener<>(this, emitter, results, realm));
            emitter.a(new ResultsCancellable<>(this, results, realm));
        } else {
            // The non-empty path closes the realm straight away and attaches no listener.
            emitter.b(copied);
            realm.close();
        }
    }
}
