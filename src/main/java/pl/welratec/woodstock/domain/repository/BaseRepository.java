package pl.welratec.woodstock.domain.repository;

import io.reactivex.Single;

import java.util.List;

/**
 * A repository of items built from stored content. getLatestData fetches them again on each
 * subscription, so it sees the store as it is then.
 */
public abstract class BaseRepository<T> {

    public Single<List<T>> getLatestData() {
        return Single.defer(this::fetchData);
    }

    protected abstract Single<List<T>> fetchData();
}
