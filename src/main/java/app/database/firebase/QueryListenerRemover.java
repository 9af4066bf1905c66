package app.database.firebase;

import e.b.d.d_2;

final class QueryListenerRemover implements d_2 {
   final QueryObservable observable;
   final SingleValueEventListener listener;

   QueryListenerRemover(QueryObservable observable, SingleValueEventListener listener) {
      this.observable = observable;
      this.listener = listener;
   }

   @Override
   public final void cancel() {
      // Removes the same SingleValueEventListener instance that QueryObservable registered, since
      // removal matches by instance.
      this.observable.query.removeEventListener(this.listener);
   }
}
