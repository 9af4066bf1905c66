/*
 * Zero-argument function that finds the name view in its item view and casts it to TextView. It is
 * invoked through GenreViewHolder's Lazy on the first getName call.
 */
package pl.welratec.woodstock.filter.binding.adapter;

import android.view.View;
import android.widget.TextView;

import pl.welratec.woodstock.R;

final class NameFinder extends kotlin.jvm.internal.Lambda<TextView> implements kotlin.jvm.functions.Function0<TextView> {
    final View view;

    NameFinder(View itemView) {
        super(0);
        this.view = itemView;
    }

    @Override
    public final TextView invoke() {
        return (TextView) this.view.findViewById(R.id.name);
    }
}
