/*
 * Shows a list of artists in a RecyclerView, each as a card with an image, name, date, place and
 * favourite icon. onCreateViewHolder sizes every card from the screen width and stores that width
 * in imageWidth, which bindImage then uses for image requests, so image sizing depends on a holder
 * having been created first. onBindViewHolder fills in text, colours and click handlers, then
 * subscribes to the favourite state from FavoritesReader off the main thread and draws the icon on
 * the main thread. Each holder owns one Disposable, which is disposed on rebind and on recycle, so
 * only the current item's state reaches the icon.
 */
package pl.welratec.woodstock.toplevel.home.view.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import pl.welratec.woodstock.R;
import pl.welratec.woodstock.config.UiConfig;
import pl.welratec.woodstock.favorites.FavoritesReader;
import pl.welratec.woodstock.support.ImageKey;
import pl.welratec.woodstock.support.ImageRequestFactory;
import pl.welratec.woodstock.screen.ScreenUtils;
import pl.welratec.woodstock.events.model.ArtistPresentation;

public class ArtistsAdapter extends RecyclerView.Adapter<ArtistsAdapter.ArtistViewHolder> {
    public interface ArtistFavoriteListener {
        void onFavoriteClick(ArtistPresentation artist);
    }

    public interface ArtistImageClickListener {
        void onImageClick(String artistId);
    }

    static class ArtistViewHolder extends RecyclerView.ViewHolder {
        final View itemView;
        final TextView nameView;
        final TextView placeView;
        final TextView dateView;
        final ImageView imageView;
        final ImageView favoriteView;
        /**
         * Starts out already disposed, so the dispose() at the start of the first bind does
         * nothing.
         */
        Disposable disposable = Disposables.disposed();

        ArtistViewHolder(View artistView) {
            super(artistView);
            itemView = artistView;
            imageView = (ImageView) artistView.findViewById(R.id.artist_image);
            nameView = (TextView) artistView.findViewById(R.id.artist_name);
            placeView = (TextView) artistView.findViewById(R.id.artist_place);
            dateView = (TextView) artistView.findViewById(R.id.artist_date);
            favoriteView = (ImageView) artistView.findViewById(R.id.artist_favourite);
        }

        private void bindFavoriteClick(final ArtistFavoriteListener listener, final ArtistPresentation artist) {
            // The tag holds the Boolean last drawn by bindFavorite. While it is null the state has
            // not arrived yet, so the tap is ignored. Otherwise the artist gets the opposite value
            // (for example, tag true leads to setFavourite(false)) and the listener is told. The
            // icon itself changes only when bindFavorite runs again.
            this.favoriteView.setOnClickListener(v -> {
                if (v.getTag() == null) {
                    return;
                }
                artist.setFavourite(!((Boolean) v.getTag()).booleanValue());
                listener.onFavoriteClick(artist);
            });
        }

        private void bindImageClick(final ArtistImageClickListener listener, final String artistId) {
            // Only the id reaches the listener. Each bind installs a new lambda, so a recycled
            // holder reports the current item's id.
            imageView.setOnClickListener(v -> listener.onImageClick(artistId));
        }
    }

    private final FavoritesReader contentRepository;
    private final UiConfig colors;
    private final List<ArtistPresentation> artists;
    /**
     * Written by onCreateViewHolder and read by bindImage; it stays zero until the first holder is
     * created.
     */
    private int imageWidth;
    private ArtistImageClickListener imageClickListener;
    private ArtistFavoriteListener favoriteListener;

    public ArtistsAdapter(List<ArtistPresentation> artists, FavoritesReader contentRepository, UiConfig colors, ArtistImageClickListener imageClickListener, ArtistFavoriteListener favoriteListener) {
        this.artists = artists;
        this.contentRepository = contentRepository;
        this.colors = colors;
        this.imageClickListener = imageClickListener;
        this.favoriteListener = favoriteListener;
    }

    /**
     * Sets the date view's text and its surface colours; the artist's name text is set in
     * onBindViewHolder instead.
     */
    private void bindName(ArtistViewHolder holder, ArtistPresentation item) {
        holder.dateView.setText(item.getDate());
        holder.dateView.setTextColor(colors.getOnSurfaceColor());
        holder.dateView.setBackgroundColor(colors.getSurfaceColor());
    }

    private void bindFavorite(ArtistViewHolder holder, boolean isFavorite) {
        holder.favoriteView.setTag(isFavorite);
        int imageResId = isFavorite ? R.drawable.favorite_fill : R.drawable.favorite_border;
        holder.favoriteView.setImageResource(imageResId);
    }

    private void bindImage(ArtistViewHolder holder, ArtistPresentation item) {
        // TextUtils.isEmpty treats a null image id as empty, so a null id also takes the
        // placeholder branch.
        if (!TextUtils.isEmpty(item.getImage())) {
            ImageKey.Builder imageBuilder = ImageRequestFactory.forPublicId(item.getImage());
            imageBuilder.setWidth(imageWidth);
            ImageKey key=imageBuilder.build();
            ((RequestBuilder) Glide.with(holder.itemView.getContext()).load(key).placeholder(R.drawable.placeholder))
                    .transition(DrawableTransitionOptions.withCrossFade()).into(holder.imageView);
        } else {
            // Clearing cancels any load still aimed at this view, so an earlier artist's image
            // cannot land on a reused holder after the placeholder is set.
            Glide.with(holder.itemView.getContext()).clear(holder.imageView);
            holder.imageView.setImageResource(R.drawable.placeholder);
        }
    }

    private void bindPlace(ArtistViewHolder holder, ArtistPresentation artist) {
        holder.placeView.setText(artist.getPlace());
        holder.placeView.setBackgroundColor(colors.getSurfaceColor());
        // An empty colour string falls back to the primary colour. Otherwise Color.parseColor
        // reads it, for example "#FF8800", and throws IllegalArgumentException on a string it
        // cannot parse.
        if (TextUtils.isEmpty(artist.getBackgroundPlaceColor())) {
            holder.placeView.setTextColor(colors.getPrimaryColor());
        } else {
            holder.placeView.setTextColor(Color.parseColor(artist.getBackgroundPlaceColor()));
        }
    }

    @Override
    public void onViewRecycled(ArtistViewHolder holder) {
        // Disposes this holder's favourite subscription before passing the holder on to
        // super.onViewRecycled, so an old emission stops redrawing a reused holder.
        holder.disposable.dispose();
        super.onViewRecycled(holder);
    }

    @Override
    public void onBindViewHolder(final ArtistViewHolder holder, int position) {
        ArtistPresentation item = artists.get(position);
        holder.nameView.setText(item.getName());
        bindImage(holder, item);
        bindPlace(holder, item);
        bindName(holder, item);
        holder.bindImageClick(imageClickListener, item.getId());
        holder.bindFavoriteClick(favoriteListener, item);
        // Keeps the favourite icon in sync with the stored favourite state
        holder.disposable.dispose();
        // The query runs on the io scheduler and its results are drawn on the main thread. Every
        // emission redraws the icon; an error is only logged through Timber, leaving the icon and
        // tag as they were.
        holder.disposable = this.contentRepository.isFavorite(item)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isFavorite -> bindFavorite(holder, isFavorite), timber.log.Timber::e);
    }

    @Override
    public ArtistViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.artist, parent, false);
        int padding = parent.getContext().getResources().getDimensionPixelSize(R.dimen.home_side_margin);
        // Card width is the screen width minus the side margin, for example 1080 - 48 = 1032 px.
        // The height keeps a 1.558 ratio: 1032 / 1.558 = 662.39, cast to 662.
        imageWidth = (int) (ScreenUtils.getScreenWidth(parent.getContext()) - padding);
        view.getLayoutParams().width = imageWidth;
        view.getLayoutParams().height = (int) (((float) imageWidth) / 1.558f);

        return new ArtistViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.artists.size();
    }
}
