/*
 * An Rx map step that turns a list of app Entertainment items into Scheduler.Entertainment values.
 * Each item goes through ScheduleRepository's static toEntertainment accessor, and input order is
 * kept. ScheduleRepository applies it to each venue list before that list joins combineLatest.
 */
package pl.welratec.woodstock.feature.scheduler.mapper;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.model.Entertainment;

import pl.welratec.lineapp.scheduler.model.Scheduler;

final class EntertainmentMapper<T, R> implements Function<List<? extends Entertainment>, List<? extends Scheduler.Entertainment>> {
    final ScheduleRepository owner;

    EntertainmentMapper(ScheduleRepository owner) {
        this.owner = owner;
    }

    public final List<Scheduler.Entertainment> apply(List<? extends Entertainment> list) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "list");

        // collectionSizeOrDefault returns the list's own size, since a List is a Collection, so
        // the result array is sized exactly. An empty input gives an empty list.
        ArrayList result = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault((Iterable)list, 10));

        Iterator iterator = list.iterator();

        while(true) {
            while(iterator.hasNext()) {
                Entertainment item = (Entertainment)iterator.next();
                Scheduler.Entertainment entertainment = ScheduleRepository.toEntertainment(this.owner, item);
                result.add(entertainment);
            }

            return (List)result;
        }
    }
}
