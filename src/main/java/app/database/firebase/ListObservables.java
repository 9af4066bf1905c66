/*
 * Turns an incremental Firebase query into a cold Observable. While it is subscribed, a
 * ListSyncListener stays registered and stores every matching entry it receives.
 */
package app.database.firebase;

import com.google.firebase.database.Query;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

import app.database.model.SyncableEntity;

public final class ListObservables {
   public static final ListObservables INSTANCE = new ListObservables();

   private ListObservables() {
   }

   /**
    * source is not used to build the query; it is passed to RealmStore.saveAllWithTimestamp
    * together with the mapped items.
    */
   public final <T extends SyncableEntity> Observable<Long> observeList(String source, Query query, Class<? extends T> clazz) {
      Intrinsics.checkNotNullParameter(source, "source");
      Intrinsics.checkNotNullParameter(query, "query");
      Intrinsics.checkNotNullParameter(clazz, "clazz");
      Observable observable = Observable.create(new ListObservable(clazz, source, query));
      Intrinsics.checkNotNullExpressionValue(observable, "Observable.create { obse…ventListener) }\n        }");
      return observable;
   }
}
