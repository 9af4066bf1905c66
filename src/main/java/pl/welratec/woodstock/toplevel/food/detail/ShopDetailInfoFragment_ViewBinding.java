/*
 * ButterKnife binder for ShopDetailInfoFragment. The constructor looks up seven views in the given
 * root and writes them into the fragment's public fields, and unbind() sets those same fields back
 * to null. findRequiredView and findRequiredViewAsType throw when an id is missing or has the
 * wrong type, and the message names the field concerned.
 */
package pl.welratec.woodstock.toplevel.food.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.welratec.woodstock.R;

public final class ShopDetailInfoFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while the bindings are live; unbind() clears it, which is how a repeated unbind is
     * detected.
     */
    private ShopDetailInfoFragment target;

    public ShopDetailInfoFragment_ViewBinding(ShopDetailInfoFragment shopDetailInfoFragment, View view) {
        this.target = shopDetailInfoFragment;
        // A plain View is enough for the container, so no type check is done, unlike the other six
        // lookups.
        shopDetailInfoFragment.imageContainer = Utils.findRequiredView(view, R.id.header_detail_container, "field 'imageContainer'");
        shopDetailInfoFragment.image = (ImageView) Utils.findRequiredViewAsType(view, R.id.header_detail_image, "field 'image'", ImageView.class);
        shopDetailInfoFragment.title = (TextView) Utils.findRequiredViewAsType(view, R.id.food_info_title, "field 'title'", TextView.class);
        shopDetailInfoFragment.tags = (TextView) Utils.findRequiredViewAsType(view, R.id.food_info_tags, "field 'tags'", TextView.class);
        shopDetailInfoFragment.openingHours = (TextView) Utils.findRequiredViewAsType(view, R.id.food_info_opening_hours, "field 'openingHours'", TextView.class);
        shopDetailInfoFragment.place = (TextView) Utils.findRequiredViewAsType(view, R.id.food_info_place, "field 'place'", TextView.class);
        shopDetailInfoFragment.scrollView = (NestedScrollView) Utils.findRequiredViewAsType(view, R.id.food_info_scroll, "field 'scrollView'", NestedScrollView.class);
    }

    @Override
    public void unbind() {
        ShopDetailInfoFragment shopDetailInfoFragment = this.target;
        if (shopDetailInfoFragment != null) {
            this.target = null;
            shopDetailInfoFragment.imageContainer = null;
            shopDetailInfoFragment.image = null;
            shopDetailInfoFragment.title = null;
            shopDetailInfoFragment.tags = null;
            shopDetailInfoFragment.openingHours = null;
            shopDetailInfoFragment.place = null;
            shopDetailInfoFragment.scrollView = null;
            return;
        }
        // Reached on a second unbind() call, because the first call has already cleared target.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
