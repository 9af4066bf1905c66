package pl.welratec.woodstock.toplevel.home.view.adapter;

import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;

import pl.welratec.woodstock.events.model.GenrePresentation;
import pl.welratec.woodstock.support.ImageKey;

/**
 * Runs from post() on the image view so getWidth() returns the laid-out pixel width, which sizes
 * the request.
 */
final class GenreImageLoader implements Runnable {
    GenreImageLoader(GenreAdapter adapter, GenrePresentation genre, GenreAdapter.GenreViewHolder holder) {
        this.adapter = adapter;
        this.genre = genre;
        this.holder = holder;
    }

    @Override
    public final void run() {
        // The genre's color string is the key for the image request. If it is empty or null, no
        // load starts and any earlier request on the view is cleared.
        if (!TextUtils.isEmpty(this.genre.getColor())) {
            ImageKey.Builder builder = GenreAdapter.getImageUrlFactory(adapter).builderFor(this.genre.getColor());
            builder.setWidth(this.holder.getImage().getWidth());
            final ImageKey key = builder.build();
            View view = this.holder.itemView;
            // Integer.MIN_VALUE for both sizes keeps the original image size
            Glide.with(view.getContext())
                    .load(key)
                    .apply(new com.bumptech.glide.request.RequestOptions()
                    .override(Integer.MIN_VALUE, Integer.MIN_VALUE)).into(this.holder.getImage());
        } else {
            Glide.with(this.holder.itemView.getContext()).clear(this.holder.getImage());
        }
    }

    final GenreAdapter adapter;
    final GenrePresentation genre;
    final GenreAdapter.GenreViewHolder holder;
}
