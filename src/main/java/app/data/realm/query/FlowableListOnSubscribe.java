package app.data.realm.query;

import io.realm.D;
import io.realm.Q;

import m.a.a.f.a.storage.RealmProvider;
import app.database.model.DataStore;
import app.database.model.SyncableEntity;

import java.util.List;

/**
 * Flowable form of a one-time query: emits the filtered list once and closes the realm, with no
 * listener for later changes.
 */
class FlowableListOnSubscribe<T extends SyncableEntity> implements e.b.e_2 {
    final RealmRepository repository;
    final DataStore.QueryModifier<T> filter;
    final Class<T> type;

    FlowableListOnSubscribe(RealmRepository repository, DataStore.QueryModifier<T> filter, Class<T> type) {
        this.repository = repository;
        this.filter = filter;
        this.type = type;
    }

    @Override
    public void a(e.b.d_2 emitter) {
        D realm = RealmProvider.getRealm();
        Q<T> results = filter.applyQuery(realm.b(type)).a();
        List<T> copied = realm.a(results);
        realm.close();
        emitter.a(copied);
    }
}
