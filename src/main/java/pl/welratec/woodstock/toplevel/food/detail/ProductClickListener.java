/*
 * Click listener that forwards the URL of the product captured at construction to the adapter's
 * link-click callback; the product is fixed when the listener is made, not looked up on click.
 */
package pl.welratec.woodstock.toplevel.food.detail;

import android.view.View;

import pl.welratec.woodstock.config.ShopPresentation;

final class ProductClickListener implements View.OnClickListener {

    final ShopDetailProductsFragment.ProductAdapter.ProductViewHolder holder;

    final ShopPresentation.Product product;

    ProductClickListener(ShopDetailProductsFragment.ProductAdapter.ProductViewHolder viewHolder, ShopPresentation.Product product) {
        this.holder = viewHolder;
        this.product = product;
    }

    @Override
    public final void onClick(View view) {
        holder.adapter.getOnLinkClick().a(product.getUrl());
    }
}
