/*
 * Click listener that repeats one order-status load. Each tap calls
 * ShopOrderStatusView.loadOrderOn with the same captured view, seller id and order id, so every
 * tap makes an identical call.
 */
package pl.welratec.woodstock.toplevel.food.detail;

import android.view.View;

import pl.welratec.woodstock.config.ShopPresentation;

final class OrderStatusRetryClickListener implements View.OnClickListener {
    final ShopOrderStatusView view;
    final ShopPresentation.SellerId status;
    final String orderId;

    OrderStatusRetryClickListener(ShopOrderStatusView view, ShopPresentation.SellerId status, String orderId) {
        this.view = view;
        this.status = status;
        this.orderId = orderId;
    }

    @Override
    public final void onClick(View v) {
        ShopOrderStatusView.loadOrderOn(this.view, this.status, this.orderId);
    }
}
