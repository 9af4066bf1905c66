package m.a.a.a;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The app's analytics, under the obfuscated name the home screen imports: a plain local recorder
 * of the events it is told about (HomeFragment records poster clicks with the poster id).
 */
public class a_2 {
    private final List<String[]> events = new ArrayList<>();

    public void a(String event, String id) {
        events.add(new String[]{event, id});
    }

    public List<String[]> getEvents() {
        return Collections.unmodifiableList(events);
    }
}
