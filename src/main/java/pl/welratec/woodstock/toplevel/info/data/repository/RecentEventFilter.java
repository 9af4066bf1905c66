/*
 * Keeps an Entertainment only if it is marked favourite and starts within the configured
 * notification window.
 */
package pl.welratec.woodstock.toplevel.info.data.repository;

import pl.welratec.woodstock.config.Entertainment;

class RecentEventFilter implements com.annimon.stream.function.Predicate<Entertainment> {
    final InfoListMapper owner;

    RecentEventFilter(InfoListMapper owner) {
        this.owner = owner;
    }

    @Override
    public boolean test(Entertainment concert) {
        long itemTime = new org.joda.time.DateTime(concert.getDate().getIsoDate()).getMillis();
        // Minutes to milliseconds: a setting of 30 gives 1,800,000 ms.
        long notificationTime = owner.owner.calendarStore.getConcertNotificationTime() * 60 * 1000;
        return concert.isFavorite() && owner.owner.isWithin(itemTime, notificationTime);
    }
}
