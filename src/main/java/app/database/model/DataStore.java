/*
 * Read contract of the local entity store. It returns RxJava Singles for one-shot reads and
 * Flowables for streams that keep delivering lists.
 */
package app.database.model;

import io.reactivex.Flowable;
import io.reactivex.Single;

import io.realm.RealmQuery;

import java.util.List;

public interface DataStore {
   <T extends SyncableEntity> Single<List<T>> findAllWith(Class<T> clazz, DataStore.QueryModifier<T> modifier);

   <T extends SyncableEntity> Single<T> findFirstWith(Class<T> clazz, DataStore.QueryModifier<T> modifier);

   /**
    * FirebaseSync takes this per source name as the lower bound of its incremental queries and
    * adds 1 before querying.
    */
   long getLatestUpdatedAt(String source);

   <T extends SyncableEntity> Single<List<T>> findAll(Class<T> clazz);

   <T extends SyncableEntity> Single<List<T>> getOrWait(Class<T> clazz);

   <T extends SyncableEntity> Flowable<List<T>> observeAll(Class<T> clazz);

   <T extends SyncableEntity> Flowable<List<T>> observeAllChanges(Class<T> clazz);

   <T extends SyncableEntity> Flowable<List<T>> observeQuery(Class<T> clazz);

   /**
    * Lets a caller narrow a RealmQuery before findAllWith or findFirstWith runs it; the returned
    * query is the one used.
    */
   interface QueryModifier<T extends SyncableEntity> {
      RealmQuery<T> applyQuery(RealmQuery<T> query);
   }
}
