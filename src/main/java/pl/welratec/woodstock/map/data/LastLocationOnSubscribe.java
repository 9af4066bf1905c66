/*
 * Runs one last-known-location lookup per subscription, using the activity from
 * ActivityLocationSource's weak reference, and lets LocationSuccessListener emit the location, or
 * an error when none is known.
 */
package pl.welratec.woodstock.map.data;

import android.app.Activity;
import android.location.Location;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import kotlin.jvm.internal.Intrinsics;

final class LastLocationOnSubscribe<T>
  implements SingleOnSubscribe<T> {
    LastLocationOnSubscribe(ActivityLocationSource source) {
      this.source = source;
    }

    @Override
    public final void subscribe(SingleEmitter singleEmitter) {
      Intrinsics.checkNotNullParameter(singleEmitter, "singleEmitter");
      Object activityObject = ActivityLocationSource.getActivityRef(this.source).get();
      // Without the activity no client can be created; Single.create turns the exception thrown
      // here into an error for the subscriber.
      if(activityObject == null) {
        throw new IllegalArgumentException("Required value was null.");
      }

      Activity activity = (Activity)activityObject;
      FusedLocationProviderClient client = LocationServices.getFusedLocationProviderClient(activity);
      Intrinsics.checkNotNullExpressionValue(client, "LocationServices.getFuse\u2026ocationProviderClient(it)");
      // The listener is registered with the activity as its scope, so the Tasks API removes it
      // when that activity stops.
      client.getLastLocation().addOnSuccessListener(activity, new LocationSuccessListener(singleEmitter));
    }

    final ActivityLocationSource source;
  }
