/*
 * Exposes static entry points that route notification work to two lazily built collaborators. A
 * notification service handles setup, subscription data and user tags, and an event reminder
 * scheduler schedules, cancels and reschedules reminders. Both live in static Lazy delegates
 * filled from the provider singletons, so each is created once, on first use, and shared by every
 * caller. Showing a notification bypasses both and uses a new NotificationDispatcher per call.
 * registerListener is the only method that hands the listener to the collaborators.
 */
package app.notification;

import android.content.Context;

import app.notification.dsl.NotificationDsl;
import app.notification.listener.NotificationListener;
import app.notification.service.NotificationService;
import app.notification2.NotificationDispatcher;
import app.reminder.service.EventReminderScheduler;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.reflect.KProperty;
import kotlin.Unit;

/**
 * Facade to handle all notifications parts
 */
public final class Notifications {
    /**
     * Holds reflective references to the two delegated properties, in the order notification then
     * scheduler; the getters index into it with 0 and 1.
     */
    static final KProperty[] $$delegatedProperties;
    public static final Notifications INSTANCE;
    /**
     * Created with Kotlin's default lazy mode, which synchronizes the first initialization so
     * concurrent first calls still build one instance.
     */
    private static final Lazy notification$delegate;
    private static final Lazy scheduler$delegate;

    static {
        KProperty[] properties = new KProperty[2];
        PropertyReference1Impl notificationProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Notifications.class), "notification",
                "getNotification()Lcom/example/lineapp/notification/receiver/NotificationWrapper;");
        Reflection.property1(notificationProperty);
        properties[0] = notificationProperty;
        PropertyReference1Impl schedulerProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Notifications.class), "scheduler",
                "getScheduler()Lcom/example/lineapp/notification/scheduler/NotificationScheduler;");
        Reflection.property1(schedulerProperty);
        properties[1] = schedulerProperty;
        $$delegatedProperties = properties;
        // INSTANCE is built before the delegates are assigned; this works because the private
        // constructor reads neither of them.
        INSTANCE = new Notifications();
        notification$delegate = LazyKt.lazy(NotificationWrapperProvider.INSTANCE);
        scheduler$delegate = LazyKt.lazy(SchedulerProvider.INSTANCE);
    }

    private final NotificationService getNotification() {
        Lazy delegate = notification$delegate;
        KProperty property = $$delegatedProperties[0];
        // The first call runs the provider and caches its result; the cast expects the provider's
        // object to be a NotificationService.
        return (NotificationService) delegate.getValue();
    }

    private final EventReminderScheduler getScheduler() {
        Lazy delegate = scheduler$delegate;
        KProperty property = $$delegatedProperties[1];
        return (EventReminderScheduler) delegate.getValue();
    }

    private Notifications() {
    }

    /**
     * Initialization of notifications mechanism
     */
    public static final void registerListener(Context context, NotificationListener listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(listener, "listener");
        Notifications notifications = INSTANCE;
        // Both collaborators receive the same listener. The notification service is initialized
        // before the scheduler registers its job creator, and either one is created here if this
        // is its first use.
        notifications.getNotification().initialize(context, listener);
        notifications.getScheduler().registerJobCreator(context, listener);
    }

    /**
     * Show notification
     */
    public static final void showNotification(Context context, Function1<? super NotificationDsl, Unit> notification) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(notification, "notification");
        // A new dispatcher is made per call; the block configures a fresh NotificationDsl that
        // starts from the default channel, content and action.
        new NotificationDispatcher(context).show(notification);
    }

    /**
     * Schedule new reminder notification based on dateTime value
     */
    public static final int scheduleEvent(org.joda.time.DateTime dateTime, String eventId, String name, String place, int intervalMinutes) {
        Intrinsics.checkNotNullParameter(dateTime, "dateTime");
        Intrinsics.checkNotNullParameter(eventId, "eventId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(place, "place");
        return INSTANCE.getScheduler().scheduleReminder(dateTime, eventId, name, place, intervalMinutes);
    }

    /**
     * Remove scheduled reminder for passed eventId
     */
    public static final void updateSchedule(int eventId, org.joda.time.DateTime dateTime) {
        Intrinsics.checkNotNullParameter(dateTime, "dateTime");
        // Delegates to the scheduler's cancelReminder with the numeric event id and the date-time.
        INSTANCE.getScheduler().cancelReminder(eventId, dateTime);
    }

    /**
     * Reschedule reminder for passed eventId
     */
    public static final int scheduleNotification(int eventId, org.joda.time.DateTime dateTime, int newIntervalMinutes) {
        Intrinsics.checkNotNullParameter(dateTime, "dateTime");
        // Delegates to the scheduler's reschedule and passes its int result back.
        return INSTANCE.getScheduler().reschedule(eventId, dateTime, newIntervalMinutes);
    }

    /**
     * Notification subscription id
     */
    public static final String getNotificationData() {
        return INSTANCE.getNotification().getSubscriptionStatus();
    }

    /**
     * Set tag for current user, tags can be used to receive a remote notification.
     */
    public static final void putSetting(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        INSTANCE.getNotification().sendTag(key, value);
    }

    /**
     * Remove tag for current user
     */
    public static final void removeSetting(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        INSTANCE.getNotification().removeTag(key);
    }
}
