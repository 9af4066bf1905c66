/*
 * Binds a list of Entertainment entries to card rows showing name, image, place, date and a
 * favourite icon. onCreateViewHolder inflates each card and sets its margins, and getImageWidth
 * later reads those margins to size the image request. onBindViewHolder fills the text and image
 * synchronously. It then starts a FavoritesReader.isFavorite query on the io scheduler and
 * delivers the result to bindFavourite on the main thread. Each holder owns one Disposable for
 * that query, disposed on rebind and on recycle. Image and favourite taps are forwarded to the two
 * listener interfaces declared at the end of the class.
 */
package pl.welratec.woodstock.deeplevel.artistlist.view.adapter;

import android.content.res.Resources;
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

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import java.util.List;
import java.util.Locale;

import pl.welratec.woodstock.R;
import pl.welratec.woodstock.config.Entertainment;
import pl.welratec.woodstock.config.UiConfig;
import pl.welratec.woodstock.favorites.FavoritesReader;
import pl.welratec.woodstock.support.ImageKey;
import pl.welratec.woodstock.support.ImageRequestFactory;

public class ArtistAdapter extends RecyclerView.Adapter<ArtistAdapter.ArtistViewHolder> {

  /**
   * Read by position in onBindViewHolder and sized by getItemCount; the constructor keeps the
   * caller's list reference, so later changes to it appear only after the adapter is notified.
   */
  private final List<Entertainment> artists;
  private final FavoritesReader favouriteStore;
  private final UiConfig palette;
  /**
   * Not final so clearImageClickListener can drop it; click handlers already set on rows keep the
   * listener they captured when bound.
   */
  private ImageClickListener imageClickListener;
  private FavouriteListener favouriteClickListener;

  public ArtistAdapter(List<Entertainment> artists,
                       FavoritesReader favouriteStore,
                       UiConfig palette,
                       ImageClickListener imageClickListener,
                       FavouriteListener favouriteClickListener) {
    this.artists = artists;
    this.favouriteStore = favouriteStore;
    this.palette = palette;
    this.imageClickListener = imageClickListener;
    this.favouriteClickListener = favouriteClickListener;
  }

  /**
   * Produces the full weekday name, two-digit day and month, a bullet, then 24-hour time, using
   * the device's default locale.
   */
  private String formatDate(Entertainment artist) {
    return artist.getDate().getDateTime().toString("EEEE dd.MM • HH:mm", Locale.getDefault());
  }

  private void bindDate(ArtistViewHolder holder, Entertainment a) {
    holder.date.setText(formatDate(a));
    holder.date.setTextColor(palette.getLabelTextColor());
    holder.date.setBackgroundColor(palette.getLabelBackgroundColor());
  }

  // The current favourite state is kept in the view's tag and read back on click.
  private void bindFavourite(ArtistViewHolder holder, boolean status) {
    // A freshly created holder has no tag, so bindFavouriteClick ignores taps until the first
    // result from favouriteStore arrives here.
    holder.favourite.setTag(status);
    holder.favourite.setImageResource(status ? R.drawable.favorite_fill : R.drawable.favorite_border);
  }

  /**
   * Card width in pixels is the screen width minus the horizontal margins set in
   * onCreateViewHolder; for example, a 1080 px screen with 96 px margins on each side gives 888.
   */
  private int getImageWidth(ArtistViewHolder holder) {
    int displayWidth = holder.itemView.getResources().getDisplayMetrics().widthPixels;
    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
    return displayWidth - params.leftMargin - params.rightMargin;
  }

  private void bindImage(ArtistViewHolder holder, Entertainment a) {
    // TextUtils.isEmpty treats null and "" the same, so both take the placeholder branch.
    if (!TextUtils.isEmpty(a.getVenue())) {
      final int width = getImageWidth(holder);
      // The entry's getVenue() value is the image public id, and the card width is added so the
      // requested image matches the space it fills.
      final ImageKey.Builder imageRequestBuilder = ImageRequestFactory.forPublicId(a.getVenue());
      imageRequestBuilder.setWidth(width);
      final ImageKey key = imageRequestBuilder.build();
      ((RequestBuilder) Glide.with(holder.image.getContext())
          .load(key)
          .placeholder(R.drawable.placeholder))
          .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
          .into(holder.image);
    } else {
      // Holders are reused, so any Glide load left on this ImageView is cancelled first; otherwise
      // an image for an earlier item could arrive on this row.
      Glide.with(holder.image.getContext()).clear(holder.image);
      holder.image.setImageResource(R.drawable.placeholder);
    }
  }

  private void bindPlace(ArtistViewHolder holder, Entertainment a) {
    holder.place.setText(a.getPlace());
    holder.place.setBackgroundColor(palette.getLabelBackgroundColor());

    // Without a value the place text uses the palette's primary colour; otherwise the
    // getThumbnailUrl() string is parsed as a colour with Color.parseColor.
    if (TextUtils.isEmpty(a.getThumbnailUrl())) {
      holder.place.setTextColor(palette.getPrimaryColor());
    } else {
      holder.place.setTextColor(Color.parseColor(a.getThumbnailUrl()));
    }
  }

  @Override
  public void onViewRecycled(ArtistViewHolder holder) {
    // Cancels any favourite query still running so its result cannot reach a holder that is about
    // to show another item.
    holder.subscription.dispose();
    super.onViewRecycled(holder);
  }

  @Override
  public void onBindViewHolder(ArtistViewHolder holder, int position) {
    final Entertainment a = artists.get(position);

    holder.name.setText(a.getName());
    bindImage(holder, a);
    bindPlace(holder, a);
    bindDate(holder, a);
    holder.bindImageClick(imageClickListener, a);
    holder.bindFavouriteClick(favouriteClickListener, a);
    // The holder may still carry a query from its previous item; disposing it before replacing
    // keeps only the newest result.
    holder.subscription.dispose();
    holder.subscription = favouriteStore.isFavorite(a)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(status -> {
          bindFavourite(holder, status);
        }, timber.log.Timber::e);
  }

  @Override
  public ArtistViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    final View artistView = LayoutInflater.from(viewGroup.getContext())
        .inflate(R.layout.artist, viewGroup, false);

    // The horizontal margins set here are the values getImageWidth subtracts from the screen
    // width.
    RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) artistView.getLayoutParams();
    final Resources resources = viewGroup.getContext().getResources();
    lp.bottomMargin = resources.getDimensionPixelSize(R.dimen.design_spacing_5);
    lp.topMargin = resources.getDimensionPixelSize(R.dimen.design_spacing_5);
    lp.leftMargin = resources.getDimensionPixelSize(R.dimen.design_spacing_32);
    lp.rightMargin = resources.getDimensionPixelSize(R.dimen.design_spacing_32);

    return new ArtistViewHolder(artistView);
  }

  @Override
  public int getItemCount() {
    return artists.size();
  }

  static class ArtistViewHolder extends RecyclerView.ViewHolder {
    final View itemView;
    final ImageView image;
    final TextView name;
    final TextView place;
    final TextView date;
    final ImageView favourite;
    /**
     * Starts as an already-disposed Disposable so the first dispose() in onBindViewHolder or
     * onViewRecycled is a harmless no-op.
     */
    Disposable subscription = Disposables.disposed();

    ArtistViewHolder(View itemView) {
      super(itemView);

      this.itemView = itemView;
      image = (ImageView) itemView.findViewById(R.id.artist_image);
      name = (TextView) itemView.findViewById(R.id.artist_name);
      place = (TextView) itemView.findViewById(R.id.artist_place);
      date = (TextView) itemView.findViewById(R.id.artist_date);
      favourite = (ImageView) itemView.findViewById(R.id.artist_favourite);
    }

    private void bindFavouriteClick(FavouriteListener l, Entertainment a) {
      favourite.setOnClickListener(view -> {
        // A null tag means no favourite state has been bound yet, so the tap does nothing.
        if (view.getTag() == null) {
          return;
        }
        // Flips the flag on the Entertainment object itself before notifying the listener, so the
        // listener receives the requested new state.
        a.setFavorite(!(Boolean) view.getTag());
        l.onFavouriteClick(a);
      });
    }

    void bindImageClick(ImageClickListener l, Entertainment a) {
      image.setOnClickListener(view -> {
        l.onImageClick(a);
      });
    }
  }

  /**
   * Affects only rows bound after this call.
   */
  public void clearImageClickListener() {
    this.imageClickListener = null;
  }

  public interface ImageClickListener {
    void onImageClick(Entertainment artist);
  }

  public interface FavouriteListener {
    void onFavouriteClick(Entertainment artist);
  }
}
