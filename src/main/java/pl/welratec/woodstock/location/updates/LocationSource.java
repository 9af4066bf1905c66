/*
 * Supplies a device Location on demand through its single getter.
 */
package pl.welratec.woodstock.location.updates;

import android.location.Location;

public interface LocationSource {

    Location getLocation();
}
