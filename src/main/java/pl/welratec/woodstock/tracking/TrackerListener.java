package pl.welratec.woodstock.tracking;

import android.location.Location;

/**
 * Interface implemented by clients wishing to process positioning data
 */
public interface TrackerListener {
   void onLocationUpdate(Location location);

   void onLocationLost(Location location);

   /**
    * Errors arrive as text messages, not as exceptions.
    */
   void onError(String message);

   void onStart();

   void onStop();
}
