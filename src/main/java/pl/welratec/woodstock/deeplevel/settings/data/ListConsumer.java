/*
 * Receives the loaded entertainment list from the subscription made in
 * NotificationRescheduler.setReminderOffset. It hands the list back to the rescheduler together
 * with the offset captured when that subscription was made.
 */
package pl.welratec.woodstock.deeplevel.settings.data;

import java.util.List;

import pl.welratec.woodstock.config.Entertainment;

final class ListConsumer<T> implements io.reactivex.functions.Consumer<List<? extends Entertainment>> {
    final NotificationRescheduler notificationScheduler;
    final int reminderOffset;

    ListConsumer(NotificationRescheduler notificationScheduler, int reminderOffset) {
        this.notificationScheduler = notificationScheduler;
        this.reminderOffset = reminderOffset;
    }

    @Override
    public final void accept(List<? extends Entertainment> it) {
        // Throws if the emitted list is null, before it reaches the rescheduler.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it, "it");
        NotificationRescheduler.onEntertainmentsLoaded(notificationScheduler, it, reminderOffset);
    }
}
