/*
 * Delivers each loaded ShopPresentation to the presenter's view.
 */
package pl.welratec.woodstock.food;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import pl.welratec.woodstock.config.ShopPresentation;

 final class ShopsSuccessConsumer<T> implements Consumer<ShopPresentation> {
    
    final FoodPresenter presenter;

    ShopsSuccessConsumer(FoodPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(ShopPresentation it) {
        FoodView view = FoodPresenter.getView(this.presenter);
        // With no view attached, for example after detach, the result is silently dropped; a null
        // item with a view attached fails the not-null check.
        if (view != null) {
            Intrinsics.checkExpressionValueIsNotNull(it, "it");
            view.showShop(it);
            return;
        }
    }
}
