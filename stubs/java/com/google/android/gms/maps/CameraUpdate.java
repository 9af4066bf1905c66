// Stand-in: com.google.android.gms.maps.CameraUpdate of Google Play services Maps (needs the Play services app, absent here).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

/**
 * A camera move made by CameraUpdateFactory; the map works out where it lands when it is applied.
 */
public abstract class CameraUpdate {
    CameraUpdate() {
    }

    abstract CameraPosition resolve(GoogleMap map);
}
