/*
 * One-argument Kotlin function taking a ShopPresentation.Product. invoke checks it is non-null and
 * hands it, with the captured fragment, to ShopDetailProductsFragment.showMenuOf; the generic
 * invoke casts its argument first and returns Unit.
 */
package pl.welratec.woodstock.toplevel.food.detail;

import pl.welratec.woodstock.config.ShopPresentation;

final class ProductSelectedHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final ShopDetailProductsFragment fragment;
    final ShopPresentation.Seller callback;

    ProductSelectedHandler(ShopDetailProductsFragment fragment, ShopPresentation.Seller callback) {
        super(1);
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ShopPresentation.Product) o);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(ShopPresentation.Product product) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(product, "product");
        ShopDetailProductsFragment.showMenuOf(this.fragment, product);
    }
}
