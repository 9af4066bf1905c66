/*
 * Click listener that calls the static ShopProductFragment.addToCartClick with its stored fragment
 * on every click. The view argument is unused.
 */
package pl.welratec.woodstock.toplevel.food.detail;

import android.view.View;

final class OwnerClickHandler implements View.OnClickListener {
    final ShopProductFragment owner;

    OwnerClickHandler(ShopProductFragment shopProductFragment) {
        this.owner = shopProductFragment;
    }

    @Override
    public final void onClick(View view) {
        ShopProductFragment.addToCartClick(this.owner);
    }
}
