/*
 * Selects events the user subscribed to that are still within the notification window, flagging
 * them favourite along the way.
 */
package pl.welratec.woodstock.toplevel.info.data.repository;

import java.util.List;

import pl.welratec.woodstock.config.Entertainment;
import pl.welratec.woodstock.config.EventDate;

class SubscribedFilter implements kotlin.jvm.functions.Function1<Entertainment, Boolean> {
    final InfoRepository owner;
    final List subscriptions;

    SubscribedFilter(InfoRepository owner, List subscriptions) {
        this.owner = owner;
        this.subscriptions = subscriptions;
    }

    @Override
    public Boolean invoke(Entertainment it) {
        EventDate eventDate = it.getDate();
        // Subscription keys pair the event id and date id, so an id of 42 with date id 7 must
        // appear as "42:7".
        String subscription = String.format("%s:%s", it.getId(), eventDate.getId());
        if (this.subscriptions.contains(subscription)) {
            // The favourite flag is set as a side effect, which RecentEventFilter later requires,
            // even when the time check below fails.
            it.setFavorite(true);
            long itemTime = eventDate.getDateTime().getMillis();
            long notificationTime = owner.calendarStore.getConcertNotificationTime() * 60 * 1000;
            return owner.isWithin(itemTime, notificationTime);
        }
        return false;
    }
}
