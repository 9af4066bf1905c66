/*
 * Cancellable that QueryObservable sets on the emitter; on disposal it removes exactly the
 * listener that subscription added.
 */
package app.database.firebase;

import io.reactivex.functions.Cancellable;

final class QueryListenerRemover implements Cancellable {
   final QueryObservable observable;
   final SingleValueEventListener listener;

   QueryListenerRemover(QueryObservable observable, SingleValueEventListener listener) {
      this.observable = observable;
      this.listener = listener;
   }

   @Override
   public final void cancel() {
      this.observable.query.removeEventListener(this.listener);
   }
}
