/*
 * Stream predicate that keeps only the cart statuses belonging to one seller.
 */
package pl.welratec.woodstock.cart;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

import pl.welratec.woodstock.config.ShopPresentation.SellerId;

final class SellerFilter<T> implements Predicate<ShoppingCartStatus> {
    final SellerId sellerId;

    SellerFilter(SellerId sellerId) {
        this.sellerId = sellerId;
    }

    @Override
    public final boolean test(ShoppingCartStatus shoppingCartStatus) {
        Intrinsics.checkParameterIsNotNull(shoppingCartStatus, "it");
        // areEqual is a null-aware equals, so a status with a null seller id never matches a
        // non-null sellerId.
        return Intrinsics.areEqual(shoppingCartStatus.getSellerId(), this.sellerId);
    }
}
