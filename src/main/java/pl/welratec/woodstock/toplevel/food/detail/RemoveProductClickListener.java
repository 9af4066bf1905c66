/*
 * Click listener for a cart row's remove icon. Each tap fetches the owning adapter's current
 * onProductClick handler and, if one is set, passes it the item captured at bind time.
 */
package pl.welratec.woodstock.toplevel.food.detail;

import android.view.View;

import pl.welratec.woodstock.cart.ShoppingCartItem;

final class RemoveProductClickListener implements View.OnClickListener {
    final CartItemAdapter.CartItemViewHolder holder;
    final ShoppingCartItem product;

    RemoveProductClickListener(CartItemAdapter.CartItemViewHolder holder, ShoppingCartItem product) {
        this.holder = holder;
        this.product = product;
    }

    @Override
    public final void onClick(View v) {
        // The handler is looked up at click time rather than bind time, so one set or cleared
        // after binding is honoured.
        kotlin.jvm.functions.Function1<ShoppingCartItem, kotlin.Unit> onProductClick = this.holder.adapter.getOnProductClick();
        if (onProductClick != null) {
            kotlin.Unit result = onProductClick.invoke(product);
        }

    }
}
