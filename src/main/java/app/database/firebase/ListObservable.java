package app.database.firebase;

import com.google.firebase.database.Query;

import e.b.h_2;
import e.b.i_2;

import h.e.b.j_2;

final class ListObservable<T> implements i_2<T> {
   final Class clazz;
   final String source;
   final Query query;

   ListObservable(Class clazz, String source, Query query) {
      this.clazz = clazz;
      this.source = source;
      this.query = query;
   }

   @Override
   public final void a(h_2 observableEmitter) {
      j_2.b(observableEmitter, "observableEmitter");
      // One listener per subscriber. The ValueListenerRemover attached here detaches that same
      // instance when the subscription ends.
      ListSyncListener listener = new ListSyncListener(this, observableEmitter);
      this.query.a(listener);
      observableEmitter.a(new ValueListenerRemover(this, listener));
   }
}
