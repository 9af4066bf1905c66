package pl.welratec.woodstock.favorites;

import e.b.n_2;
import e.b.p;

import h.e.b.j_2;

import java.util.List;

import pl.welratec.woodstock.config.FavoriteEvent;

final class FavoritesListSource<T> implements p<List<FavoriteEvent>> {
    final FavoritesRepositoryImpl repository;

    FavoritesListSource(FavoritesRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    public final void a(n_2<List<FavoriteEvent>> emitter) {
        j_2.b(emitter, "emitter");
        // Stored keys are "entertainmentId:sessionId"; empty ones are skipped.
        emitter.b(h.k.l_2.c(h.k.l_2.d(h.k.l_2.d(h.k.l_2.b(h.a.j_2.a((Iterable) FavoritesRepositoryImpl.getFavoritesPreferences(repository).getFavoriteIds()), NonEmptyFilter.INSTANCE), ColonSplitter.INSTANCE), ToEntertainmentMapper.INSTANCE)));
    }
}
