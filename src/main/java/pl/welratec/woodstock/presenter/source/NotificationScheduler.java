/*
 * Schedules or cancels a notification for a concert id.
 */
package pl.welratec.woodstock.presenter.source;

public interface NotificationScheduler {
    void scheduleNotification(String id);

    void cancelNotification(String id);
}
