package pl.welratec.woodstock.map.data;

import com.google.android.gms.maps.model.a_2;

import java.util.HashMap;
import java.util.Map;

import b.h.i.d_2;

/**
 * Entries live as long as the process, one per distinct image string. HashMap accepts null as a
 * key, so layers without an image share one entry.
 */
enum MarkerIconCache {
    INSTANCE;

    private Map<String, d_2<a_2, a_2>> cache;

    MarkerIconCache() {
        this.cache = new HashMap();
    }

    public d_2<a_2, a_2> get(String str) {
        return (d_2) this.cache.get(str);
    }

    public void put(String str, d_2<a_2, a_2> pair) {
        this.cache.put(str, pair);
    }
}
