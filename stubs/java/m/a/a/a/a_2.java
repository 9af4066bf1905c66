// Stand-in: the app's analytics service (outside this project), under the obfuscated name the home screen imports; it logs each event.
package m.a.a.a;

import timber.log.Timber;

/**
 * HomeFragment reports poster clicks here with the poster id.
 */
public class a_2 {
    public void a(String event, String id) {
        Timber.d("Analytics event %s %s", event, id);
    }
}
