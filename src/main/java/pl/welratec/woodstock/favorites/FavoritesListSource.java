/*
 * Holds the body of the Single returned by loadFavorites. On each subscription it reads the stored
 * favorite keys, drops empty ones, splits each on colons and turns it into a FavoriteEvent, then
 * emits the finished list once.
 */
package pl.welratec.woodstock.favorites;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import pl.welratec.woodstock.config.FavoriteEvent;

final class FavoritesListSource<T> implements SingleOnSubscribe<List<FavoriteEvent>> {
    final FavoritesRepositoryImpl repository;

    FavoritesListSource(FavoritesRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    public final void subscribe(SingleEmitter<List<FavoriteEvent>> emitter) {
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        // Stored keys are "entertainmentId:sessionId"; empty ones are skipped.
        emitter.onSuccess(kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.map(kotlin.sequences.SequencesKt.map(kotlin.sequences.SequencesKt.filter(kotlin.collections.CollectionsKt.asSequence((Iterable) FavoritesRepositoryImpl.getFavoritesPreferences(repository).getFavoriteIds()), NonEmptyFilter.INSTANCE), ColonSplitter.INSTANCE), ToEntertainmentMapper.INSTANCE)));
    }
}
