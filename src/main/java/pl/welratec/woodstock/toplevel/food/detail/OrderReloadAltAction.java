/*
 * Function0 callback holding a ShopProductFragment. On each invoke() it calls the static
 * showSellerDialogClick with that fragment and returns Unit. It behaves exactly like
 * OrderReloadAction.
 */
package pl.welratec.woodstock.toplevel.food.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class OrderReloadAltAction extends Lambda implements Function0 {
    final ShopProductFragment owner;

    OrderReloadAltAction(ShopProductFragment shopProductFragment) {
        super(0);
        this.owner = shopProductFragment;
    }

    @Override
    public Object invoke() {
        reloadOrder();
        return Unit.INSTANCE;
    }

    public final void reloadOrder() {
        ShopProductFragment.showSellerDialogClick(this.owner);
    }
}
