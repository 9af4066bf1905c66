package app.database.firebase;

import com.google.firebase.database.Query;

import io.reactivex.Observable;

import h.e.b.j_2;

import app.database.model.SyncableEntity;

public final class ListObservables {
   public static final ListObservables INSTANCE = new ListObservables();

   private ListObservables() {
   }

   public final <T extends SyncableEntity> Observable<Long> observeList(String source, Query query, Class<? extends T> clazz) {
      j_2.b(source, "source");
      j_2.b(query, "query");
      j_2.b(clazz, "clazz");
      // Nothing is registered until subscription. ListObservable then adds a listener on the
      // query, which FirebaseSync builds from the latest stored timestamp.
      Observable observable = Observable.create(new ListObservable(clazz, source, query));
      j_2.a(observable, "Observable.create { obse…ventListener) }\n        }");
      return observable;
   }
}
