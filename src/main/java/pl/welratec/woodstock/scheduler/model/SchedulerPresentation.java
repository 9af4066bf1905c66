/*
 * Holds the loaded schedule data (dates, entertainments, places, favourites) and derives the
 * timetable from it. getStages picks the stage places in position order. getEvents turns each
 * session at one of those stages into a cell with start and end minutes counted from its festival
 * day's midnight, plus a favourite flag, and getHours spans those minutes in whole hours. Derived
 * values are recomputed on every call and nothing is cached; getHours calls getEvents, which calls
 * getStages. Equality, hash and string form cover only the four stored lists.
 */
package pl.welratec.woodstock.scheduler.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.joda.time.DateTime;

import pl.welratec.lineapp.scheduler.SchedulerView;
import pl.welratec.lineapp.scheduler.model.Scheduler;
import pl.welratec.woodstock.screen.FestivalDateKt;

public final class SchedulerPresentation {
    private final List<Date> dates;
    private final List<Scheduler.Entertainment> entertainments;
    private final List<Scheduler.Place> places;
    private final List<Scheduler.Favorite> favorites;

    public SchedulerPresentation(List<? extends Date> dates, List<Scheduler.Entertainment> entertainments, List<Scheduler.Place> places, List<Scheduler.Favorite> favorites) {
        Intrinsics.checkNotNullParameter(dates, "dates");
        Intrinsics.checkNotNullParameter(entertainments, "entertainments");
        Intrinsics.checkNotNullParameter(places, "places");
        Intrinsics.checkNotNullParameter(favorites, "favorites");
        // The unchecked cast only narrows the declared type; the list is stored as given, not
        // copied.
        this.dates = (List<Date>) dates;
        this.entertainments = entertainments;
        this.places = places;
        this.favorites = favorites;
    }

    public final List<Date> getDates() {
        return dates;
    }

    public final List<Scheduler.Entertainment> getEntertainments() {
        return entertainments;
    }

    public final List<Scheduler.Favorite> getFavorites() {
        return favorites;
    }

    public final List<Scheduler.Place> getPlaces() {
        return places;
    }

    /**
     * Columns of the timetable: the places that are stages, ordered by position.
     */
    public final List<Scheduler.Place> getStages() {
        // A new list on each call, so callers may sort or change it without touching places.
        List<Scheduler.Place> stages = new ArrayList<>();
        for (Scheduler.Place place : places) {
            if (place.getStage()) {
                stages.add(place);
            }
        }
        // Collections.sort is stable, so places with equal positions keep their input order.
        Collections.sort(stages, (first, second) -> Integer.compare(first.getPosition(), second.getPosition()));
        return stages;
    }

    /**
     * One cell per session played on a stage, on the festival day its start counts for (the day
     * the calendar dates use). A cell is a favourite when its entertainment id followed by its
     * session id is a favourite's id.
     */
    public final List<SchedulerView.Event> getEvents() {
        Set<String> stageIds = new HashSet<>();
        for (Scheduler.Place stage : getStages()) {
            stageIds.add(stage.getId());
        }
        Set<String> favoriteIds = new HashSet<>();
        for (Scheduler.Favorite favorite : favorites) {
            favoriteIds.add(favorite.getId());
        }
        List<SchedulerView.Event> events = new ArrayList<>();
        for (Scheduler.Entertainment entertainment : entertainments) {
            // Sessions at places that are not stages are dropped, so they never produce a cell or
            // an hour row.
            if (!stageIds.contains(entertainment.getPlace())) {
                continue;
            }
            for (Map.Entry<String, Scheduler.Session> session : entertainment.getSessions().entrySet()) {
                DateTime start = new DateTime(session.getValue().getStartDate());
                // Minutes are counted from the start of the festival day that toFestivalDate
                // gives, not from the session's calendar date.
                DateTime day = FestivalDateKt.toFestivalDate(start).withTimeAtStartOfDay();
                // Example: with the day starting at 00:00, a 21:30 start gives 1290. If
                // toFestivalDate puts a 01:00 start on the previous day, it gives 1500.
                int startMinute = (int) ((start.getMillis() - day.getMillis()) / 60000L);
                // The end is measured from the same day as the start, so a session running past
                // midnight keeps counting up instead of wrapping back to zero.
                int endMinute = (int) ((new DateTime(session.getValue().getEndDate()).getMillis() - day.getMillis()) / 60000L);
                // The favourite id is the plain concatenation with no separator, unlike the colon
                // key in the settings rescheduler; entertainment "12" with session "3" gives
                // "123".
                boolean favorite = favoriteIds.contains(entertainment.getId() + session.getKey());
                // The festival day is formatted as year-month-day text, so cells group by festival
                // day rather than by calendar day.
                events.add(new SchedulerView.Event(entertainment.getId(), session.getKey(), entertainment.getName(),
                        entertainment.getPlace(), day.toString("yyyy-MM-dd"), startMinute, endMinute, favorite));
            }
        }
        return events;
    }

    /**
     * Rows of the timetable: every hour from the earliest start to the latest end of the cells,
     * counted from the festival day's midnight like the cells' minutes.
     */
    public final List<Integer> getHours() {
        List<Integer> hours = new ArrayList<>();
        List<SchedulerView.Event> events = getEvents();
        // With no cells the result is empty, rather than a range built from the MAX/MIN starting
        // values.
        if (events.isEmpty()) {
            return hours;
        }
        int first = Integer.MAX_VALUE;
        int last = Integer.MIN_VALUE;
        for (SchedulerView.Event event : events) {
            first = Math.min(first, event.getStartMinute() / 60);
            // Starts round down and ends round up to whole hours. Example: cells 1290–1380 and
            // 1320–1395 give first = 21 and last = (1395+59)/60 = 24.
            last = Math.max(last, (event.getEndMinute() + 59) / 60);
        }
        // last is exclusive and each value is the hour a row starts at, so the example yields 21,
        // 22 and 23, with row 23 ending at minute 1440.
        for (int hour = first; hour < last; hour++) {
            hours.add(hour);
        }
        return hours;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SchedulerPresentation) {
                SchedulerPresentation other = (SchedulerPresentation) o;
                // Compares the four lists with their own equals; derived values are left out
                // because they follow from these.
                if (Intrinsics.areEqual(dates, other.dates) && Intrinsics.areEqual(entertainments, other.entertainments) && Intrinsics.areEqual(places, other.places) && Intrinsics.areEqual(favorites, other.favorites))
                    return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<Date> dates = this.dates;
        // Combines the four list hashes with multiplier 31 in field order, matching the fields
        // compared in equals.
        int hash = (dates != null ? dates.hashCode() : 0) * 31;
        List<Scheduler.Entertainment> entertainments = this.entertainments;
        int hash1 = (hash + (entertainments != null ? entertainments.hashCode() : 0)) * 31;
        List<Scheduler.Place> places = this.places;
        int hash2 = (hash1 + (places != null ? places.hashCode() : 0)) * 31;
        List<Scheduler.Favorite> favorites = this.favorites;
        return hash2 + (favorites != null ? favorites.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SchedulerPresentation(dates=" + dates + ", entertainments=" + entertainments + ", places=" + places + ", favorites=" + favorites + ")";
    }
}
