package pl.welratec.woodstock.map.data;

import android.location.Location;

import c.e.a.a.h.e_2;
import e.b.n_2;

final class LocationSuccessListener<TResult>
  implements e_2<Location> {
    LocationSuccessListener(n_2 emitter) {
      this.emitter = emitter;
    }

    @Override
    public final void b(Location location) {
      // A null last location emits nothing, so no value reaches the emitter from this listener.
      if(location != null) {
        this.emitter.b(location);
      }

    }

    final n_2 emitter;
  }
