package pl.welratec.woodstock.tracking;

import android.location.Location;

/**
 * Interface implemented by clients wishing to process positioning data
 */
public interface TrackerListener {
   void onLocationUpdate(Location location);

   void setTargetLocation(Location targetLocation);

   /**
    * Errors arrive as text messages, not as exceptions.
    */
   void showCopyText(String message);

   void expandCompass();

   void collapseCompass();
}
