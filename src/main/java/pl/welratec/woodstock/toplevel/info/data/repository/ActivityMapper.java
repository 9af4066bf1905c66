/*
 * Turns stored shopping notifications into EventItem entries for the merged info list.
 */
package pl.welratec.woodstock.toplevel.info.data.repository;

import java.util.ArrayList;
import java.util.List;

import pl.welratec.woodstock.cart.ShoppingNotification;
import pl.welratec.woodstock.toplevel.info.model.EventItem;

class ActivityMapper implements io.reactivex.functions.Function<List<ShoppingNotification>, List<EventItem>> {

    final InfoRepository owner;

    ActivityMapper(InfoRepository owner) {
        this.owner = owner;
    }

    @Override
    public List<EventItem> apply(List<ShoppingNotification> notifications) {
        // The emitted list serves only as a trigger; items come from a fresh getNotifications
        // call, so the output reflects storage at mapping time.
        List<ShoppingNotification> diff = owner.contentSource.getNotifications();
        List<EventItem> items = new ArrayList<>(diff.size());
        for (ShoppingNotification it : diff) {
            // The id is the notification's hashCode as text, there is no image, the time comes
            // from its millis, and both boolean flags are true.
            items.add(new EventItem(
                    String.valueOf(it.hashCode()),
                    it.getTitle(), null,
                    new org.joda.time.DateTime(it.getTimeInMillis()),
                    it.getDescription(), true, true));
        }
        return items;
    }
}
