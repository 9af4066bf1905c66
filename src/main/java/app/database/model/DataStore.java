package app.database.model;

import e.b.c_2;
import e.b.m_2;

import io.realm.RealmQuery;

import java.util.List;

public interface DataStore {
   <T extends SyncableEntity> m_2<List<T>> findAllWith(Class<T> clazz, DataStore.QueryModifier<T> modifier);

   <T extends SyncableEntity> m_2<T> findFirstWith(Class<T> clazz, DataStore.QueryModifier<T> modifier);

   /**
    * Newest updated_at stored for a source. Sync queries start just after it, so only newer
    * entries are fetched.
    */
   long getLatestUpdatedAt(String source);

   <T extends SyncableEntity> m_2<List<T>> findAll(Class<T> clazz);

   <T extends SyncableEntity> m_2<List<T>> findFirst(Class<T> clazz);

   <T extends SyncableEntity> c_2<List<T>> observeAll(Class<T> clazz);

   <T extends SyncableEntity> c_2<List<T>> observeAllChanges(Class<T> clazz);

   interface QueryModifier<T extends SyncableEntity> {
      /**
       * Receives the base query and returns it with the caller's conditions added.
       */
      RealmQuery<T> applyQuery(RealmQuery<T> query);
   }
}
