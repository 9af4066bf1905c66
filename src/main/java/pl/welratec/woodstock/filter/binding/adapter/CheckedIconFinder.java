/*
 * Zero-argument Kotlin function that looks up the checked-overlay icon ImageView in the item view
 * it holds. GenreViewHolder hands it to kotlin.LazyKt.lazy, so the lookup happens on first use.
 */
package pl.welratec.woodstock.filter.binding.adapter;

import android.view.View;
import android.widget.ImageView;

import pl.welratec.woodstock.R;

final class CheckedIconFinder extends kotlin.jvm.internal.Lambda<ImageView> implements kotlin.jvm.functions.Function0<ImageView> {
    final View view;

    CheckedIconFinder(View itemView) {
        super(0);
        this.view = itemView;
    }

    @Override
    public final ImageView invoke() {
        return (ImageView) this.view.findViewById(R.id.item_filter_genre_checked_overlay_icon);
    }
}
