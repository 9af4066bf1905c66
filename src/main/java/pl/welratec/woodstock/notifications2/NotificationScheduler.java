/*
 * Turns the reminder notification for one entertainment session on or off, with the session given
 * as raw ids, an entertainment or an artist presentation.
 */
package pl.welratec.woodstock.notifications2;

import pl.welratec.woodstock.events.model.ArtistPresentation;
import pl.welratec.woodstock.config.Entertainment;

public interface NotificationScheduler {

    void scheduleNotification(String entertainmentId, String sessionId, boolean isActive);

    void scheduleNotification(Entertainment entertainmentPresentation, boolean isActive);

    void scheduleNotification(ArtistPresentation artistPresentation, boolean isActive);

}
