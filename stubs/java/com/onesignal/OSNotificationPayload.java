// Stand-in: com.onesignal.OSNotificationPayload of the OneSignal 3.x push SDK (a push service, not reachable here).
package com.onesignal;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * What a push carries: title, body and the sender's additional data.
 */
public class OSNotificationPayload {
    public String notificationID;
    public String title;
    public String body;
    public JSONObject additionalData;

    public OSNotificationPayload() {
    }

    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        try {
            json.put("notificationID", notificationID);
            json.put("title", title);
            json.put("body", body);
            json.put("additionalData", additionalData);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }
}
