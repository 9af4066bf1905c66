/*
 * Callbacks through which push handlers and reminder jobs pass notification events back to the
 * app.
 */
package app.notification.listener;

import android.os.Bundle;

import app.reminder.model.EventNotification;

public interface NotificationListener {

    void onNotificationResult();

    void onEventNotification(EventNotification eventNotification);

    void onNotificationReceived(String title, String message, Bundle data);
}
