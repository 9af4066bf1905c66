package pl.welratec.woodstock.toplevel.food.detail;

import androidx.core.widget.NestedScrollView;

import com.github.ksoichiro.android.observablescrollview.ScrollUtils;

/**
 * Moves the info fragment's header image up at half the scroll speed, at most by its own height.
 */
final class ScrollParallaxListener implements NestedScrollView.OnScrollChangeListener {
    final ShopDetailInfoFragment fragment;

    ScrollParallaxListener(ShopDetailInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        int headerHeight = -this.fragment.findNavigationParent().getHeight();
        this.fragment.findNavigationParent().setTranslationY(ScrollUtils.getFloat(-scrollY / 2, headerHeight, 0.0F));
    }
}
