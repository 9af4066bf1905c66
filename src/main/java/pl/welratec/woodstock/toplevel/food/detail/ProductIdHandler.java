/*
 * One-argument Kotlin function taking a product id string. After the non-null check, it passes the
 * id and the captured fragment to ShopDetailProductsFragment.showShoppingDialog, and the generic
 * invoke returns Unit.
 */
package pl.welratec.woodstock.toplevel.food.detail;

import pl.welratec.woodstock.config.ShopPresentation;

final class ProductIdHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final ShopDetailProductsFragment fragment;
    final ShopPresentation.Seller callback;

    ProductIdHandler(ShopDetailProductsFragment fragment, ShopPresentation.Seller callback) {
        super(1);
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object o) {
        invoke((String) o);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(String id) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        ShopDetailProductsFragment.showShoppingDialog(this.fragment, id);
    }
}
