/*
 * Zero-argument function that finds the image view inside its item view and casts it to ImageView.
 * GenreViewHolder uses it lazily, so it runs on the first getImage call.
 */
package pl.welratec.woodstock.filter.binding.adapter;

import android.view.View;
import android.widget.ImageView;

import pl.welratec.woodstock.R;

final class ImageFinder extends kotlin.jvm.internal.Lambda<ImageView> implements kotlin.jvm.functions.Function0<ImageView> {
    final View view;

    ImageFinder(View itemView) {
        super(0);
        this.view = itemView;
    }

    @Override
    public final ImageView invoke() {
        return (ImageView) this.view.findViewById(R.id.image);
    }
}
