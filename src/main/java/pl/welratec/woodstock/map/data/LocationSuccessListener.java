package pl.welratec.woodstock.map.data;

import android.location.Location;

import com.google.android.gms.tasks.OnSuccessListener;
import io.reactivex.SingleEmitter;

final class LocationSuccessListener<TResult>
  implements OnSuccessListener<Location> {
    LocationSuccessListener(SingleEmitter emitter) {
      this.emitter = emitter;
    }

    @Override
    public final void onSuccess(Location location) {
      // A null last location cannot be emitted as a value, so it is signalled as an error.
      if(location != null) {
        this.emitter.onSuccess(location);
      } else {
        this.emitter.onError(new IllegalStateException("No last known location"));
      }

    }

    final SingleEmitter emitter;
  }
