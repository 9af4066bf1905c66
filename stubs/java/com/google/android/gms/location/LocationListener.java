// Stand-in: com.google.android.gms.location.LocationListener of Google Play services Location (needs the Play services app, absent here).
package com.google.android.gms.location;

import android.location.Location;

public interface LocationListener {
    void onLocationChanged(Location location);
}
