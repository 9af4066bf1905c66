/*
 * Click listener that looks up the product at the holder's adapter position when the click happens
 * and hands it to the adapter's product-click callback.
 */
package pl.welratec.woodstock.toplevel.food.detail;

import android.view.View;

import pl.welratec.woodstock.config.ShopPresentation;

final class ProductAddClickListener implements View.OnClickListener {

    final ShopDetailProductsFragment.ProductAdapter.ProductViewHolder holder;

    ProductAddClickListener(ShopDetailProductsFragment.ProductAdapter.ProductViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        Integer position = holder.getPosition();
        // -1 marks a holder that has no position in the adapter
        if (position.intValue() == -1) {
            position = null;
        }
        // For example, position 3 passes getProducts().get(3) to the callback, while a position of
        // -1, turned into null above, does nothing.
        if (position != null) {
            int index = position;
            ShopPresentation.Product product = (ShopPresentation.Product) holder.adapter.getProducts().get(index);
            holder.adapter.getOnProductClick().a(product);
        }
    }
}
