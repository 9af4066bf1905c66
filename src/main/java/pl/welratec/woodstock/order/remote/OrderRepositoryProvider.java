/*
 * Produces an OrderRepository for the shop that matches a seller id. observeRepositories watches
 * stored Shop records and flattens each emitted list into single shops. It keeps those whose id
 * equals the seller's and maps the first match through ShopToRepositoryMapper. The resulting
 * repository shares this provider's network client, JSON converter and schedulers.
 */
package pl.welratec.woodstock.order.remote;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

import app.database.model.DataStore;
import app.model.Shop;
import app.network.ApiClient;
import app.network.JsonConverter;

import pl.welratec.woodstock.config.ShopPresentation;
import pl.welratec.woodstock.support.SchedulerProvider;

public final class OrderRepositoryProvider {
    private final JsonConverter jsonAdapter;
    private final ApiClient networkClient;
    private final SchedulerProvider executionSchedulers;
    private final DataStore dbRepository;

    /**
     * These accessors let ShopToRepositoryMapper hand the private dependencies to each new
     * repository.
     */
    public static final JsonConverter getJsonAdapter(OrderRepositoryProvider provider) {
        return provider.jsonAdapter;
    }

    public static final ApiClient getNetworkClient(OrderRepositoryProvider provider) {
        return provider.networkClient;
    }

    public static final SchedulerProvider getExecutionSchedulers(OrderRepositoryProvider provider) {
        return provider.executionSchedulers;
    }

    public OrderRepositoryProvider(DataStore dbRepository, ApiClient networkClient, JsonConverter jsonAdapter, SchedulerProvider executionSchedulers) {
        Intrinsics.checkParameterIsNotNull(dbRepository, "dbRepository");
        Intrinsics.checkParameterIsNotNull(networkClient, "networkClient");
        Intrinsics.checkParameterIsNotNull(jsonAdapter, "jsonAdapter");
        Intrinsics.checkParameterIsNotNull(executionSchedulers, "executionSchedulers");
        this.dbRepository = dbRepository;
        this.networkClient = networkClient;
        this.jsonAdapter = jsonAdapter;
        this.executionSchedulers = executionSchedulers;
    }

    public final Observable<OrderRepository> observeRepositories(ShopPresentation.SellerId sellerId) {
        Intrinsics.checkParameterIsNotNull(sellerId, "sellerId");
        // take(1) ends the stream after the first matching shop, so at most one repository is
        // emitted, and nothing is emitted until a change contains a match. Observing the store and
        // mapping both run on the I/O scheduler.
        Observable observable = this.dbRepository.observeAllChanges(Shop.class).flatMap(ShopListFlattener.INSTANCE).filter(new ShopIdFilter(sellerId)).take(1L).map(new ShopToRepositoryMapper(this)).toObservable().subscribeOn(this.executionSchedulers.getIoScheduler());
        Intrinsics.checkExpressionValueIsNotNull(observable, "dbRepository.observeQuer\u2026nSchedulers.background())");
        return observable;
    }
}
