/*
 * Supplies the no-argument factory that Notifications hands to Kotlin's lazy, so a notification
 * service object is built on the first read of its delegate and reused afterwards.
 */
package app.notification;

import app.notification.onesignal.OneSignalNotificationService;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazily creates the notification wrapper
 */
final class NotificationWrapperProvider extends Lambda<OneSignalNotificationService> implements Function0<OneSignalNotificationService> {
    public static final NotificationWrapperProvider INSTANCE = new NotificationWrapperProvider();

    NotificationWrapperProvider() {
        super(0);
    }

    @Override
    public final OneSignalNotificationService invoke() {
        return new OneSignalNotificationService();
    }
}
