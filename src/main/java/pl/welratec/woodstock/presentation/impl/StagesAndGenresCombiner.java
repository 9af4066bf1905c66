/*
 * Stateless zip function that pairs the stage list and the genre list into one PresentationData;
 * the single shared INSTANCE is used.
 */
package pl.welratec.woodstock.presentation.impl;

import java.util.List;

import pl.welratec.woodstock.presentation.model.GenrePresentation;
import pl.welratec.woodstock.presentation.model.PresentationData;
import pl.welratec.woodstock.presentation.model.StagePresentation;

final class StagesAndGenresCombiner<T1, T2, R> implements io.reactivex.functions.BiFunction {

    public static final StagesAndGenresCombiner INSTANCE = new StagesAndGenresCombiner();

    public final PresentationData apply(List<StagePresentation> stages, List<GenrePresentation> genres) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stages, "stages");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(genres, "genres");
        return new PresentationData(stages, genres);
    }

    @Override
    public Object apply(Object first, Object second) {
        return apply((List) first, (List) second);
    }
}
