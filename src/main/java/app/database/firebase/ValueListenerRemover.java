package app.database.firebase;

import e.b.d.d_2;

final class ValueListenerRemover implements d_2 {
   final ListObservable observable;
   final ListSyncListener listener;

   ValueListenerRemover(ListObservable observable, ListSyncListener listener) {
      this.observable = observable;
      this.listener = listener;
   }

   @Override
   public final void cancel() {
      // Removes the same ListSyncListener instance that ListObservable registered, since removal
      // matches by instance.
      this.observable.query.removeEventListener(this.listener);
   }
}
