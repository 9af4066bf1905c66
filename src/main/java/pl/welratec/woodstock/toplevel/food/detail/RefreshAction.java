/*
 * Function0 callback that calls navigateBack() on its stored ShopProductFragment each time it is
 * invoked, then returns Unit.
 */
package pl.welratec.woodstock.toplevel.food.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RefreshAction extends Lambda implements Function0 {
    final ShopProductFragment owner;

    RefreshAction(ShopProductFragment shopProductFragment) {
        super(0);
        this.owner = shopProductFragment;
    }

    @Override
    public Object invoke() {
        refreshOrder();
        return Unit.INSTANCE;
    }

    public final void refreshOrder() {
        this.owner.navigateBack();
    }
}
