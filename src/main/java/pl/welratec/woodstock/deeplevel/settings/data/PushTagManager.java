/*
 * Turns a push category on or off by writing or removing a setting through Notifications, keyed by
 * the category's push tag name. Enabling stores the name as both key and value; disabling removes
 * that key.
 */
package pl.welratec.woodstock.deeplevel.settings.data;

import app.notification.Notifications;

import pl.welratec.woodstock.presenter.source.NotificationScheduler;

public final class PushTagManager implements NotificationScheduler {

    @Override
    public void scheduleNotification(String pushCategoryOneSignalTagName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pushCategoryOneSignalTagName, "pushCategoryOneSignalTagName");
        Notifications.putSetting(pushCategoryOneSignalTagName, pushCategoryOneSignalTagName);
    }

    @Override
    public void cancelNotification(String pushCategoryOneSignalTagName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pushCategoryOneSignalTagName, "pushCategoryOneSignalTagName");
        Notifications.removeSetting(pushCategoryOneSignalTagName);
    }
}
