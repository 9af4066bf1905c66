/*
 * Counts how many entertainments in a list pass a stage and genre filter, as an RxJava mapping
 * step. The ids are fixed at construction, and each list that reaches apply is reduced to the size
 * of the filtered result.
 */
package pl.welratec.woodstock.presentation.impl;

import io.reactivex.functions.Function;

import java.util.List;

import pl.welratec.woodstock.filter.EntertainmentFilter;
import pl.welratec.woodstock.config.Entertainment;

final class FilteredStageCounter<T, R> implements Function<T, R> {

    final String[] stageIds;
    final String[] genreIds;

    FilteredStageCounter(String[] stageIds, String[] genreIds) {
        this.stageIds = stageIds;
        this.genreIds = genreIds;
    }

    /**
     * Only the stage and genre ids narrow the list here; the two leading criteria of
     * filterByFilters are passed as null, and the result is the size of the list it returns.
     */
    public final int countFiltered(List<? extends Entertainment> entertainments) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entertainments, "list");
        return EntertainmentFilter.filterByFilters(
                entertainments,
                null,
                null,
                stageIds,
                genreIds
        ).size();
    }

    @Override
    public Object apply(Object input) {
        return countFiltered((List) input);
    }
}
