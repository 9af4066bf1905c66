/*
 * Zero-argument function that returns the checked-overlay view found in the item view it holds.
 * GenreViewHolder wraps it in a Lazy, so the search runs only once.
 */
package pl.welratec.woodstock.filter.binding.adapter;

import android.view.View;

import pl.welratec.woodstock.R;

final class CheckedOverlayFinder extends kotlin.jvm.internal.Lambda<View> implements kotlin.jvm.functions.Function0<View> {
    final View view;

    CheckedOverlayFinder(View itemView) {
        super(0);
        this.view = itemView;
    }

    @Override
    public final View invoke() {
        return this.view.findViewById(R.id.item_filter_genre_checked_overlay);
    }
}
