/*
 * The combiner that getSchedule passes to combineLatest. Each time it is called with the latest
 * entertainment, place and favorite lists, it derives the session dates from the entertainments.
 * It then wraps all four values in a new SchedulerPresentation.
 */
package pl.welratec.woodstock.feature.scheduler.mapper;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import pl.welratec.lineapp.scheduler.model.Scheduler;
import pl.welratec.woodstock.scheduler.model.SchedulerPresentation;

final class ScheduleCombiner<T1, T2, T3, R> implements io.reactivex.functions.Function3<List<Scheduler.Entertainment>, List<Scheduler.Place>, List<Scheduler.Favorite>, SchedulerPresentation> {

    final ScheduleRepository owner;

    ScheduleCombiner(ScheduleRepository owner) {
        this.owner = owner;
    }

    @Override
    public final SchedulerPresentation apply(List<Scheduler.Entertainment> entertainments,
                                         List<Scheduler.Place> places,
                                         List<Scheduler.Favorite> favorites) {
        Intrinsics.checkNotNullParameter(entertainments, "entertainments");
        Intrinsics.checkNotNullParameter(places, "places");
        Intrinsics.checkNotNullParameter(favorites, "favorites");
        // Dates are recomputed from the whole entertainment list on every call, so a change in
        // places or favorites alone still repeats the flatten, dedupe and sort.
        List sessionDates = ScheduleRepository.toSessionDates(this.owner, entertainments);
        return new SchedulerPresentation(sessionDates, entertainments, places, favorites);
    }
}
