/*
 * Contract for scheduling, moving and cancelling event reminders. In the implementation shown,
 * registerJobCreator must be called first, so that jobs reach the listener when they fire.
 */
package app.reminder.service;

import android.content.Context;

import app.notification.listener.NotificationListener;

import org.joda.time.DateTime;

public interface EventReminderScheduler {

    void registerJobCreator(Context context, NotificationListener notificationListener);

    int scheduleReminder(DateTime dateTime, String eventId, String eventName, String placeName, int minutesBefore);

    int reschedule(int requestCode, DateTime dateTime, int minutesBefore);

    void cancelReminder(int requestCode, DateTime dateTime);
}
