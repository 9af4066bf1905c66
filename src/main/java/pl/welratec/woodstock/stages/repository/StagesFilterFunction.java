/*
 * Maps a loaded entertainment list to the entries that match the day, time, stage and genre
 * filters captured at construction, for use as an RxJava map step.
 */
package pl.welratec.woodstock.stages.repository;

import io.reactivex.functions.Function;

import java.util.List;

import pl.welratec.woodstock.config.Entertainment;
import pl.welratec.woodstock.filter.EntertainmentFilter;

final class StagesFilterFunction<T, R> implements Function {
    final String dayFilter;
    final String timeFilter;
    final String[] stageIds;
    final String[] genreIds;

    StagesFilterFunction(String dayFilter, String timeFilter, String[] stageIds, String[] genreIds) {
        this.dayFilter = dayFilter;
        this.timeFilter = timeFilter;
        this.stageIds = stageIds;
        this.genreIds = genreIds;
    }

    /**
     * Throws on a null list, then delegates to EntertainmentFilter.filterByFilters with the stored
     * filters; null day or time values pass through unchanged.
     */
    public final java.util.List<Entertainment> apply(java.util.List<? extends Entertainment> item) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
        return EntertainmentFilter.filterByFilters(item, this.dayFilter, this.timeFilter, this.stageIds, this.genreIds);
    }

    // Untyped entry point of the raw function interface; delegates to the typed variant.
    @Override
    public Object apply(Object o) {
        return apply((List) o);
    }
}
