/*
 * Process-wide enum singleton that maps an image key to its pair of marker icons. get returns null
 * for a key never stored, and HashMap also accepts a null key.
 */
package pl.welratec.woodstock.map.data;

import com.google.android.gms.maps.model.BitmapDescriptor;

import java.util.HashMap;
import java.util.Map;

import androidx.core.util.Pair;

enum MarkerIconCache {
    INSTANCE;

    private Map<String, Pair<BitmapDescriptor, BitmapDescriptor>> cache;

    MarkerIconCache() {
        this.cache = new HashMap();
    }

    public Pair<BitmapDescriptor, BitmapDescriptor> get(String str) {
        return (Pair) this.cache.get(str);
    }

    public void put(String str, Pair<BitmapDescriptor, BitmapDescriptor> pair) {
        this.cache.put(str, pair);
    }
}
