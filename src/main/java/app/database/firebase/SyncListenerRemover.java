package app.database.firebase;

import e.b.d.d_2;

final class SyncListenerRemover implements d_2 {
   final SyncObservable observable;
   final ListValueEventListener listener;

   SyncListenerRemover(SyncObservable observable, ListValueEventListener listener) {
      this.observable = observable;
      this.listener = listener;
   }

   @Override
   public final void cancel() {
      // Removes the exact listener instance that SyncObservable added, because Firebase matches
      // listeners by instance.
      this.observable.query.removeEventListener(this.listener);
   }
}
