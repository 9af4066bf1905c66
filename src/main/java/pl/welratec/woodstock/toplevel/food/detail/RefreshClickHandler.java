/*
 * Click listener that calls navigateBack() on its stored fragment for every click and ignores the
 * view.
 */
package pl.welratec.woodstock.toplevel.food.detail;

import android.view.View;

final class RefreshClickHandler implements View.OnClickListener {
    final ShopProductFragment owner;

    RefreshClickHandler(ShopProductFragment shopProductFragment) {
        this.owner = shopProductFragment;
    }

    @Override
    public final void onClick(View view) {
        this.owner.navigateBack();
    }
}
