/*
 * Schedules or cancels reminder notifications for entertainment sessions. Every path builds the
 * key "entertainmentId:sessionId" and ends in updateNotification. That method either schedules an
 * alarm and records the returned notification id in the CounterStore under the key, or cancels
 * with the recorded id and removes it. The presentation overloads already hold the name, date and
 * place and go straight there. The raw-id overload first loads the entertainment and all places,
 * joins them with NotificationDataCombiner, and comes back through NotificationDataResultHandler
 * into scheduleEvent.
 */
package pl.welratec.woodstock.notifications2;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import app.model.Entertainment;
import app.model.MapLayer;
import app.model.OpeningPeriod;
import app.model.Translation;
import app.language.Language;
import app.repository.CollectionRepository;
import app.repository.ItemRepository;
import app.notification.Notifications;
import app.settings.store.AppSettings;
import app.settings.store.CounterStore;
import pl.welratec.woodstock.events.model.ArtistPresentation;
import org.joda.time.DateTime;
import pl.welratec.woodstock.config.EventDate;

public final class NotificationSchedulerDomainImpl implements NotificationScheduler {

    /**
     * Looked up by entertainment id in the raw-id path; its result is zipped with the place list.
     */
    private final ItemRepository entertainmentRepository;
    /**
     * getAll supplies every place, and the combiner picks one of them by id.
     */
    private final CollectionRepository placeRepository;
    /**
     * Maps each key to the id of its scheduled notification; scheduleAlarm writes it, and the
     * cancel path reads it and removes it.
     */
    private final CounterStore notificationPreferences;
    /**
     * Supplies how many minutes before a session the notification fires.
     */
    private final AppSettings settingsPreferences;
    /**
     * Translates entertainment and place names, in the raw-id path only.
     */
    private final Language language;
    /**
     * Holds the raw-id loads that are still in flight.
     */
    private final io.reactivex.disposables.CompositeDisposable disposables;

    public NotificationSchedulerDomainImpl(final ItemRepository entertainmentRepository,
                                           final CollectionRepository placeRepository,
                                           final CounterStore notificationPreferences,
                                           final AppSettings settingsPreferences,
                                           final Language language) {
        Intrinsics.checkNotNullParameter(entertainmentRepository, "entertainmentRepository");
        Intrinsics.checkNotNullParameter(placeRepository, "placeRepository");
        Intrinsics.checkNotNullParameter(notificationPreferences, "notificationPreferences");
        Intrinsics.checkNotNullParameter(settingsPreferences, "settingsPreferences");
        Intrinsics.checkNotNullParameter(language, "language");

        this.entertainmentRepository = entertainmentRepository;
        this.placeRepository = placeRepository;
        this.notificationPreferences = notificationPreferences;
        this.settingsPreferences = settingsPreferences;
        this.language = language;
        disposables = new io.reactivex.disposables.CompositeDisposable();
    }

    @Override
    public void scheduleNotification(String entertainmentId, String sessionId, boolean isActive) {
        Intrinsics.checkNotNullParameter(entertainmentId, "entertainmentId");
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");

        // Each call's entry leaves disposables once its load finishes.
        final io.reactivex.disposables.SerialDisposable request = new io.reactivex.disposables.SerialDisposable();
        // The entry is added before the subscription exists, so a load that finishes synchronously
        // inside subscribe still finds and deletes it; added afterwards, such an entry would never
        // leave. delete removes an entry without disposing it.
        disposables.add(request);
        // zip waits for both loads; an error from either load or from the combiner reaches the
        // error consumer and is only logged, so nothing is scheduled or cancelled.
        request.replace(Single.zip(entertainmentRepository.getVenue(entertainmentId), placeRepository.getAll(), new NotificationDataCombiner(sessionId, isActive)).doFinally(new io.reactivex.functions.Action() {
            @Override
            public void run() {
                disposables.delete(request);
            }
        }).subscribe(new FunctionConsumer(new NotificationDataResultHandler(this)), new FunctionConsumer(ErrorLoggingFunction.INSTANCE)));
    }

    @Override
    public void scheduleNotification(pl.welratec.woodstock.config.Entertainment entertainmentPresentation, boolean isActive) {
        Intrinsics.checkNotNullParameter(entertainmentPresentation, "entertainmentPresentation");

        String entertainmentId = entertainmentPresentation.getId();
        Intrinsics.checkNotNullExpressionValue((Object) entertainmentId, "id");
        EventDate session = entertainmentPresentation.getDate();
        Intrinsics.checkNotNullExpressionValue(session, "session");
        String sessionId = session.getId();
        Intrinsics.checkNotNullExpressionValue((Object) sessionId, "session.id");
        // Same key format as the favorites store: "e1" and "s2" give "e1:s2".
        String key = buildKey(entertainmentId, sessionId);

        String entertainmentName = entertainmentPresentation.getName();
        Intrinsics.checkNotNullExpressionValue((Object) entertainmentName, "name");
        EventDate session2 = entertainmentPresentation.getDate();
        Intrinsics.checkNotNullExpressionValue(session2, "session");
        // The ISO date string serves as the session start and must parse as a DateTime.
        String sessionDate = session2.getIsoDate();
        Intrinsics.checkNotNullExpressionValue((Object) sessionDate, "session.date");
        // getPlace here already gives a display name, which is used as is, without translation.
        String placeName = entertainmentPresentation.getPlace();
        Intrinsics.checkNotNullExpressionValue((Object) placeName, "placeName");
        updateNotification(key, entertainmentName, sessionDate, placeName, isActive);
    }

    @Override
    public void scheduleNotification(ArtistPresentation artistPresentation, boolean isActive) {
        Intrinsics.checkNotNullParameter(artistPresentation, "artistPresentation");

        String artistId = artistPresentation.getId();
        String sessionId = artistPresentation.getSession().getId();
        Intrinsics.checkNotNullExpressionValue((Object) sessionId, "session.id");
        // An artist and an entertainment with equal ids and session share one stored notification
        // id.
        String key = buildKey(artistId, sessionId);

        String artistName = artistPresentation.getName();
        String sessionDate = artistPresentation.getSession().getIsoDate();
        Intrinsics.checkNotNullExpressionValue((Object) sessionDate, "session.date");
        // The artist's place value goes into the notification directly as the place name.
        updateNotification(key, artistName, sessionDate, artistPresentation.getPlace(), isActive);
    }

    /**
     * Scheduling and cancelling must build the same key, because the stored notification id is
     * found by the key alone.
     */
    private final String buildKey(String entertainmentId, String sessionId) {
        return entertainmentId + ":" + sessionId;
    }

    /**
     * Both branches parse sessionDate, so it must be a form DateTime accepts even when
     * cancelling. Cancelling relies on an id stored by an earlier scheduleAlarm.
     */
    private final void updateNotification(String key, String name, String sessionDate, String placeName, boolean isActive) {
        if (isActive) {
            // The notification time setting is read at each schedule call, so a changed setting
            // affects only later schedules.
            scheduleAlarm(key, name, new DateTime(sessionDate), settingsPreferences.getConcertNotificationTime(), placeName);
        } else {
            // The stored id is fetched by key; cancelNotification acts only when that id is
            // positive.
            cancelNotification(key, notificationPreferences.getCount(key), new DateTime(sessionDate));
        }
    }

    /**
     * Raw-id path: the names come from translations in the current language, the date from the
     * session's start date, and the place name from the matched place.
     */
    private final void scheduleEvent(EventNotificationData data) {
        String entertainmentId = data.getEntertainment().getId();
        Intrinsics.checkNotNullExpressionValue((Object) entertainmentId, "entertainment.id");
        String sessionId = data.getSession().getId();
        Intrinsics.checkNotNullExpressionValue((Object) sessionId, "session.id");
        String key = buildKey(entertainmentId, sessionId);

        Language language = this.language;
        Translation name = data.getEntertainment().getName();
        Intrinsics.checkNotNullExpressionValue(name, "entertainment.name");
        String entertainmentName = language.translate(name);
        String sessionDate = data.getSession().getStartDate();
        Intrinsics.checkNotNullExpressionValue((Object) sessionDate, "session.startDate");

        Language language2 = this.language;
        Translation name2 = data.getPlace().getName();
        Intrinsics.checkNotNullExpressionValue(name2, "place.name");
        String placeName = language2.translate(name2);
        updateNotification(key, entertainmentName, sessionDate, placeName, data.isActive());
    }

    // Accessor used by NotificationDataResultHandler.
    public static final void scheduleEventFor(NotificationSchedulerDomainImpl domain, EventNotificationData data) {
        domain.scheduleEvent(data);
    }

    /**
     * Schedules only when the notification moment is still ahead; otherwise nothing is stored, and
     * any id stored earlier under the key is kept.
     */
    private final void scheduleAlarm(String key, String name, DateTime sessionInfo, int notificationTime, String placeName) {
        if (isAlarmInFuture(sessionInfo, notificationTime)) {
            // The id returned here is the one that cancelling needs later, and it overwrites any
            // id stored earlier for the same key.
            int notificationId = Notifications.scheduleEvent(sessionInfo, key, name, placeName, notificationTime);
            notificationPreferences.setCount(key, notificationId);
        }
    }

    /**
     * An id of zero or below means there is nothing to cancel, so the call does nothing; after a
     * cancel the key's entry is removed from the store.
     */
    private final void cancelNotification(String key, int notificationId, DateTime sessionInfo) {
        if (notificationId > 0) {
            Notifications.updateSchedule(notificationId, sessionInfo);
            notificationPreferences.remove(key);
        }
    }

    // notificationTime is given in minutes before the session starts.
    private final boolean isAlarmInFuture(DateTime sessionInfo, int notificationTime) {
        // The long literal promotes the product and avoids int overflow; 30 minutes gives
        // 1,800,000 ms.
        long notificationTimeMs = notificationTime * 60000L;
        long notificationDate = sessionInfo.getMillis();
        org.joda.time.base.BaseDateTime now = DateTime.now();
        Intrinsics.checkNotNullExpressionValue(now, "DateTime.now()");
        long timeTillEvent = notificationDate - now.getMillis();
        // Example: a session 2 hours ahead leaves 7,200,000 ms, and minus 1,800,000 that is
        // positive, so an alarm is scheduled; with 150 minutes the result is negative, and exactly
        // zero also counts as past.
        return (timeTillEvent - notificationTimeMs > 0);
    }

    /**
     * Value object built by NotificationDataCombiner with the chosen session and place; equals and
     * hashCode cover all four fields.
     */
    static final class EventNotificationData {
        private final Entertainment entertainment;
        private final MapLayer place;
        private final OpeningPeriod session;
        private final boolean isActive;

        public EventNotificationData(Entertainment entertainment, OpeningPeriod session,
                                     MapLayer place, boolean isActive) {
            Intrinsics.checkNotNullParameter(entertainment, "entertainment");
            Intrinsics.checkNotNullParameter(session, "session");
            Intrinsics.checkNotNullParameter(place, "place");

            this.entertainment = entertainment;
            this.session = session;
            this.place = place;
            this.isActive = isActive;
        }

        public final Entertainment getEntertainment() {
            return entertainment;
        }

        public final MapLayer getPlace() {
            return place;
        }

        public final OpeningPeriod getSession() {
            return session;
        }

        public final boolean isActive() {
            return isActive;
        }

        @Override
        public boolean equals(Object o) {
            // The same instance is equal at once; otherwise the other object must be an
            // EventNotificationData with equal entertainment, session, place and flag.
            if (this != o) {
                if ((o instanceof EventNotificationData)) {
                    EventNotificationData eventNotificationData = (EventNotificationData) o;
                    if (Intrinsics.areEqual(this.entertainment, eventNotificationData.entertainment) && Intrinsics.areEqual(this.session, eventNotificationData.session) && Intrinsics.areEqual(this.place, eventNotificationData.place)) {
                        if (this.isActive == eventNotificationData.isActive) {
                            return true;
                        }
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Entertainment entertainment = this.entertainment;
            int hashCode = 0;
            // Folds the fields as ((e*31 + s)*31 + p)*31 + active, with a null field counting as 0
            // and true as 1.
            int hashCode2 = (entertainment != null ? entertainment.hashCode() : 0) * 31;
            OpeningPeriod session = this.session;
            int hashCode3 = (hashCode2 + (session != null ? session.hashCode() : 0)) * 31;
            MapLayer place = this.place;
            if (place != null) {
                hashCode = place.hashCode();
            }
            int i = (hashCode3 + hashCode) * 31;
            boolean active = this.isActive;
            return i + (active ? 1 : 0);
        }

        @Override
        public String toString() {
            return "EventNotificationData(entertainment=" + this.entertainment + ", session=" + this.session + ", place=" + this.place + ", isActive=" + this.isActive + ")";
        }
    }
}
