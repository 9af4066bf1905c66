/*
 * Cancellable that ListObservable sets on the emitter; on disposal it removes the ListSyncListener
 * that subscription added.
 */
package app.database.firebase;

import io.reactivex.functions.Cancellable;

final class ValueListenerRemover implements Cancellable {
   final ListObservable observable;
   final ListSyncListener listener;

   ValueListenerRemover(ListObservable observable, ListSyncListener listener) {
      this.observable = observable;
      this.listener = listener;
   }

   @Override
   public final void cancel() {
      this.observable.query.removeEventListener(this.listener);
   }
}
