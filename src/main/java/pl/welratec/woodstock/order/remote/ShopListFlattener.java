package pl.welratec.woodstock.order.remote;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.model.Shop;

/**
 * Stateless, so one shared INSTANCE serves every repository stream. A null list fails the check.
 */
final class ShopListFlattener<T, R> implements Function<List<Shop>, e.b.c_2<Shop>> {
    public static final ShopListFlattener INSTANCE = new ShopListFlattener();

    @Override
    public final e.b.c_2<Shop> apply(List<Shop> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return e.b.c_2.a(it);
    }
}
