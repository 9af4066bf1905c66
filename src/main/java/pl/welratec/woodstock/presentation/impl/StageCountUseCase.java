package pl.welratec.woodstock.presentation.impl;

import io.reactivex.Single;

import pl.welratec.woodstock.entertainment.FilteredEntertainments;
import pl.welratec.woodstock.entertainmentfilter.presenter.domain.CounterDomain;

/**
 * Counts the entertainments that match the given stage and genre ids without building any
 * presentation items.
 */
public final class StageCountUseCase implements CounterDomain {

    private final FilteredEntertainments domain;

    public StageCountUseCase(FilteredEntertainments entertainmentPresentationDomain) {
        h.e.b.j_2.b(entertainmentPresentationDomain, "entertainmentPresentationDomain");
        this.domain = entertainmentPresentationDomain;
    }

    @Override
    public Single<Integer> countResults(String[] stagesIds, String[] genresIds) {
        h.e.b.j_2.b(stagesIds, "stagesIds");
        h.e.b.j_2.b(genresIds, "genresIds");
        // loads the entertainments with the default argument (mask 1)
        Single count = FilteredEntertainments.FilteredEntertainmentsDefaults.getEntertainments(
                domain,
                null,
                1,
                null
        ).map(new FilteredStageCounter(
                stagesIds,
                genresIds
        ));
        h.e.b.j_2.a(count, "entertainmentPresentatio…gesIds, genresIds).size }");
        return count;
    }

}
