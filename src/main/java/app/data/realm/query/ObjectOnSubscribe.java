/*
 * Backs RealmRepository.findFirstWith. On subscribe it takes the first row that matches the
 * filter, copies it out of Realm, and completes the Single with that copy. The Realm is opened in
 * try-with-resources, so it is closed on every path.
 */
package app.data.realm.query;

import io.realm.Realm;

import java.util.NoSuchElementException;

import m.a.a.f.a.storage.RealmProvider;
import app.database.model.DataStore;
import app.database.model.SyncableEntity;

class ObjectOnSubscribe<T extends SyncableEntity> implements io.reactivex.SingleOnSubscribe {
    final RealmRepository repository;
    final DataStore.QueryModifier<T> filter;
    final Class<T> type;

    ObjectOnSubscribe(RealmRepository repository, DataStore.QueryModifier<T> filter, Class<T> type) {
        this.repository = repository;
        this.filter = filter;
        this.type = type;
    }

    @Override
    public void subscribe(io.reactivex.SingleEmitter emitter) {
        try (Realm realm = RealmProvider.getRealm()) {
            T item = filter.applyQuery(realm.where(type)).findFirst();
            // When no row matches, the emitter receives a NoSuchElementException.
            if (item != null) {
                // The copy is made inside the try block, while the Realm is still open.
                T copied = realm.copyFromRealm(item);
                emitter.onSuccess(copied);
            } else {
                emitter.onError(new NoSuchElementException("No " + type.getSimpleName() + " matches the filter"));
            }
        } catch (Exception e) {
            // Any exception from opening, querying, copying or closing fails the Single instead of
            // escaping subscribe.
            emitter.onError(e);
        }
    }
}
