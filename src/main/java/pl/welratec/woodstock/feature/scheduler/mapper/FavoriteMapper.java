/*
 * An Rx map step that turns the FavoriteEvent list from FavoritesReader into Scheduler.Favorite
 * values via ScheduleRepository.toFavorite. It produces one value per event, in the same order,
 * and feeds the favorites source of combineLatest in getSchedule.
 */
package pl.welratec.woodstock.feature.scheduler.mapper;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import pl.welratec.lineapp.scheduler.model.Scheduler;
import pl.welratec.woodstock.config.FavoriteEvent;

final class FavoriteMapper<T, R> implements Function<List<FavoriteEvent>, List<? extends Scheduler.Favorite>> {
    final ScheduleRepository owner;

    FavoriteMapper(ScheduleRepository owner) {
        this.owner = owner;
    }

    public final List<Scheduler.Favorite> apply(List<FavoriteEvent> list) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "list");

        ArrayList result = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault((Iterable)list, 10));

        Iterator iterator = list.iterator();

        // No filtering takes place, so the result has exactly as many favorites as the input has
        // events. Duplicate events stay duplicated.
        while (iterator.hasNext()) {
            FavoriteEvent item = (FavoriteEvent)iterator.next();
            Scheduler.Favorite favorite = ScheduleRepository.toFavorite(this.owner, item);
            result.add(favorite);
        }

        return (List)result;
    }
}
