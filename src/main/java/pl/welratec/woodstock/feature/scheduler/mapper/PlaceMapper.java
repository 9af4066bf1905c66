/*
 * An Rx map step that turns a list of MapLayer items into Scheduler.Place values through
 * ScheduleRepository.toPlace, keeping order. It feeds the places source of combineLatest in
 * getSchedule.
 */
package pl.welratec.woodstock.feature.scheduler.mapper;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.model.MapLayer;

import pl.welratec.lineapp.scheduler.model.Scheduler;

final class PlaceMapper<T, R> implements Function<List<? extends MapLayer>, List<? extends Scheduler.Place>> {
    final ScheduleRepository owner;

    PlaceMapper(ScheduleRepository owner) {
        this.owner = owner;
    }

    public final List<Scheduler.Place> apply(List<? extends MapLayer> list) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "list");

        ArrayList result = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault((Iterable)list, 10));

        Iterator iterator = list.iterator();

        while(iterator.hasNext()) {
            MapLayer item = (MapLayer)iterator.next();
            // toPlace calls the repository's ImageUrlBuilder, so each layer costs one buildUrl
            // call.
            Scheduler.Place place = ScheduleRepository.toPlace(this.owner, item);
            result.add(place);
        }

        return (List)result;
    }
}
