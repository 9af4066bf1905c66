/*
 * Reports whether a meter distance lies strictly between 99 and 999.
 */
package pl.welratec.woodstock.feature.location.distance;

public class DistanceRange {

    public static boolean isInHundreds(double distanceInMeters) {
        return distanceInMeters > 99 && distanceInMeters < 999;
    }
}
