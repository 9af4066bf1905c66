/*
 * Turns a distance in meters into display text: a whole-number value plus a matching unit string
 * from resources. Both methods use the same test, above 1000 meters, to switch to kilometers, so
 * the number and the unit always agree.
 */
package pl.welratec.woodstock.feature.location.distance;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import pl.welratec.woodstock.R;

public final class DistanceFormatter {

    public static final DistanceFormatter INSTANCE = new DistanceFormatter();

    public final String formatDistance(double distanceInMeters) {
        // The cast applies before the division, so the fraction is dropped. For example, 2750.9
        // becomes 2750 / 1000 = 2, shown as "2". Exactly 1000.0 is not above the limit, so it
        // stays "1000" and is shown in meters.
        return String.valueOf(distanceInMeters > 1000 ? (int) distanceInMeters / 1000 : (int) distanceInMeters);
    }

    public final String getDistanceUnit(Context context, double distanceInMeters) {
        Intrinsics.checkNotNullParameter(context, "context");
        String res;
        if (distanceInMeters > 1000) {
            res = context.getString(R.string.km);
            Intrinsics.checkNotNullExpressionValue((Object) res, "context.getString(R.string.km)");
        }
        else {
            res = context.getString(R.string.m);
            Intrinsics.checkNotNullExpressionValue((Object) res, "context.getString(R.string.m)");
        }
        return res;
    }

    private DistanceFormatter() {
    }
}
