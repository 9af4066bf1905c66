package pl.welratec.woodstock.scheduler.model;

import h.e.b.j_2;

import java.util.Date;
import java.util.List;

import pl.welratec.lineapp.scheduler.model.Scheduler;

/**
 * Immutable holder of one schedule result. The four lists are stored exactly as passed, so
 * equality and hashing follow their current contents.
 */
public final class SchedulerPresentation {
    private final List<Date> dates;
    private final List<Scheduler.Entertainment> entertainments;
    private final List<Scheduler.Place> places;
    private final List<Scheduler.Favorite> favorites;

    public SchedulerPresentation(List<? extends Date> dates, List<Scheduler.Entertainment> entertainments, List<Scheduler.Place> places, List<Scheduler.Favorite> favorites) {
        j_2.b(dates, "dates");
        j_2.b(entertainments, "entertainments");
        j_2.b(places, "places");
        j_2.b(favorites, "favorites");
        // The cast only narrows the element type. A list of any Date subtype is kept as the same
        // object.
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
     * Two instances are equal when all four lists are pairwise equal, compared in field order.
     */
    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SchedulerPresentation) {
                SchedulerPresentation other = (SchedulerPresentation) o;
                if (j_2.a(dates, other.dates) && j_2.a(entertainments, other.entertainments) && j_2.a(places, other.places) && j_2.a(favorites, other.favorites))
                    return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<Date> dates = this.dates;
        // Folds the four lists with a multiplier of 31, and a null list contributes 0. Keep this
        // in step with equals.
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
