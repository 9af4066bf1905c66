/*
 * Cancellable that SyncObservable sets on the emitter; on disposal it removes the
 * ListValueEventListener that subscription added.
 */
package app.database.firebase;

import io.reactivex.functions.Cancellable;

final class SyncListenerRemover implements Cancellable {
   final SyncObservable observable;
   final ListValueEventListener listener;

   SyncListenerRemover(SyncObservable observable, ListValueEventListener listener) {
      this.observable = observable;
      this.listener = listener;
   }

   @Override
   public final void cancel() {
      this.observable.query.removeEventListener(this.listener);
   }
}
