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
      // A null last location emits nothing, so no value reaches the emitter from this listener.
      if(location != null) {
        this.emitter.onSuccess(location);
      }

    }

    final SingleEmitter emitter;
  }
