/*
 * Turns a configuration block into a posted Android notification. show fills a fresh
 * NotificationDsl through the block and registers its channel on Android 8.0 and later. It then
 * builds a NotificationCompat notification with big-text style and a tap PendingIntent, and posts
 * it under the action's unique id. The NotificationManager is obtained lazily on first use through
 * a provider that is given this dispatcher.
 */
package app.notification2;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import app.notification.api.Notifier;
import app.notification.dsl.NotificationDsl;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.reflect.KProperty;
import kotlin.Unit;

/**
 * Implementation of notification receiver
 *
 * @param context Context of application
 */
public final class NotificationDispatcher implements Notifier {

    /**
     * Reflective reference for the single delegated property, read at index 0 by
     * getNotificationManager.
     */
    static final KProperty[] $$delegatedProperties;

    private final Context context;
    private final Lazy notificationManager$delegate;

    /**
     * Notification manager
     */
    private final NotificationManager getNotificationManager() {
        Lazy delegate = this.notificationManager$delegate;
        KProperty property = $$delegatedProperties[0];
        return (NotificationManager) delegate.getValue();
    }

    /**
     * Context of the dispatcher, used by the notification manager provider
     */
    public static final Context getContext(NotificationDispatcher dispatcher) {
        // Static, so the provider created in the constructor can read the private context.
        return dispatcher.context;
    }

    /**
     * Create notification builder based on passed parameters
     */
    private final NotificationCompat.Builder buildNotification(NotificationDsl notificationDsl) {
        // The builder uses the same channel id that createChannel registers. On Android 8.0 and
        // later, a notification whose channel id has no registered channel is not shown.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this.context, notificationDsl.getChannel().getChanelId());
        builder.setSmallIcon(notificationDsl.getContent().getIcon());
        builder.setContentTitle(notificationDsl.getContent().getTitle());
        Intrinsics.checkNotNullExpressionValue(builder, "NotificationCompat.Build\u2026ntentTitle(content.title)");
        NotificationStyleKt.setStyleText(builder, notificationDsl.getContent().getText());
        builder.setContentIntent(createContentIntent(notificationDsl));
        // The notification is removed when the user taps it.
        builder.setAutoCancel(true);
        Intrinsics.checkNotNullExpressionValue(builder, "NotificationCompat.Build\u2026     .setAutoCancel(true)");
        return builder;
    }

    /**
     * Check android version and create channel
     */
    private final void createChannel(NotificationDsl.ChannelDsl channelDsl) {
        // Channels exist only from API 26 on; on older versions the channel settings are skipped
        // and only the builder's settings apply.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelDsl.getChanelId(), channelDsl.getChanelName(), NotificationManager.IMPORTANCE_DEFAULT);
            channel.enableLights(channelDsl.getLight());
            channel.enableVibration(channelDsl.getVibration());
            channel.setLightColor(channelDsl.getColor());
            channel.setDescription(channelDsl.getChanelDescription());
            getNotificationManager().createNotificationChannel(channel);
        }
    }

    /**
     * Create pending intent for notification
     */
    private final PendingIntent createContentIntent(NotificationDsl notificationDsl) {
        // The action's unique id is the request code, so notifications with different ids get
        // separate PendingIntents. FLAG_UPDATE_CURRENT makes a reused id refresh the extras of the
        // existing PendingIntent.
        PendingIntent activity = PendingIntent.getActivity(this.context, notificationDsl.getAction().getUniqueId(), notificationDsl.getAction().getIntent(), PendingIntent.FLAG_UPDATE_CURRENT);
        Intrinsics.checkNotNullExpressionValue(activity, "getActivity(context, act\u2026tent.FLAG_UPDATE_CURRENT)");
        return activity;
    }

    public void show(Function1<? super NotificationDsl, Unit> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        // Mask 7 starts from the all-default channel, content and action, so the block only needs
        // to set what differs.
        NotificationDsl notificationDsl = new NotificationDsl(null, null, null, 7, null);
        block.invoke(notificationDsl);
        // The channel is created before notify because, on API 26 and later, the post needs the
        // channel to exist.
        createChannel(notificationDsl.getChannel());
        NotificationCompat.Builder builder = buildNotification(notificationDsl);
        // Posting with an id that is already on screen replaces that notification instead of
        // adding another.
        getNotificationManager().notify(notificationDsl.getAction().getUniqueId(), builder.build());
    }

    public NotificationDispatcher(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.notificationManager$delegate = LazyKt.lazy(new NotificationManagerProvider(this));
    }

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl value = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(NotificationDispatcher.class), "notificationManager", "getNotificationManager()Landroid/app/NotificationManager;");
        Reflection.property1(value);
        properties[0] = value;
        $$delegatedProperties = properties;
    }

}
