/*
 * Combiner passed to Single.zip in EntertainmentRepository.fetchData. It receives the four loaded
 * lists in the order entertainments, genres, map layers, tags and forwards them to the
 * repository's builder.
 */
package pl.welratec.woodstock.entertainment;

import java.util.List;

import io.reactivex.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import app.model.Entertainment;
import app.model.Genre;
import app.model.MapLayer;
import app.model.Tag2;

final class EntertainmentZipper<T1, T2, T3, T4, R> implements Function4<List<Entertainment>, List<Genre>, List<MapLayer>, List<Tag2>, List<? extends pl.welratec.woodstock.config.Entertainment>> {
    /**
     * Repository whose builder and Language perform the actual join.
     */
    final EntertainmentRepository repository;

    EntertainmentZipper(EntertainmentRepository repository) {
        this.repository = repository;
    }

    /**
     * Rejects null lists, then returns the built, date-sorted list. The parameter order must match
     * the order of the zip sources.
     */
    @Override
    public final List<pl.welratec.woodstock.config.Entertainment> apply(List<Entertainment> entertainments, List<Genre> genres, List<MapLayer> places, List<Tag2> tags) {
        Intrinsics.checkParameterIsNotNull(entertainments, "entertainments");
        Intrinsics.checkParameterIsNotNull(genres, "genres");
        Intrinsics.checkParameterIsNotNull(places, "places");
        Intrinsics.checkParameterIsNotNull(tags, "tags");
        return EntertainmentRepository.buildEntertainmentsFrom(repository, entertainments, genres, places, tags);
    }
}
