/*
 * Forwards a last-known location to a Single only when it carries an accuracy reading below the
 * threshold of its AccuracyLocationOnSubscribe.
 */
package pl.welratec.woodstock.map.data;

import android.location.Location;

import com.google.android.gms.tasks.OnSuccessListener;
import io.reactivex.SingleEmitter;

final class AccuracyFilterListener<TResult>
  implements OnSuccessListener<Location> {
    AccuracyFilterListener(AccuracyLocationOnSubscribe filter, SingleEmitter emitter) {
      this.filter = filter;
      this.emitter = emitter;
    }

    @Override
    public final void onSuccess(Location location) {
      // The comparison is strict: with a threshold of 20, an accuracy of 12.5 is emitted, while
      // 20, 25, a missing accuracy or a null location send the emitter nothing.
      if(location != null && location.hasAccuracy() && location.getAccuracy() < this.filter.accuracy) {
        this.emitter.onSuccess(location);
      }

    }

    final AccuracyLocationOnSubscribe filter;
    final SingleEmitter emitter;
  }
