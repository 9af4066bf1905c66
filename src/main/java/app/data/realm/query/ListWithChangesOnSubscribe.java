/*
 * Backs RealmRepository.observeList and getOrWait. When the filtered query matches rows, the
 * Single succeeds at once with a detached copy. Otherwise it stays pending on an open Realm until
 * the first change, which ResultsChangeListener handles, or until disposal, which
 * ResultsCancellable handles.
 */
package app.data.realm.query;

import io.realm.Realm;
import io.realm.RealmResults;

import m.a.a.f.a.storage.RealmProvider;
import app.database.model.DataStore;
import app.database.model.SyncableEntity;

import java.util.List;

class ListWithChangesOnSubscribe<T extends SyncableEntity> implements io.reactivex.SingleOnSubscribe {
    final RealmRepository repository;
    final DataStore.QueryModifier<T> filter;
    final Class<T> type;

    ListWithChangesOnSubscribe(RealmRepository repository, DataStore.QueryModifier<T> filter, Class<T> type) {
        this.repository = repository;
        this.filter = filter;
        this.type = type;
    }

    @Override
    public void subscribe(io.reactivex.SingleEmitter emitter) {
        Realm realm = RealmProvider.getRealm();
        RealmResults<T> results = filter.applyQuery(realm.where(type)).findAll();
        // In the empty case the copy only decides the branch; the live results are what the
        // listener watches.
        List<T> copied = realm.copyFromRealm(results);

        // Nothing stored yet: wait for the first change and keep the realm open until then.
        if (copied.isEmpty()) {
            results.addChangeListener(new ResultsChangeListener<>(this, emitter, results, realm));
            emitter.setCancellable(new ResultsCancellable<>(this, results, realm));
        } else {
            // Success is emitted before closing, which is allowed because the copied list does not
            // depend on the Realm.
            emitter.onSuccess(copied);
            realm.close();
        }
    }
}
