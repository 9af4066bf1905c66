package pl.welratec.woodstock.stages.repository;

import io.reactivex.Single;

import h.e.b.j_2;

import java.util.List;

import pl.welratec.woodstock.config.Entertainment;
import pl.welratec.woodstock.entertainment.FilteredEntertainments;
import pl.welratec.woodstock.stages.datasource.StagesRepository;

/**
 * Loads all entertainments from the shared domain and narrows them with StagesFilterFunction.
 * dayFilter and timeFilter are not checked here, and the presenter passes null for timeFilter.
 */
public final class StagesRepositoryImpl implements StagesRepository {
    private final FilteredEntertainments domain;

    public StagesRepositoryImpl(FilteredEntertainments entertainmentPresentationDomain) {
        j_2.b(entertainmentPresentationDomain, "entertainmentPresentationDomain");
        this.domain = entertainmentPresentationDomain;
    }

    @Override
    public Single<List<Entertainment>> loadStages(String dayFilter, String timeFilter, String[] stagesIds, String[] genresIds) {
        j_2.b(stagesIds, "stagesIds");
        j_2.b(genresIds, "genresIds");

        // The filter is attached to the loaded source, so each result holds only the matching
        // entries.
        Single entertainments = FilteredEntertainments.FilteredEntertainmentsDefaults.
                getEntertainments(this.domain, null, 1, null).map(new StagesFilterFunction(dayFilter, timeFilter, stagesIds, genresIds));
        j_2.a(entertainments, "entertainmentPresentatio\u2026, stagesIds, genresIds) }");
        return entertainments;
    }
}
