/*
 * Handles the result of submitting one seller's order. On success it records the returned order id
 * and empties that seller's cart.
 */
package pl.welratec.woodstock.cart;

import io.reactivex.functions.Consumer;

import pl.welratec.woodstock.order.remote.OrderResult;
import pl.welratec.woodstock.config.ShopPresentation.SellerId;

final class SellerOrderConsumer<T> implements Consumer<OrderResult> {
    final ShoppingCartManager orders;
    final SellerId sellerId;

    SellerOrderConsumer(ShoppingCartManager shoppingCartManager, SellerId sellerId) {
        this.orders = shoppingCartManager;
        this.sellerId = sellerId;
    }

    @Override
    public final void accept(OrderResult orderResult) {
        // Any result other than OrderFound is ignored, leaving both the cart and the stored order
        // untouched.
        if (orderResult instanceof OrderResult.OrderFound) {
            // The order id is saved before clearSeller runs, so it is stored even though the
            // seller's items are about to be dropped.
            ShoppingCartManager.getOrderStorage(this.orders).saveOrder(this.sellerId, ((OrderResult.OrderFound) orderResult).getOrderId());
            this.orders.clearSeller(this.sellerId);
        }
    }
}
