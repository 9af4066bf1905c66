/*
 * Sets the vertical translation of the fragment's navigation parent from scrollY. It passes
 * -scrollY / 2, minus the parent's height, and 0 to f_2.a and applies the result.
 */
package pl.welratec.woodstock.toplevel.food.detail;

import androidx.core.widget.NestedScrollView;

final class ScrollTranslationListener implements NestedScrollView.b_2 {
    final ShopDetailProductsFragment fragment;

    ScrollTranslationListener(ShopDetailProductsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        int headerHeight = -this.fragment.findNavigationParent().getHeight();
        // The division is on ints and truncates, so scrollY 101 gives -50.
        this.fragment.findNavigationParent().setTranslationY(c.d.a.a.a.f_2.a(-scrollY / 2, headerHeight, 0.0F));
    }
}
