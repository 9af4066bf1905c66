package app.notification;

import app.reminder.job.EventReminderSchedulerImpl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazily creates the reminder scheduler
 */
final class SchedulerProvider extends Lambda<EventReminderSchedulerImpl> implements Function0<EventReminderSchedulerImpl> {
    public static final SchedulerProvider INSTANCE = new SchedulerProvider();

    SchedulerProvider() {
        super(0);
    }

    @Override
    public final EventReminderSchedulerImpl invoke() {
        // Each call builds a new scheduler, so sharing one relies on the caller invoking this only
        // once.
        return new EventReminderSchedulerImpl();
    }
}
