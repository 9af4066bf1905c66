/*
 * Runs one last-known-location lookup per subscription and hands the result to
 * AccuracyFilterListener, which emits it only if it is accurate enough. The activity is read from
 * ActivityLocationSource's weak reference when the subscription starts, and the threshold stays on
 * this object for the listener to read.
 */
package pl.welratec.woodstock.map.data;

import android.app.Activity;
import android.location.Location;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import kotlin.jvm.internal.Intrinsics;

final class AccuracyLocationOnSubscribe<T>
  implements SingleOnSubscribe<T> {
    AccuracyLocationOnSubscribe(ActivityLocationSource source, float accuracy) {
      this.source = source;
      this.accuracy = accuracy;
    }

    @Override
    public final void subscribe(SingleEmitter singleEmitter) {
      Intrinsics.checkNotNullParameter(singleEmitter, "singleEmitter");
      Object activityObject = ActivityLocationSource.getActivityRef(this.source).get();
      // Once the activity has been collected, no lookup can start; Single.create turns the
      // exception thrown here into an error for the subscriber.
      if(activityObject == null) {
        throw new IllegalArgumentException("Required value was null.");
      }

      Activity activity = (Activity)activityObject;
      FusedLocationProviderClient client = LocationServices.getFusedLocationProviderClient(activity);
      Intrinsics.checkNotNullExpressionValue(client, "LocationServices.getFuse\u2026ocationProviderClient(it)");
      client.getLastLocation().addOnSuccessListener(activity, new AccuracyFilterListener(this, singleEmitter));
    }

    final ActivityLocationSource source;
    final float accuracy;
  }
