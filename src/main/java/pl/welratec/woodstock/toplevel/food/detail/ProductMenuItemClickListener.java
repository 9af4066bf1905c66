/*
 * Handles a choice in the variant popup that ProductMenuOpener builds. The clicked item's id is
 * used as an index into the product's variant list, and the variant found there is passed to
 * ShopProductFragment.selectVariantClick for the owning fragment.
 */
package pl.welratec.woodstock.toplevel.food.detail;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import kotlin.jvm.internal.Intrinsics;

import pl.welratec.woodstock.config.ShopPresentation.Product.ProductVariant;

final class ProductMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    final ProductMenuOpener menuClickListener;

    ProductMenuItemClickListener(ProductMenuOpener productMenuOpener) {
        this.menuClickListener = productMenuOpener;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Item ids equal list positions, because ProductMenuOpener adds item i for variant i, so
        // the third entry (id 2) selects getVariants().get(2).
        ProductVariant productVariant = (ProductVariant) this.menuClickListener.seller.getVariants().get(menuItem.getItemId());
        Intrinsics.checkExpressionValueIsNotNull(menuItem, "item");
        ShopProductFragment.selectVariantClick(this.menuClickListener.fragment, productVariant);
        // Returning true marks the click as consumed.
        return true;
    }
}
