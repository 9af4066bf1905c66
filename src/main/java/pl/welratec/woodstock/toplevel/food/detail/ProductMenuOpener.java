/*
 * On each click, builds a popup menu anchored to the clicked view that lists every variant of the
 * held product by name, in list order. It then attaches a ProductMenuItemClickListener, which maps
 * a chosen item back to its variant, and shows the popup. The product and fragment given to the
 * constructor are read by that listener through this object's fields.
 */
package pl.welratec.woodstock.toplevel.food.detail;

import android.view.Menu;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import pl.welratec.woodstock.config.ShopPresentation.Product;
import pl.welratec.woodstock.config.ShopPresentation.Product.ProductVariant;

final class ProductMenuOpener implements View.OnClickListener {
    final ShopProductFragment fragment;
    final Product seller;

    ProductMenuOpener(ShopProductFragment shopProductFragment, Product product) {
        this.fragment = shopProductFragment;
        this.seller = product;
    }

    @Override
    public final void onClick(View view) {
        PopupMenu popupMenu = new PopupMenu(this.fragment.requireContext(), view);
        Menu menu = popupMenu.getMenu();
        Intrinsics.checkExpressionValueIsNotNull(menu, "popup.menu");
        Iterator it = this.seller.getVariants().iterator();
        // i serves as both the item id and the sort order, so variant k gets id k and position k,
        // e.g. three variants give ids 0, 1 and 2. ProductMenuItemClickListener depends on this to
        // index the list.
        int i = 0;
        while (it.hasNext()) {
            int i2 = i + 1;
            // A negative counter would mean the int wrapped past Integer.MAX_VALUE. In that case
            // throwIndexOverflow throws instead of adding a menu item.
            if (i >= 0) {
                ProductVariant productVariant = (ProductVariant) it.next();
                menu.add(0, i, i, productVariant.getName());
                i = i2;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        popupMenu.setOnMenuItemClickListener(new ProductMenuItemClickListener(this));
        popupMenu.show();
    }
}
