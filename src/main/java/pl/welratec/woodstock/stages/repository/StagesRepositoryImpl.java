/*
 * Implements StagesRepository by taking the entertainment list from FilteredEntertainments and
 * narrowing it with StagesFilterFunction inside the returned Single.
 */
package pl.welratec.woodstock.stages.repository;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import pl.welratec.woodstock.config.Entertainment;
import pl.welratec.woodstock.entertainment.FilteredEntertainments;
import pl.welratec.woodstock.stages.datasource.StagesRepository;

public final class StagesRepositoryImpl implements StagesRepository {
    private final FilteredEntertainments domain;

    public StagesRepositoryImpl(FilteredEntertainments entertainmentPresentationDomain) {
        // Fails at construction on a null domain, not at the first load.
        Intrinsics.checkNotNullParameter(entertainmentPresentationDomain, "entertainmentPresentationDomain");
        this.domain = entertainmentPresentationDomain;
    }

    @Override
    public Single<List<Entertainment>> loadStages(String dayFilter, String timeFilter, String[] stagesIds, String[] genresIds) {
        // The id arrays must be non-null, though they may be empty; dayFilter and timeFilter may
        // be null.
        Intrinsics.checkNotNullParameter(stagesIds, "stagesIds");
        Intrinsics.checkNotNullParameter(genresIds, "genresIds");

        // The raw Single is returned as Single<List<Entertainment>> unchecked, relying on
        // StagesFilterFunction to emit that list type.
        Single entertainments = FilteredEntertainments.FilteredEntertainmentsDefaults.
                getEntertainments(this.domain, null, 1, null).map(new StagesFilterFunction(dayFilter, timeFilter, stagesIds, genresIds));
        Intrinsics.checkNotNullExpressionValue(entertainments, "entertainmentPresentatio\u2026, stagesIds, genresIds) }");
        return entertainments;
    }
}
