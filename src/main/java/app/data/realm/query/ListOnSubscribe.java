/*
 * Backs RealmRepository.findAllWith. On subscribe it runs the filtered query on a newly obtained
 * Realm, copies the matches out, closes the Realm, and completes the Single with the copied list,
 * which may be empty.
 */
package app.data.realm.query;

import io.realm.Realm;
import io.realm.RealmResults;

import m.a.a.f.a.storage.RealmProvider;
import app.database.model.DataStore;
import app.database.model.SyncableEntity;

import java.util.List;

class ListOnSubscribe<T extends SyncableEntity> implements io.reactivex.SingleOnSubscribe {
    final RealmRepository repository;
    final DataStore.QueryModifier<T> filter;
    final Class<T> type;

    ListOnSubscribe(RealmRepository repository, DataStore.QueryModifier<T> filter, Class<T> type) {
        this.repository = repository;
        this.filter = filter;
        this.type = type;
    }

    @Override
    public void subscribe(io.reactivex.SingleEmitter emitter) {
        Realm realm = RealmProvider.getRealm();
        RealmResults<T> results = filter.applyQuery(realm.where(type)).findAll();
        // The copy must come before close, because the copied list no longer depends on the Realm.
        List<T> copied = realm.copyFromRealm(results);
        realm.close();
        emitter.onSuccess(copied);
    }
}
