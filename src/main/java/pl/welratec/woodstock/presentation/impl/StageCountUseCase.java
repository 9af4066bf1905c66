/*
 * Answers how many entertainments match a chosen set of stage and genre ids. It loads the
 * entertainments from FilteredEntertainments and maps the loaded list to its filtered count.
 */
package pl.welratec.woodstock.presentation.impl;

import io.reactivex.Single;

import pl.welratec.woodstock.entertainment.FilteredEntertainments;
import pl.welratec.woodstock.entertainmentfilter.presenter.domain.CounterDomain;

public final class StageCountUseCase implements CounterDomain {

    private final FilteredEntertainments domain;

    public StageCountUseCase(FilteredEntertainments entertainmentPresentationDomain) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entertainmentPresentationDomain, "entertainmentPresentationDomain");
        this.domain = entertainmentPresentationDomain;
    }

    @Override
    public Single<Integer> countResults(String[] stagesIds, String[] genresIds) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stagesIds, "stagesIds");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(genresIds, "genresIds");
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
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(count, "entertainmentPresentatio…gesIds, genresIds).size }");
        return count;
    }

}
