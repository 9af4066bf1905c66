/*
 * The function FoodAdapter calls with a tapped seller; it hands the seller to the fragment's
 * presenter and returns Unit, since the adapter ignores any result.
 */
package pl.welratec.woodstock.food;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import pl.welratec.woodstock.config.ShopPresentation;

final class SellerClickListener extends Lambda<Unit> implements Function1<ShopPresentation.Seller, Unit> {
    final FoodFragment fragment;

    SellerClickListener(FoodFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(ShopPresentation.Seller it) {
        fragment.getFoodPresenter().onSellerSelected(it);
        return Unit.INSTANCE;
    }
}
