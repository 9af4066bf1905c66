/*
 * Delivers device location through the Google Play services fused location API. startUpdates
 * connects the client. onConnected then registers for updates and passes the last known location,
 * if any, to the listener set via setListener. Updates go through a LocationForwarder that holds
 * this tracker only weakly, and reach onLocationChanged, which forwards them. cancel unregisters,
 * disconnects and drops the client, and nothing recreates it, so an instance serves one
 * start-and-cancel cycle.
 */
package pl.welratec.woodstock.tracking.google;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import java.lang.ref.WeakReference;

import pl.welratec.woodstock.location.updates.LocationUpdates;

/**
 * Location updates using google play services Location API.
 */
public class GoogleLocationTracker implements LocationUpdates, com.google.android.gms.location.LocationListener,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    private GoogleApiClient client;
    /**
     * Receives locations. It may be set before or after startUpdates, but only a listener present
     * when onConnected runs receives the last known location.
     */
    private LocationUpdates.LocationListener callback;
    /**
     * The forwarder registered with the fused API, kept so cancel can unregister that same object.
     */
    private com.google.android.gms.location.LocationListener listener;

   /**
    * @param context in which to create the Google Api Client
    */
   public GoogleLocationTracker(Context context) {
       if (client == null) {
          GoogleApiClient.Builder builder = new GoogleApiClient.Builder(context);
          builder.addConnectionCallbacks(this);
          builder.addOnConnectionFailedListener(this);
          builder.addApi(LocationServices.API);
          GoogleApiClient apiClient = builder.build();
          this.client = apiClient;
       }
   }

   /**
    * Connect the client to start receiving updates.
    */
   @Override
   public void startUpdates() {
      // Connecting is asynchronous; locations flow only after onConnected has run.
      this.client.connect();
   }

   /**
    * Disconnect the client and stop new receive updates.
    */
   @Override
   public void cancel() {
      if (this.client != null) {
         // Removal is attempted only once onConnected has registered a forwarder and the client is
         // still connected.
         if (this.client.isConnected() && this.listener != null) {
            LocationServices.FusedLocationApi.removeLocationUpdates(this.client, this.listener);
         }

         this.client.disconnect();
         this.client = null;
      }

      // Both references are dropped, so a location still in flight finds no callback and is
      // ignored.
      this.listener = null;
      this.callback = null;
   }

   @Override
   public void setListener(LocationUpdates.LocationListener listener) {
      this.callback = listener;
   }

   @Override
   public void onConnected(Bundle bundle) {
       // Updates are requested every 2500 ms, and accepted as often as every 500 ms.
       LocationRequest request = new LocationRequest();
       request.setInterval(2500L); //interval
       request.setFastestInterval(500L); //fastest interval
       request.setPriority(100); //priority
       // The last known location is read before registering, and is delivered only if it exists
       // and a callback is set.
       Location location = LocationServices.FusedLocationApi.getLastLocation(this.client);
       this.listener = new LocationForwarder(this);
       LocationServices.FusedLocationApi.requestLocationUpdates(this.client, request, this.listener);
       if (this.callback != null && location != null) {
           this.callback.onLocation(location);
       }
   }

   @Override
   public void onConnectionSuspended(int cause) {
   }

   @Override
   public void onConnectionFailed(ConnectionResult result) {
   }

   @Override
   public void onLocationChanged(Location location) {
      // Null locations and locations arriving before a listener is set, or after cancel, are
      // dropped.
      if (location != null && this.callback != null) {
         this.callback.onLocation(location);
      }
   }

   /**
    * Holds the tracker only through a WeakReference, so the fused API's registration does not by
    * itself keep the tracker reachable. Once the tracker is collected, updates are discarded.
    */
   private static class LocationForwarder implements com.google.android.gms.location.LocationListener {
      private final WeakReference<com.google.android.gms.location.LocationListener> delegate;

      LocationForwarder(com.google.android.gms.location.LocationListener target) {
         this.delegate = new WeakReference<>(target);
      }

      @Override
      public void onLocationChanged(Location location) {
         if(this.delegate.get() == null) return;
         this.delegate.get().onLocationChanged(location);
      }
   }
}
