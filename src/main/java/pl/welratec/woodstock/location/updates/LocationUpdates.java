/*
 * Contract for a location feed that can be started and cancelled, delivering Locations to a
 * registered listener.
 */
package pl.welratec.woodstock.location.updates;

import android.location.Location;

public interface LocationUpdates {

    void startUpdates();

    void cancel();

    void setListener(LocationListener listener);

    interface LocationListener {

        void onLocation(Location location);
    }
}
