package pl.welratec.woodstock.map.data;

import android.location.Location;

import c.e.a.a.h.e_2;
import e.b.n_2;

final class AccuracyFilterListener<TResult>
  implements e_2<Location> {
    AccuracyFilterListener(AccuracyLocationOnSubscribe filter, n_2 emitter) {
      this.filter = filter;
      this.emitter = emitter;
    }

    @Override
    public final void b(Location location) {
      // Accuracy must be present and strictly below the threshold. A fix at exactly the threshold,
      // such as 20.0 against 20.0, is dropped.
      if(location != null && location.hasAccuracy() && location.getAccuracy() < this.filter.accuracy) {
        this.emitter.b(location);
      }

    }

    final AccuracyLocationOnSubscribe filter;
    final n_2 emitter;
  }
