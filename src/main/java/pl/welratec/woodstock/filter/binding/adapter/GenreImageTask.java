/*
 * Loads a genre's picture into the row's ImageView with Glide, centre-cropped. The request is an
 * ImageKey whose width is the view's width at the time GenreAdapter's posted task runs.
 */
package pl.welratec.woodstock.filter.binding.adapter;

import pl.welratec.woodstock.presentation.model.GenrePresentation;
import pl.welratec.woodstock.support.ImageKey;
import pl.welratec.woodstock.support.ImageRequestFactory;

final class GenreImageTask implements Runnable {
    final GenrePresentation genre;
    final GenreAdapter.GenreViewHolder holder;

    GenreImageTask(GenrePresentation genrePresentation, GenreAdapter.GenreViewHolder genreViewHolder) {
        this.genre = genrePresentation;
        this.holder = genreViewHolder;
    }

    @Override
    public final void run() {
        CharSequence image = this.genre.getImage();
        // When the image is null or empty, nothing is loaded and the view keeps whatever drawable
        // it already had.
        if (image != null && image.length() != 0) {
            ImageKey.Builder builder = ImageRequestFactory.Companion.builderFor(this.genre.getImage());
            builder.setWidth(this.holder.getImage().getWidth());
            ImageKey key = builder.build();
            com.bumptech.glide.Glide.with(this.holder.getImage().getContext()).load(key).apply(new com.bumptech.glide.request.RequestOptions().centerCrop()).into(this.holder.getImage());
        }
    }
}
