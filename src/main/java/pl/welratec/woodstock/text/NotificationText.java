/*
 * Formats a reminder time as localized text using a plurals resource.
 */
package pl.welratec.woodstock.text;

import android.content.Context;

import pl.welratec.woodstock.R;

public class NotificationText {
    public static String formatReminderTime(Context context, int reminderTime) {
        // reminderTime both selects the plural form and fills the format argument.
        return context.getResources().getQuantityString(R.plurals.concert_notification_time,
                reminderTime, reminderTime);
    }
}
