// Stand-in: com.google.android.gms.maps.OnMapReadyCallback of Google Play services Maps (needs the Play services app, absent here).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap map);
}
