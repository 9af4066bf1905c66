/*
 * View click listener that forwards every click to ShopProductFragment.addToCartClick for the
 * fragment it was built with, ignoring which view was clicked.
 */
package pl.welratec.woodstock.toplevel.food.detail;

import android.view.View;

final class ShopClickListener implements View.OnClickListener {
    final ShopProductFragment fragment;

    ShopClickListener(ShopProductFragment shopProductFragment) {
        this.fragment = shopProductFragment;
    }

    @Override
    public final void onClick(View view) {
        ShopProductFragment.addToCartClick(this.fragment);
    }
}
