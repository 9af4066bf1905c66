/*
 * Abstracts the push provider: initialize it once with a listener, then read the subscription id
 * and add or remove tags.
 */
package app.notification.service;

import android.content.Context;

import app.notification.listener.NotificationListener;

public interface NotificationService {

    void initialize(Context context, NotificationListener notificationListener);

    String getSubscriptionStatus();

    void sendTag(String key, String value);

    void removeTag(String key);
}
