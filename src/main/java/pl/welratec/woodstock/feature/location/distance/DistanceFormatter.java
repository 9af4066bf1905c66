package pl.welratec.woodstock.feature.location.distance;

import android.content.Context;

import h.e.b.j_2;

import pl.welratec.woodstock.R;

public final class DistanceFormatter {

    public static final DistanceFormatter INSTANCE = new DistanceFormatter();

    /**
     * Above 1000 m the kilometre count is truncated, not rounded: 2999.0 gives "2", while 1000.0
     * stays "1000".
     */
    public final String formatDistance(double distanceInMeters) {
        return String.valueOf(distanceInMeters > 1000 ? (int) distanceInMeters / 1000 : (int) distanceInMeters);
    }

    /**
     * Uses the same above-1000 threshold as formatDistance so the unit always matches the number.
     */
    public final String getDistanceUnit(Context context, double distanceInMeters) {
        j_2.b(context, "context");
        String res;
        if (distanceInMeters > 1000) {
            res = context.getString(R.string.km);
            j_2.a((Object) res, "context.getString(R.string.km)");
        }
        else {
            res = context.getString(R.string.m);
            j_2.a((Object) res, "context.getString(R.string.m)");
        }
        return res;
    }

    private DistanceFormatter() {
    }
}
