/*
 * Turns an OrderRepository into the order-submission call for one seller's cart items. It reads
 * the item map of ShoppingCartManager through that class's static accessor.
 */
package pl.welratec.woodstock.cart;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import pl.welratec.woodstock.order.remote.OrderRepository;
import pl.welratec.woodstock.order.remote.OrderResult;
import pl.welratec.woodstock.config.ShopPresentation.SellerId;

final class SellerOrderMapper<T, R> implements Function<OrderRepository, Observable<OrderResult>> {
    final ShoppingCartManager orders;
    final SellerId sellerId;

    SellerOrderMapper(ShoppingCartManager shoppingCartManager, SellerId sellerId) {
        this.orders = shoppingCartManager;
        this.sellerId = sellerId;
    }

    @Override
    public final Observable<OrderResult> apply(OrderRepository orderRepository) {
        Intrinsics.checkParameterIsNotNull(orderRepository, "it");
        Map sellerItems = ShoppingCartManager.getSellerItems(this.orders);
        SellerId sellerId = this.sellerId;
        Object obj = sellerItems.get(sellerId);
        // Behaves like get-or-put. When the seller has no entry, an empty list is created and
        // stored in the shared map. The map therefore gains an entry for this seller, and the
        // repository receives an empty list instead of null.
        if (obj == null) {
            obj = new ArrayList();
            sellerItems.put(sellerId, obj);
        }
        // The list passed here is the one held in the map itself.
        return orderRepository.submitOrder((List) obj);
    }
}
