/*
 * Turns each list of shops emitted by the store into a Flowable of its individual shops for
 * flatMap; an empty list contributes nothing.
 */
package pl.welratec.woodstock.order.remote;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.model.Shop;

final class ShopListFlattener<T, R> implements Function<List<Shop>, io.reactivex.Flowable<Shop>> {
    public static final ShopListFlattener INSTANCE = new ShopListFlattener();

    @Override
    public final io.reactivex.Flowable<Shop> apply(List<Shop> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return io.reactivex.Flowable.fromIterable(it);
    }
}
