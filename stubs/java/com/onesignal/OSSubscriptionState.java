// Stand-in: com.onesignal.OSSubscriptionState of the OneSignal 3.x push SDK (a push service, not reachable here).
package com.onesignal;

/**
 * This device's push subscription: its user (player) id, and whether pushes reach it.
 */
public class OSSubscriptionState {
    private final String userId;
    private final boolean subscribed;

    OSSubscriptionState(String userId, boolean subscribed) {
        this.userId = userId;
        this.subscribed = subscribed;
    }

    public String getUserId() {
        return userId;
    }

    public boolean getSubscribed() {
        return subscribed;
    }
}
