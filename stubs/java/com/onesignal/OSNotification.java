// Stand-in: com.onesignal.OSNotification of the OneSignal 3.x push SDK (a push service, not reachable here).
package com.onesignal;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A received push.
 */
public class OSNotification {
    public boolean isAppInFocus;
    public boolean shown;
    public int androidNotificationId;
    public OSNotificationPayload payload;

    public OSNotification() {
    }

    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        try {
            json.put("isAppInFocus", isAppInFocus);
            json.put("shown", shown);
            json.put("androidNotificationId", androidNotificationId);
            json.put("payload", payload != null ? payload.toJSONObject() : JSONObject.NULL);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }
}
