/*
 * Sends map feature events through the Analytics service: each public method tracks one fixed
 * action under the shared "map_feature" category. The constructor rejects a null Analytics through
 * the Kotlin null check.
 */
package pl.welratec.woodstock.map.analytics;

import kotlin.jvm.internal.Intrinsics;
import festival.core.app.analytics.Analytics;

public final class MapAnalytics {
    private final Analytics analytics;

    public MapAnalytics(Analytics analytics) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.analytics = analytics;
    }

    public final void foldTent() {
        analytics.track("map_feature", "fold_tent");
    }

    public final void navigateToTent() {
        analytics.track("map_feature", "navigate_to_tent");
    }

    public final void pitchTent() {
        analytics.track("map_feature", "pitch_tent");
    }

    public final void shareTent() {
        analytics.track("map_feature", "share_tent");
    }
}
