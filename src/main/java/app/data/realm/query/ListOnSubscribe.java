package app.data.realm.query;

import io.realm.D;
import io.realm.Q;

import m.a.a.f.a.storage.RealmProvider;
import app.database.model.DataStore;
import app.database.model.SyncableEntity;

import java.util.List;

/**
 * Runs the filtered query for type once per subscription and hands the resulting list to the
 * emitter; no change listener is registered.
 */
class ListOnSubscribe<T extends SyncableEntity> implements e.b.p {
    final RealmRepository repository;
    final DataStore.QueryModifier<T> filter;
    final Class<T> type;

    ListOnSubscribe(RealmRepository repository, DataStore.QueryModifier<T> filter, Class<T> type) {
        this.repository = repository;
        this.filter = filter;
        this.type = type;
    }

    @Override
    public void a(e.b.n_2 emitter) {
        D realm = RealmProvider.getRealm();
        Q<T> results = filter.applyQuery(realm.b(type)).a();
        List<T> copied = realm.a(results);
        // The realm is closed before the list is handed on, so this path holds no realm open after
        // the subscription call returns.
        realm.close();
        emitter.b(copied);
    }
}
