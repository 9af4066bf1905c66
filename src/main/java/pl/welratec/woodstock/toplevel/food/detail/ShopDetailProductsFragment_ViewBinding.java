/*
 * ButterKnife binder for a ShopDetailProductsFragment. It fills four fields (scroll view, header
 * container, header image and menu list) from the given root view, and on unbind() it nulls those
 * same four fields. A required view that is absent or of the wrong type makes the constructor
 * throw.
 */
package pl.welratec.woodstock.toplevel.food.detail;

import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.welratec.woodstock.R;

public final class ShopDetailProductsFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by the first unbind(); a null value here marks the bindings as already released.
     */
    private ShopDetailProductsFragment target;

    public ShopDetailProductsFragment_ViewBinding(ShopDetailProductsFragment shopDetailProductsFragment, View view) {
        this.target = shopDetailProductsFragment;
        shopDetailProductsFragment.scrollView = (NestedScrollView) Utils.findRequiredViewAsType(view, R.id.food_menu_scroll, "field 'scrollView'", NestedScrollView.class);
        shopDetailProductsFragment.imageContainer = Utils.findRequiredView(view, R.id.header_detail_container, "field 'imageContainer'");
        shopDetailProductsFragment.image = (ImageView) Utils.findRequiredViewAsType(view, R.id.header_detail_image, "field 'image'", ImageView.class);
        shopDetailProductsFragment.menuList = (RecyclerView) Utils.findRequiredViewAsType(view, R.id.food_menu_list, "field 'menuList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ShopDetailProductsFragment shopDetailProductsFragment = this.target;
        if (shopDetailProductsFragment != null) {
            this.target = null;
            shopDetailProductsFragment.scrollView = null;
            shopDetailProductsFragment.imageContainer = null;
            shopDetailProductsFragment.image = null;
            shopDetailProductsFragment.menuList = null;
            return;
        }
        // Thrown when unbind() runs again after the fields have been cleared.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
