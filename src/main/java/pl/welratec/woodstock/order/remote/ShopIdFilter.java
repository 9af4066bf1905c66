/*
 * Predicate that keeps only the Shop whose id equals the selected seller's id.
 */
package pl.welratec.woodstock.order.remote;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

import app.model.Shop;

import pl.welratec.woodstock.config.ShopPresentation;

final class ShopIdFilter<T> implements Predicate<Shop> {
    final ShopPresentation.SellerId sellerSelection;

    ShopIdFilter(ShopPresentation.SellerId sellerId) {
        this.sellerSelection = sellerId;
    }

    @Override
    public final boolean test(Shop it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Null-safe equality: two null ids match, but one null id does not.
        return Intrinsics.areEqual(it.getId(), sellerSelection.getId());
    }
}
