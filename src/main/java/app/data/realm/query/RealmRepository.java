/*
 * DataStore backed by Realm and exposed as one enum instance. Each read method wraps one of the
 * OnSubscribe classes in a Single or a Flowable, so every subscription opens its own Realm through
 * RealmProvider. One-shot reads copy rows out and close the Realm before emitting, while
 * observeAllChanges keeps its Realm open until cancellation.
 */
package app.data.realm.query;

import io.realm.Realm;
import io.realm.RealmQuery;

import m.a.a.f.a.storage.RealmProvider;
import app.database.model.DataStore;
import app.database.model.SyncableEntity;
import app.model.Source;

import java.util.List;

public enum RealmRepository implements DataStore {
    INSTANCE;

    @Override
    public long getLatestUpdatedAt(String type) {
        Realm realm = RealmProvider.getRealm();
        try {
            // The lookup runs inside a write transaction that commits without changes, and the
            // finally block closes the Realm on both return and throw.
            realm.beginTransaction();
            RealmQuery<Source> query = realm.where(Source.class);
            query.equalTo("name", type);
            Source source = query.findFirst();
            // A name with no Source row yields 0L, so a caller comparing timestamps treats it as
            // older than any stored value.
            long updatedAt = source != null ? source.getUpdatedAt() : 0L;
            realm.commitTransaction();
            return updatedAt;
        } finally {
            realm.close();
        }
    }

    @Override
    public <T extends SyncableEntity> io.reactivex.Single<List<T>> findAll(Class<T> type) {
        // The pass-through NoFilter makes this an unfiltered findAllWith, so an empty table gives
        // an empty list rather than an error.
        return findAllWith(type, new NoFilter<>());
    }

    @Override
    public <T extends SyncableEntity> io.reactivex.Single<List<T>> findAllWith(Class<T> type, DataStore.QueryModifier<T> filter) {
        return io.reactivex.Single.create(new ListOnSubscribe<>(this, filter, type));
    }

    // Emits the stored list, waiting for the first change when nothing is stored yet.
    @Override
    public <T extends SyncableEntity> io.reactivex.Single<List<T>> getOrWait(Class<T> type) {
        return observeList(type, new NoFilter<>());
    }

    @Override
    public <T extends SyncableEntity> io.reactivex.Single<T> findFirstWith(Class<T> type, DataStore.QueryModifier<T> filter) {
        // With no matching row, the Single fails with NoSuchElementException.
        return io.reactivex.Single.create(new ObjectOnSubscribe<>(this, filter, type));
    }

    @Override
    public <T extends SyncableEntity> io.reactivex.Flowable<List<T>> observeAllChanges(Class<T> type) {
        // LATEST keeps only the newest results when the subscriber lags, so intermediate change
        // snapshots may be dropped.
        return io.reactivex.Flowable.create(new FlowableChangesOnSubscribe<>(this, type), io.reactivex.BackpressureStrategy.LATEST);
    }

    // The same live stream as observeAllChanges, under the name the map and shop sources use.
    @Override
    public <T extends SyncableEntity> io.reactivex.Flowable<List<T>> observeQuery(Class<T> type) {
        return observeAllChanges(type);
    }

    /**
     * Used by getOrWait with no filter; an empty result is answered by the first change rather
     * than by an empty list.
     */
    public <T extends SyncableEntity> io.reactivex.Single<List<T>> observeList(Class<T> type, DataStore.QueryModifier<T> filter) {
        return io.reactivex.Single.create(new ListWithChangesOnSubscribe<>(this, filter, type));
    }

    @Override
    public <T extends SyncableEntity> io.reactivex.Flowable<List<T>> observeAll(Class<T> type) {
        // Although it returns a Flowable, this emits one copied list and completes; it does not
        // follow later writes.
        return flowList(type, new NoFilter<>());
    }

    public <T extends SyncableEntity> io.reactivex.Flowable<List<T>> flowList(Class<T> type, DataStore.QueryModifier<T> filter) {
        return io.reactivex.Flowable.create(new FlowableListOnSubscribe<>(this, filter, type), io.reactivex.BackpressureStrategy.LATEST);
    }


    /**
     * Returns the query unchanged; a new instance is created on each call that needs no narrowing.
     */
    class NoFilter<T extends SyncableEntity> implements DataStore.QueryModifier<T> {

        @Override
        public RealmQuery<T> applyQuery(RealmQuery<T> query) {
            return query;
        }
    }
}
