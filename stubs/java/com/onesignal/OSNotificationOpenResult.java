// Stand-in: com.onesignal.OSNotificationOpenResult of the OneSignal 3.x push SDK (a push service, not reachable here).
package com.onesignal;

/**
 * A push the user opened.
 */
public class OSNotificationOpenResult {
    public OSNotification notification;

    public OSNotificationOpenResult() {
    }
}
