package app.notification;

import app.reminder.job.EventReminderSchedulerImpl;

import h.e.a.a_2;
import kotlin.jvm.internal.Lambda;

/**
 * Lazily creates the reminder scheduler
 */
final class SchedulerProvider extends Lambda<EventReminderSchedulerImpl> implements a_2<EventReminderSchedulerImpl> {
    public static final SchedulerProvider INSTANCE = new SchedulerProvider();

    SchedulerProvider() {
        super(0);
    }

    @Override
    public final EventReminderSchedulerImpl b() {
        // Each call builds a new scheduler, so sharing one relies on the caller invoking this only
        // once.
        return new EventReminderSchedulerImpl();
    }
}
