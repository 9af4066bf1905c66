/*
 * Computes how long to wait before a reminder should fire.
 */
package app.reminder.job;

import org.joda.time.DateTime;

public final class DateCalculator {
    public static final DateCalculator INSTANCE;

    // Delay from now until minutesBefore minutes ahead of dateTime.
    public static final long reminderMillis(DateTime dateTime, int minutesBefore) {
        long reminderMillis = dateTime.getMillis();
        DateTime now = DateTime.now();
        // Result is event time minus now minus the lead time in milliseconds; e.g. an event one
        // hour away with minutesBefore 30 gives 3,600,000 − 1,800,000 = 1,800,000 ms. The result
        // turns negative once that point has passed.
        return reminderMillis - now.getMillis() - (long)minutesBefore * 60000L;
    }

    private DateCalculator() {
    }

    static {
        DateCalculator instance = new DateCalculator();
        INSTANCE = instance;
    }
}
