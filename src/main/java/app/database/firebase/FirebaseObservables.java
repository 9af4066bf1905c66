/*
 * Wraps Firebase queries as RxJava Observables of Long by handing each query and its class to a
 * subscribe callback passed to Observable.create. Nothing runs until someone subscribes. Each
 * subscription then attaches its own listener to the query, and cancelling the subscription
 * removes that listener. The two factory methods keep no state: they only null-check their
 * arguments and build the Observable.
 */
package app.database.firebase;

import com.google.firebase.database.Query;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import app.database.model.SyncableEntity;
import m.a.a.f.a.mapper.Mappable;

public final class FirebaseObservables {
   public static final FirebaseObservables INSTANCE = new FirebaseObservables();

   private FirebaseObservables() {
   }

   /**
    * Each subscriber gets a separate listener, so subscribing twice to one returned Observable
    * registers two listeners on the same query.
    */
   public final <F extends Mappable> Observable<Long> observeQuery(Query query, KClass<? extends F> clazz) {
      Intrinsics.checkNotNullParameter(query, "query");
      Intrinsics.checkNotNullParameter(clazz, "clazz");
      Observable observable = Observable.create(new QueryObservable(clazz, query));
      Intrinsics.checkNotNullExpressionValue(observable, "Observable.create { emit…ner(listener) }\n        }");
      return observable;
   }

   /**
    * source travels with the query and both classes into SyncObservable, whose listener gets all
    * four values.
    */
   public final <F extends Mappable, D extends SyncableEntity> Observable<Long> observeSync(String source, Query query, KClass<? extends F> fbClass, KClass<? extends D> dbClass) {
      Intrinsics.checkNotNullParameter(source, "source");
      Intrinsics.checkNotNullParameter(query, "query");
      Intrinsics.checkNotNullParameter(fbClass, "fbClass");
      Intrinsics.checkNotNullParameter(dbClass, "dbClass");
      Observable observable = Observable.create(new SyncObservable(fbClass, dbClass, source, query));
      Intrinsics.checkNotNullExpressionValue(observable, "Observable.create { obse…ventListener) }\n        }");
      return observable;
   }
}
