package app.data.realm.query;

import io.realm.D;
import io.realm.RealmQuery;

import m.a.a.f.a.storage.RealmProvider;
import app.database.model.DataStore;
import app.database.model.SyncableEntity;
import app.model.Source;

import java.util.List;

/**
 * Singleton DataStore; each query opens its own realm, and the waiting and streaming queries keep
 * it open until they finish or are cancelled.
 */
public enum RealmRepository implements DataStore {
    INSTANCE;

    @Override
    public long getLatestUpdatedAt(String type) {
        D realm = RealmProvider.getRealm();
        try {
            realm.a();
            RealmQuery<Source> query = realm.b(Source.class);
            query.a("name", type);
            Source source = query.b();
            // Returns 0 when no Source has this name.
            long updatedAt = source != null ? source.getUpdatedAt() : 0L;
            realm.e();
            return updatedAt;
        } finally {
            realm.close();
        }
    }

    /**
     * Every row of type, through the pass-through NoFilter.
     */
    @Override
    public <T extends SyncableEntity> e.b.m_2<List<T>> findAll(Class<T> type) {
        return findAllWith(type, new NoFilter<>());
    }

    @Override
    public <T extends SyncableEntity> e.b.m_2<List<T>> findAllWith(Class<T> type, DataStore.QueryModifier<T> filter) {
        return e.b.m_2.a(new ListOnSubscribe<>(this, filter, type));
    }

    // Emits the stored list, waiting for the first change when nothing is stored yet.
    @Override
    public <T extends SyncableEntity> e.b.m_2<List<T>> findFirst(Class<T> type) {
        return observeList(type, new NoFilter<>());
    }

    @Override
    public <T extends SyncableEntity> e.b.m_2<T> findFirstWith(Class<T> type, DataStore.QueryModifier<T> filter) {
        return e.b.m_2.a(new ObjectOnSubscribe<>(this, filter, type));
    }

    @Override
    public <T extends SyncableEntity> e.b.c_2<List<T>> observeAll(Class<T> type) {
        return e.b.c_2.a(new FlowableChangesOnSubscribe<>(this, type), e.b.a_2.LATEST);
    }

    /**
     * Used by findFirst with no filter; an empty result is answered by the first change rather
     * than by an empty list.
     */
    public <T extends SyncableEntity> e.b.m_2<List<T>> observeList(Class<T> type, DataStore.QueryModifier<T> filter) {
        return e.b.m_2.a(new ListWithChangesOnSubscribe<>(this, filter, type));
    }

    @Override
    public <T extends SyncableEntity> e.b.c_2<List<T>> observeAllChanges(Class<T> type) {
        // Goes through flowList, which queries once per subscription with no change listener.
        return flowList(type, new NoFilter<>());
    }

    public <T extends SyncableEntity> e.b.c_2<List<T>> flowList(Class<T> type, DataStore.QueryModifier<T> filter) {
        return e.b.c_2.a(new FlowableListOnSubscribe<>(this, filter, type), e.b.a_2.LATEST);
    }


    /**
     * Pass-through modifier: returns the query unchanged so the unfiltered calls can share the
     * filtered code paths.
     */
    class NoFilter<T extends SyncableEntity> implements DataStore.QueryModifier<T> {

        @Override
        public RealmQuery<T> applyQuery(RealmQuery<T> query) {
            return query;
        }
    }
}
