/*
 * One-argument function object that passes a selected seller from the host fragment to its food
 * presenter.
 */
package pl.welratec.woodstock.food;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import pl.welratec.woodstock.config.ShopPresentation;

 final class SellerSelectedHandler extends Lambda implements Function1 {
    
    final FoodFragment2 host;

    SellerSelectedHandler(FoodFragment2 host) {
        super(1);
        this.host = host;
    }

    @Override
    public Object invoke(Object o) {
        // Casts the argument to a Seller, so any other type throws ClassCastException; the return
        // value is always Unit.
        onSellerSelected((ShopPresentation.Seller) o);
        return Unit.INSTANCE;
    }

    public final void onSellerSelected(ShopPresentation.Seller it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        this.host.getFoodPresenter().onSellerSelected(it);
    }
}
