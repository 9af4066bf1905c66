/*
 * Subscribe callback behind FirebaseObservables.observeQuery. For each subscriber it attaches a
 * new SingleValueEventListener to the query and sets a QueryListenerRemover, so disposing the
 * subscription detaches that listener.
 */
package app.database.firebase;

import com.google.firebase.database.Query;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

final class QueryObservable<T> implements ObservableOnSubscribe<T> {
   /**
    * Kept on this object so the listener, which receives this instance, can reach it.
    */
   final KClass clazz;
   final Query query;

   QueryObservable(KClass clazz, Query query) {
      this.clazz = clazz;
      this.query = query;
   }

   @Override
   public final void subscribe(ObservableEmitter emitter) {
      Intrinsics.checkNotNullParameter(emitter, "emitter");
      SingleValueEventListener listener = new SingleValueEventListener(this, emitter);
      this.query.addValueEventListener(listener);
      emitter.setCancellable(new QueryListenerRemover(this, listener));
   }
}
