package app.data.realm.query;

import io.realm.D;

import m.a.a.f.a.storage.RealmProvider;
import app.database.model.DataStore;
import app.database.model.SyncableEntity;

/**
 * Looks up the first row matching the filter and hands it to the emitter, at most once per
 * subscription.
 */
class ObjectOnSubscribe<T extends SyncableEntity> implements e.b.p {
    final RealmRepository repository;
    final DataStore.QueryModifier<T> filter;
    final Class<T> type;

    ObjectOnSubscribe(RealmRepository repository, DataStore.QueryModifier<T> filter, Class<T> type) {
        this.repository = repository;
        this.filter = filter;
        this.type = type;
    }

    @Override
    public void a(e.b.n_2 emitter) {
        // try-with-resources closes the realm on every path, and before the catch block forwards
        // the exception.
        try (D realm = RealmProvider.getRealm()) {
            T item = filter.applyQuery(realm.b(type)).b();
            // When no row matches, the emitter receives nothing at all: no value and no error.
            if (item != null) {
                T copied = realm.a(item);
                emitter.b(copied);
            }
        } catch (Exception e) {
            emitter.a(e);
        }
    }
}
