/*
 * Holds the places a map shows, split into three lists of PlacePresentation for markers, polylines
 * and polygons, with value equality over all three. The no-argument constructor goes through the
 * mask constructor with 7, so all three lists start empty. The three-list constructor rejects
 * nulls.
 */
package pl.welratec.woodstock.config;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import pl.welratec.woodstock.map.model.PlacePresentation;

public final class MapDataPresentation {
    @NotNull
    private final List<PlacePresentation> markers;

    @NotNull
    private final List<PlacePresentation> polylines;

    @NotNull
    private final List<PlacePresentation> polygons;

    @NotNull
    public final List<PlacePresentation> getMarkers() {
        return markers;
    }

    @NotNull
    public final List<PlacePresentation> getPolygons() {
        return polygons;
    }

    @NotNull
    public final List<PlacePresentation> getPolylines() {
        return polylines;
    }

    /**
     * The lists are stored as given, so later changes to a caller's list show through the getters.
     */
    public MapDataPresentation(@NotNull List<PlacePresentation> markers, @NotNull List<PlacePresentation> polylines, @NotNull List<PlacePresentation> polygons) {
        Intrinsics.checkNotNullParameter(markers, "markers");
        Intrinsics.checkNotNullParameter(polylines, "polylines");
        Intrinsics.checkNotNullParameter(polygons, "polygons");
        this.markers = markers;
        this.polylines = polylines;
        this.polygons = polygons;
    }

    public MapDataPresentation() {
        // 7 is 1 | 2 | 4, so every bit is set and all the null arguments are replaced by empty
        // lists before the checked constructor sees them.
        this(null, null, null, 7, null);
    }

    // Each set bit of mask replaces the matching list with an empty one.
    public MapDataPresentation(List markers, List polylines, List polygons, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Bit 1 is markers, 2 is polylines and 4 is polygons. With mask 5, for example, markers
        // and polygons become empty while polylines passes through unchanged and must then be
        // non-null.
        this((mask & 1) != 0 ? kotlin.collections.CollectionsKt.emptyList() : markers, (mask & 2) != 0 ? kotlin.collections.CollectionsKt.emptyList() : polylines, (mask & 4) != 0 ? kotlin.collections.CollectionsKt.emptyList() : polygons);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof MapDataPresentation) {
                MapDataPresentation other = (MapDataPresentation)o;
                if (Intrinsics.areEqual(markers, other.markers) && Intrinsics.areEqual(polylines, other.polylines) && Intrinsics.areEqual(polygons, other.polygons)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Combines as (31 * h(markers) + h(polylines)) * 31 + h(polygons), following the
        // constructor's argument order.
        int result = (markers != null ? markers.hashCode() : 0) * 31;
        result = (result + (polylines != null ? polylines.hashCode() : 0)) * 31;
        return result + (polygons != null ? polygons.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "MapDataPresentation(markers=" + markers + ", polylines=" + polylines + ", polygons=" + polygons + ")";
    }
}
