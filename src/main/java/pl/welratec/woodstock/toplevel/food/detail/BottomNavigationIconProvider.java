/*
 * Each time it is invoked, builds a new shop drawable for the bottom navigation from the held
 * view's context and gives it square bounds of 48 dp, converted to pixels by DensityUtils.dpToPx;
 * it returns null when the resource lookup yields no drawable.
 */
package pl.welratec.woodstock.toplevel.food.detail;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

final class BottomNavigationIconProvider extends kotlin.jvm.internal.Lambda<Drawable> implements kotlin.jvm.functions.Function0<Drawable> {

    final View itemView;

    BottomNavigationIconProvider(View view) {
        super(0);
        this.itemView = view;
    }

    @Override
    public final Drawable invoke() {
        Drawable drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.itemView.getContext(), pl.welratec.woodstock.R.drawable.bottom_navigation_shop);
        if (drawable != null) {
            Context context = this.itemView.getContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
            int size = app.text.DensityUtils.dpToPx(context, 48.0F);
            // A drawable drawn on its own uses these bounds, and without them they stay empty, so
            // it would draw at zero size.
            drawable.setBounds(0, 0, size, size);
        } else {
            drawable = null;
        }

        return drawable;
    }
}
