package app.database.firebase;

import com.google.firebase.database.Query;

import e.b.h_2;
import e.b.i_2;

import h.e.b.j_2;
import h.j.c_2;

final class QueryObservable<T> implements i_2<T> {
   final c_2 clazz;
   final Query query;

   QueryObservable(c_2 clazz, Query query) {
      this.clazz = clazz;
      this.query = query;
   }

   @Override
   public final void a(h_2 emitter) {
      j_2.b(emitter, "emitter");
      // One listener per subscriber. The attached remover detaches it when that subscription ends.
      SingleValueEventListener listener = new SingleValueEventListener(this, emitter);
      this.query.a(listener);
      emitter.a(new QueryListenerRemover(this, listener));
   }
}
