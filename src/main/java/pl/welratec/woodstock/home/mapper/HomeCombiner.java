/*
 * Five-way combiner: takes the entertainment, genre, map-layer, banner and content-item lists
 * together and hands them to ArtistPresentationProvider.buildPresentation, which produces one
 * ArtistPresentationModel. As an RxJava Function5 it fits operators that merge five sources into
 * one value.
 */
package pl.welratec.woodstock.home.mapper;

import java.util.List;

import app.model.Banner;
import app.model.ContentItem;
import app.model.Entertainment;
import app.model.Genre;
import app.model.MapLayer;
import io.reactivex.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import pl.welratec.woodstock.events.model.ArtistPresentationModel;

final class HomeCombiner<T1, T2, T3, T4, T5, R> implements Function5<List<? extends Entertainment>, List<? extends Genre>, List<? extends MapLayer>, List<? extends Banner>, List<? extends ContentItem>, ArtistPresentationModel> {
    final ArtistPresentationProvider owner;

    HomeCombiner(ArtistPresentationProvider owner) {
        this.owner = owner;
    }

    @Override
    public final ArtistPresentationModel apply(List<? extends Entertainment> entertainments, List<? extends Genre> genres, List<? extends MapLayer> places, List<? extends Banner> posters, List<? extends ContentItem> infoPages) {
        // Each list must be non-null; a null one throws before any building starts, so the owner
        // never sees a partial set of inputs.
        Intrinsics.checkParameterIsNotNull(entertainments, "entertainments");
        Intrinsics.checkParameterIsNotNull(genres, "genres");
        Intrinsics.checkParameterIsNotNull(places, "places");
        Intrinsics.checkParameterIsNotNull(posters, "posters");
        Intrinsics.checkParameterIsNotNull(infoPages, "infoPages");
        return ArtistPresentationProvider.buildPresentation(this.owner, entertainments, genres, places, posters, infoPages);
    }
}
