/*
 * Fills genre rows in a RecyclerView from a list of GenrePresentation items, each showing a name,
 * a divider and an image in colors taken from UiConfig. onCreateViewHolder inflates a row, and
 * GenreViewHolder looks up its three child views once. onBindViewHolder then fills them for the
 * genre at that position. The image is not loaded during binding: a GenreImageLoader is posted to
 * the image view and later reaches the factory through getImageUrlFactory. Clicks go through a
 * GenreClickHandler, which hands the genre id to the OnGenreClickListener given at construction.
 */
package pl.welratec.woodstock.toplevel.home.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import pl.welratec.woodstock.R;
import pl.welratec.woodstock.config.UiConfig;
import pl.welratec.woodstock.events.model.GenrePresentation;
import pl.welratec.woodstock.support.ImageRequestFactory;

public final class GenreAdapter extends RecyclerView.Adapter<pl.welratec.woodstock.toplevel.home.view.adapter.GenreAdapter.GenreViewHolder> {
    public GenreAdapter(UiConfig uiConfig, ImageRequestFactory imageUrlFactory, List<? extends GenrePresentation> genres, pl.welratec.woodstock.toplevel.home.view.adapter.GenreAdapter.OnGenreClickListener onGenreClickListener) {
        super();
        this.uiConfig = uiConfig;
        this.imageUrlFactory = imageUrlFactory;
        // The caller's list is kept by reference, not copied, so any later change to it needs a
        // notify call before the rows match it again.
        this.genres = (List<GenrePresentation>) genres;
        this.genreClickListener = onGenreClickListener;
    }

    /**
     * Static accessor used by GenreImageLoader, which runs outside the adapter but needs this
     * adapter's factory to build the image key.
     */
    public static final ImageRequestFactory getImageUrlFactory(pl.welratec.woodstock.toplevel.home.view.adapter.GenreAdapter adapter) {
        return adapter.imageUrlFactory;
    }

    @Override
    public void onBindViewHolder(pl.welratec.woodstock.toplevel.home.view.adapter.GenreAdapter.GenreViewHolder holder, int i) {
        GenrePresentation genre = this.genres.get(i);
        // the image is loaded once the view has been laid out and its width is known
        holder.getImage().post(new pl.welratec.woodstock.toplevel.home.view.adapter.GenreImageLoader(this, genre, holder));
        // The same secondary color tints the image and colors the name text, while the row
        // background takes the primary color.
        holder.getImage().setColorFilter(this.uiConfig.getSecondaryColor());
        holder.itemView.setBackgroundColor(this.uiConfig.getPrimaryColor());
        holder.getName().setText(genre.getName());
        holder.getName().setTextColor(this.uiConfig.getSecondaryColor());
        holder.getDivider().setBackgroundColor(app.text.ColorUtils.withAlpha(this.uiConfig.getAccentColor(), 0.4F));
        pl.welratec.woodstock.toplevel.home.view.adapter.GenreAdapter.OnGenreClickListener listener = this.genreClickListener;
        String genreId = genre.getId();
        // A new click handler is set on each bind and replaces the one from the row's previous
        // genre, so a recycled row reports only its current id.
        holder.bindClickListener(listener, genreId);
    }

    @Override
    public pl.welratec.woodstock.toplevel.home.view.adapter.GenreAdapter.GenreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gallery_genre, parent, false);
        return new pl.welratec.woodstock.toplevel.home.view.adapter.GenreAdapter.GenreViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.genres.size();
    }

    private final UiConfig uiConfig;
    private final ImageRequestFactory imageUrlFactory;
    private final List<GenrePresentation> genres;
    private final OnGenreClickListener genreClickListener;

    public interface OnGenreClickListener {
        void onGenreClick(String genreId);
    }

    public static final class GenreViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imageView;
        private final TextView nameView;
        private final View dividerView;

        public final View getDivider() {
            return this.dividerView;
        }

        public final ImageView getImage() {
            return this.imageView;
        }

        public final TextView getName() {
            return this.nameView;
        }

        public final void bindClickListener(pl.welratec.woodstock.toplevel.home.view.adapter.GenreAdapter.OnGenreClickListener onGenreClickListener, String genreId) {
            this.itemView.setOnClickListener(new pl.welratec.woodstock.toplevel.home.view.adapter.GenreClickHandler(onGenreClickListener, genreId));
        }

        public GenreViewHolder(View itemView) {
            super(itemView);

            // The inflated layout must contain views with ids image, name and divider, and the
            // first two must be an ImageView and a TextView or the casts fail.
            View view = itemView.findViewById(R.id.image);
            this.imageView = (ImageView) view;
            view = itemView.findViewById(R.id.name);
            this.nameView = (TextView) view;
            view = itemView.findViewById(R.id.divider);
            this.dividerView = view;
        }
    }
}
