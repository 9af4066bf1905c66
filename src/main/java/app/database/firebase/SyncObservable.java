/*
 * Subscribe callback behind FirebaseObservables.observeSync. It holds the remote class, local
 * class, source name and query that each ListValueEventListener reads through this instance. One
 * listener is attached per subscriber, and a SyncListenerRemover detaches it when the subscription
 * is disposed.
 */
package app.database.firebase;

import com.google.firebase.database.Query;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

final class SyncObservable<T> implements ObservableOnSubscribe<T> {
   /**
    * Class the remote data is read as; dbClass is the local entity type.
    */
   final KClass fbClass;
   final KClass dbClass;
   final String source;
   final Query query;

   SyncObservable(KClass fbClass, KClass dbClass, String source, Query query) {
      this.fbClass = fbClass;
      this.dbClass = dbClass;
      this.source = source;
      this.query = query;
   }

   @Override
   public final void subscribe(ObservableEmitter observableEmitter) {
      Intrinsics.checkNotNullParameter(observableEmitter, "observableEmitter");
      ListValueEventListener listener = new ListValueEventListener(this, observableEmitter);
      this.query.addValueEventListener(listener);
      observableEmitter.setCancellable(new SyncListenerRemover(this, listener));
   }
}
