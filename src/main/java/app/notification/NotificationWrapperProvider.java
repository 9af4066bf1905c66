package app.notification;

import app.notification.onesignal.OneSignalNotificationService;

import h.e.a.a_2;
import kotlin.jvm.internal.Lambda;

/**
 * Lazily creates the notification wrapper
 */
final class NotificationWrapperProvider extends Lambda<OneSignalNotificationService> implements a_2<OneSignalNotificationService> {
    public static final NotificationWrapperProvider INSTANCE = new NotificationWrapperProvider();

    NotificationWrapperProvider() {
        super(0);
    }

    @Override
    public final OneSignalNotificationService b() {
        // Returns a new service on every call, so sharing one service depends on the caller
        // invoking this only once.
        return new OneSignalNotificationService();
    }
}
