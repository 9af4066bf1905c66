// Stand-in: the app's analytics service (outside this project), as the map's analytics call it; it logs each event.
package festival.core.app.analytics;

import timber.log.Timber;

/**
 * Takes the app's analytics events as category and action.
 */
public class Analytics {
    public void track(String category, String action) {
        Timber.d("Analytics event %s/%s", category, action);
    }
}
