/*
 * Builds a one-shot Flowable. On subscribe it runs the filtered query once, copies the matches out
 * of Realm, closes the Realm, and emits that list followed by completion. Unlike
 * FlowableChangesOnSubscribe, later writes are not observed.
 */
package app.data.realm.query;

import io.realm.Realm;
import io.realm.RealmResults;

import m.a.a.f.a.storage.RealmProvider;
import app.database.model.DataStore;
import app.database.model.SyncableEntity;

import java.util.List;

class FlowableListOnSubscribe<T extends SyncableEntity> implements io.reactivex.FlowableOnSubscribe {
    final RealmRepository repository;
    final DataStore.QueryModifier<T> filter;
    final Class<T> type;

    FlowableListOnSubscribe(RealmRepository repository, DataStore.QueryModifier<T> filter, Class<T> type) {
        this.repository = repository;
        this.filter = filter;
        this.type = type;
    }

    @Override
    public void subscribe(io.reactivex.FlowableEmitter emitter) {
        Realm realm = RealmProvider.getRealm();
        RealmResults<T> results = filter.applyQuery(realm.where(type)).findAll();
        // The copy is taken before close because the copied objects stay readable after the Realm
        // closes.
        List<T> copied = realm.copyFromRealm(results);
        realm.close();
        emitter.onNext(copied);
        // A query with no matches still emits an empty list before completing.
        emitter.onComplete();
    }
}
