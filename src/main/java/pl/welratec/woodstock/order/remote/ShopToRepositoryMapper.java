/*
 * Builds an OrderRepository for a matched shop from the provider's network client, JSON converter
 * and schedulers, so the repositories it creates share these and differ only in their Shop.
 */
package pl.welratec.woodstock.order.remote;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import app.model.Shop;

final class ShopToRepositoryMapper<T, R> implements Function<Shop, OrderRepository> {
    final OrderRepositoryProvider provider;

    ShopToRepositoryMapper(OrderRepositoryProvider orderRepositoryProvider) {
        this.provider = orderRepositoryProvider;
    }

    @Override
    public final OrderRepository apply(Shop it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return new OrderRepository(it, OrderRepositoryProvider.getNetworkClient(this.provider), OrderRepositoryProvider.getJsonAdapter(this.provider), OrderRepositoryProvider.getExecutionSchedulers(this.provider));
    }
}
