/*
 * Shows local notifications for incoming pushes and for scheduled event reminders, and reopens the
 * top-level screen when a notification result comes back. Each display goes through the same
 * notification builder, configured in three steps: the channel name and description from string
 * resources, the content (launcher icon, title, text), and the tap action with its unique id and
 * intent. Incoming pushes are first passed to the shopping handler before being shown.
 */
package pl.welratec.woodstock.notifications;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import java.util.Arrays;
import java.util.Random;

import app.notification.Notifications;
import app.notification.listener.NotificationListener;
import app.reminder.model.EventNotification;
import kotlin.Unit;
import pl.welratec.woodstock.R;
import pl.welratec.woodstock.cart.ShoppingNotificationHandler;
import pl.welratec.woodstock.toplevel.navigation.view.TopLevelActivity;

public final class LocalPushNotifier implements NotificationListener {

    private final Application application;
    private final ShoppingNotificationHandler listener;

    public LocalPushNotifier(Application context,
                             ShoppingNotificationHandler shoppingNotificationListener) {
        this.application = context;
        this.listener = shoppingNotificationListener;
    }

    // Picks a random copy template and fills in the event name, minutes and place.
    private String formatMessage(String name, String placeName, int minutesBefore) {
        // The copy list must not be empty, since nextInt(0) throws IllegalArgumentException.
        String[] copyList = application.getResources().getStringArray(R.array.local_push_copy);
        int randomIndex = (new Random()).nextInt(copyList.length);
        String format = copyList[randomIndex];
        // Templates get the event name, minutes and place as positional arguments in that order,
        // so a template like "%1$s starts in %2$d min at %3$s" gives "Concert starts in 15 min at
        // Main Stage".
        Object[] args = {name, minutesBefore, placeName};
        String message = String.format(format, Arrays.copyOf(args, args.length));
        return message;
    }

    @Override
    public void onNotificationResult() {
        Intent intent = TopLevelActivity.createIntent(application);
        // NEW_TASK is required to start an activity from the application context, and
        // REORDER_TO_FRONT brings an existing instance forward instead of stacking a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
        application.startActivity(intent);
    }

    @Override
    public void onNotificationReceived(String title, String body,
                                       Bundle data) {
        listener.handleNotification(title, body, data);
        // The push service hands the push over without showing it: it is shown here, and a tap
        // opens the alerts like an opened push.
        Notifications.showNotification(application, (dsl) -> {
            dsl.configureChannel((channelDsl) -> {
                channelDsl.setChanelName(application.getResources().getString(R.string.event_notification_chanel_name));
                channelDsl.setChanelDescription(application.getResources().getString(R.string.event_notification_chanel_desc));
                return Unit.INSTANCE;
            });
            dsl.configureContent((contentDsl) -> {
                contentDsl.setIcon(R.mipmap.ic_launcher);
                contentDsl.setTitle(title);
                contentDsl.setText(body);
                return Unit.INSTANCE;
            });
            dsl.configureAction((actionDsl) -> {
                // The id is the hash of title plus body, so two pushes with the same title and
                // body get the same id.
                actionDsl.setUniqueId((title + body).hashCode());
                actionDsl.setIntent(TopLevelActivity.createIntent(application));
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onEventNotification(EventNotification event) {
        Notifications.showNotification(application, (dsl) -> {
            dsl.configureChannel((channelDsl) -> {
                String string = application.getResources().getString(
                    R.string.event_notification_chanel_name);
                channelDsl.setChanelName(string);
                String string1 = application.getResources().getString(
                    R.string.event_notification_chanel_desc);
                channelDsl.setChanelDescription(string1);
                return Unit.INSTANCE;
            });

            dsl.configureContent((contentDsl) -> {
                contentDsl.setIcon(R.mipmap.ic_launcher);
                contentDsl.setTitle(event.getEventName());
                // The title is the bare event name, while the text comes from a randomly picked
                // template, so repeated reminders for one event can read differently.
                contentDsl.setText(formatMessage(event.getEventName(), event.getPlaceName(),
                                                event.getMinutesBefore()));
                return Unit.INSTANCE;
            });

            dsl.configureAction((actionDsl) -> {
                // The event's request code serves as the notification id, and a tap opens the
                // entertainment screen for that event id.
                actionDsl.setUniqueId(event.getRequestCode());
                actionDsl.setIntent(TopLevelActivity.createEntertainmentIntent(
                    application, event.getEventId()));
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }
}
