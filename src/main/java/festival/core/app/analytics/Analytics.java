package festival.core.app.analytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

/**
 * Records the app's analytics events locally, as "category/action", in the order they happen.
 */
public class Analytics {
    private final List<String> events = new ArrayList<>();

    public void track(String category, String action) {
        String event = category + "/" + action;
        events.add(event);
        Timber.d("Analytics event %s", event);
    }

    public List<String> getEvents() {
        return Collections.unmodifiableList(events);
    }
}
