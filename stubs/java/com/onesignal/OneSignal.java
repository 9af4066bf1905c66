// Stand-in: com.onesignal.OneSignal (SDK 3.x) of the OneSignal push service, not reachable here.
package com.onesignal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.NotificationManagerCompat;

import org.json.JSONObject;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The push service as the app sees it, kept in this process. init subscribes the device and gives
 * it a user (player) id; the tags sent are kept (sentTags reads them); a test or the start pushes
 * a notification with deliverNotification and opens it with openNotification. Handlers are
 * called on the main thread.
 */
public final class OneSignal {

    public enum OSInFocusDisplayOption {
        None, InAppAlert, Notification
    }

    public interface NotificationReceivedHandler {
        void notificationReceived(OSNotification notification);
    }

    public interface NotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenResult result);
    }

    private static final Map<String, String> tags = new LinkedHashMap<>();
    private static Builder settings;
    private static String userId;
    private static int lastNotificationId;

    private OneSignal() {
    }

    public static Builder startInit(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private OSInFocusDisplayOption inFocusDisplaying = OSInFocusDisplayOption.InAppAlert;
        private boolean unsubscribeWhenNotificationsAreDisabled;
        private NotificationReceivedHandler notificationReceivedHandler;
        private NotificationOpenedHandler notificationOpenedHandler;

        Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder inFocusDisplaying(OSInFocusDisplayOption displayOption) {
            this.inFocusDisplaying = displayOption;
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean set) {
            this.unsubscribeWhenNotificationsAreDisabled = set;
            return this;
        }

        public Builder setNotificationReceivedHandler(NotificationReceivedHandler handler) {
            this.notificationReceivedHandler = handler;
            return this;
        }

        public Builder setNotificationOpenedHandler(NotificationOpenedHandler handler) {
            this.notificationOpenedHandler = handler;
            return this;
        }

        /**
         * Takes these settings; the device keeps the user id it was given the first time.
         */
        public void init() {
            synchronized (OneSignal.class) {
                settings = this;
                if (userId == null) {
                    userId = UUID.randomUUID().toString();
                }
            }
        }
    }

    public static void sendTag(String key, String value) {
        synchronized (OneSignal.class) {
            tags.put(key, value);
        }
    }

    public static void deleteTag(String key) {
        synchronized (OneSignal.class) {
            tags.remove(key);
        }
    }

    /**
     * Before init there is no user id and no subscription.
     */
    public static synchronized OSPermissionSubscriptionState getPermissionSubscriptionState() {
        return new OSPermissionSubscriptionState(new OSSubscriptionState(userId, subscribed()));
    }

    /**
     * Stand-in only: the tags this device holds (key to value), as sendTag and deleteTag left them.
     */
    public static synchronized Map<String, String> sentTags() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(tags));
    }

    /**
     * Stand-in only: a push arrives with this title, body and additional data (may be null). The
     * received handler hears it on the main thread. Returns null, delivering nothing, while the
     * device is not subscribed (before init, or with notifications off when init asked to
     * unsubscribe then).
     */
    public static OSNotification deliverNotification(String title, String body, JSONObject additionalData) {
        final Builder current;
        final OSNotification notification = new OSNotification();
        synchronized (OneSignal.class) {
            if (!subscribed()) {
                return null;
            }
            current = settings;
            OSNotificationPayload payload = new OSNotificationPayload();
            payload.notificationID = UUID.randomUUID().toString();
            payload.title = title;
            payload.body = body;
            payload.additionalData = additionalData != null ? additionalData : new JSONObject();
            notification.payload = payload;
            notification.androidNotificationId = ++lastNotificationId;
            notification.isAppInFocus = false;
            notification.shown = true;
        }
        runOnMain(new Runnable() {
            @Override
            public void run() {
                if (current.notificationReceivedHandler != null) {
                    current.notificationReceivedHandler.notificationReceived(notification);
                }
            }
        });
        return notification;
    }

    /**
     * Stand-in only: the user opens a delivered push; the opened handler hears it on the main
     * thread.
     */
    public static void openNotification(OSNotification notification) {
        final Builder current;
        synchronized (OneSignal.class) {
            current = settings;
        }
        if (current == null) {
            return;
        }
        final OSNotificationOpenResult result = new OSNotificationOpenResult();
        result.notification = notification;
        runOnMain(new Runnable() {
            @Override
            public void run() {
                if (current.notificationOpenedHandler != null) {
                    current.notificationOpenedHandler.notificationOpened(result);
                }
            }
        });
    }

    private static boolean subscribed() {
        if (settings == null) {
            return false;
        }
        return !settings.unsubscribeWhenNotificationsAreDisabled
                || NotificationManagerCompat.from(settings.context).areNotificationsEnabled();
    }

    private static void runOnMain(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            new Handler(Looper.getMainLooper()).post(action);
        }
    }
}
