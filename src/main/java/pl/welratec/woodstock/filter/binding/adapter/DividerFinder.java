/*
 * Zero-argument function that finds the divider view in its item view. GenreViewHolder calls it
 * through a Lazy on the first getDivider call.
 */
package pl.welratec.woodstock.filter.binding.adapter;

import android.view.View;

import pl.welratec.woodstock.R;

final class DividerFinder extends kotlin.jvm.internal.Lambda<View> implements kotlin.jvm.functions.Function0<View> {
    final View view;

    DividerFinder(View itemView) {
        super(0);
        this.view = itemView;
    }

    @Override
    public final View invoke() {
        return this.view.findViewById(R.id.divider);
    }
}
