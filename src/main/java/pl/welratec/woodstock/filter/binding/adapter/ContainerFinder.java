/*
 * Zero-argument function that finds the view with id container in the item view it holds, for
 * GenreViewHolder's lazily created container delegate.
 */
package pl.welratec.woodstock.filter.binding.adapter;

import android.view.View;

import pl.welratec.woodstock.R;

final class ContainerFinder extends kotlin.jvm.internal.Lambda<View> implements kotlin.jvm.functions.Function0<View> {
    final View view;

    ContainerFinder(View itemView) {
        super(0);
        this.view = itemView;
    }

    @Override
    public final View invoke() {
        return this.view.findViewById(R.id.container);
    }
}
