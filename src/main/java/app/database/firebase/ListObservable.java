/*
 * Subscribe callback behind ListObservables.observeList. Each subscriber gets a fresh
 * ListSyncListener on the query, and ValueListenerRemover removes that same listener when the
 * subscription is cancelled.
 */
package app.database.firebase;

import com.google.firebase.database.Query;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

final class ListObservable<T> implements ObservableOnSubscribe<T> {
   /**
    * Raw class the listener uses both to map every child and to tell RealmStore what type it is
    * saving.
    */
   final Class clazz;
   final String source;
   final Query query;

   ListObservable(Class clazz, String source, Query query) {
      this.clazz = clazz;
      this.source = source;
      this.query = query;
   }

   @Override
   public final void subscribe(ObservableEmitter observableEmitter) {
      Intrinsics.checkNotNullParameter(observableEmitter, "observableEmitter");
      ListSyncListener listener = new ListSyncListener(this, observableEmitter);
      this.query.addValueEventListener(listener);
      observableEmitter.setCancellable(new ValueListenerRemover(this, listener));
   }
}
