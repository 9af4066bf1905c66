/*
 * Click listener that passes its stored ShopProductFragment to the static showSellerDialogClick on
 * every click, without looking at the clicked view.
 */
package pl.welratec.woodstock.toplevel.food.detail;

import android.view.View;

final class OwnerActionClickHandler implements View.OnClickListener {
    final ShopProductFragment owner;

    OwnerActionClickHandler(ShopProductFragment shopProductFragment) {
        this.owner = shopProductFragment;
    }

    @Override
    public final void onClick(View view) {
        ShopProductFragment.showSellerDialogClick(this.owner);
    }
}
