package pl.welratec.woodstock.toplevel.info.data.repository;

import pl.welratec.woodstock.config.Entertainment;

class RecentEventFilter implements c.a.a.a.e_2<Entertainment> {
    final InfoListMapper owner;

    RecentEventFilter(InfoListMapper owner) {
        this.owner = owner;
    }

    @Override
    public boolean test(Entertainment concert) {
        long itemTime = new l.a.a.b_2(concert.getDate().getIsoDate()).m();
        // The setting is in minutes: 30 becomes 1,800,000 ms.
        long notificationTime = owner.owner.calendarStore.getConcertNotificationTime() * 60 * 1000;
        // Keeps only favourites starting within that window. Events already started also pass.
        return concert.isFavorite() && owner.owner.isWithin(itemTime, notificationTime);
    }
}
