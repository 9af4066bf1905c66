/*
 * Turns a list of Entertainment items into RecyclerView cards and also serves as the
 * SectionAdapter for the sticky header decoration. onBindViewHolder runs a chain of bind steps
 * that fill one card's text, colours, image, tags, listeners and favourite state, with colours
 * taken from the shared UiConfig. Items with equal priority form one section, whose header shows
 * the day of the item it was bound with. Each card holds one favourites subscription, which is
 * replaced on every bind and disposed on recycle. Click and favourite events go out through the
 * two listener interfaces.
 */
package pl.welratec.woodstock.deeplevel.entertainmentlist.view.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import pl.welratec.lineapp.design.view.tags.TagsTextView;
import pl.welratec.woodstock.R;
import pl.welratec.woodstock.config.Entertainment;
import pl.welratec.woodstock.config.UiConfig;
import pl.welratec.woodstock.core.view.TightTextView;
import pl.welratec.woodstock.deeplevel.entertainmentlist.view.decoration.SectionAdapter;
import pl.welratec.woodstock.favorites.FavoritesReader;
import pl.welratec.woodstock.support.ImageKey;
import pl.welratec.woodstock.support.ImageRequestFactory;

public class EntertainmentListAdapter
    extends RecyclerView.Adapter<EntertainmentListAdapter.EntertainmentViewHolder>
    implements SectionAdapter<EntertainmentListAdapter.HeaderViewHolder> {
  private final List<Entertainment> items;

  private final FavoritesReader favourites;

  private final UiConfig colors;

  private ItemClickListener itemClickListener;

  private FavouriteListener favouriteListener;

  public EntertainmentListAdapter(List<Entertainment> items, FavoritesReader favourites,
      UiConfig colors, EntertainmentListAdapter.ItemClickListener itemClickListener,
      EntertainmentListAdapter.FavouriteListener favouriteListener) {
    this.items=items;
    this.favourites=favourites;
    this.colors=colors;
    this.itemClickListener=itemClickListener;
    this.favouriteListener=favouriteListener;
  }

  /**
   * Gives the colour for the place label. An empty or null thumbnail URL falls back to the accent
   * colour. Otherwise the string goes to Color.parseColor, which throws IllegalArgumentException
   * if it is not a colour string.
   */
  private int getItemColor(Entertainment item) {
    if(TextUtils.isEmpty(item.getThumbnailUrl())) {
      return colors.getAccentColor();
    }
    return Color.parseColor(item.getThumbnailUrl());
  }

  /**
   * The Boolean tag records the state the icon shows. The favourite click handler reads it back
   * and casts it, so this must run before the button can be clicked.
   */
  private void setFavouriteIcon(FloatingActionButton root, boolean isChecked) {
    root.setTag(isChecked);
    root.setImageResource(isChecked ? R.drawable.favorite_fill : R.drawable.favorite_border);
  }

  private void bindFavourite(EntertainmentViewHolder viewHolder, Entertainment item) {
    viewHolder.setFavouriteListener(favouriteListener,item);
    viewHolder.favouriteButton.setBackgroundColor(colors.getCardColor());
    viewHolder.favouriteButton.setImageTintList(ColorStateList.valueOf(colors.getAccentColor()));
    viewHolder.favouriteButton.setBackgroundTintList(ColorStateList.valueOf(colors.getCardColor()));
    // Draws the icon from the item's cached flag at once, so the card is correct before the reader
    // emits.
    setFavouriteIcon(viewHolder.favouriteButton, item.isFavorite());
    // Disposes the subscription left from the holder's previous item first, so a late result for
    // that item cannot repaint this card's icon.
    viewHolder.favouriteSubscription.dispose();
    // The reader is queried on the io scheduler and the icon is updated on the main thread. Errors
    // are only logged, which leaves the icon drawn from the cached flag.
    viewHolder.favouriteSubscription=favourites.isFavorite(item).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe((isFavourite)   ->   {
      setFavouriteIcon(viewHolder.favouriteButton, isFavourite);
    },timber.log.Timber::e);
  }

  private void bindArtistImage(EntertainmentViewHolder viewHolder, Entertainment item) {
    // A non-empty venue is used as the image public id, requested at the artist-image dimension
    // width. Otherwise the image view is cleared, because a recycled view could still show the
    // previous item's picture.
    if(!TextUtils.isEmpty(item.getVenue())) {
      int imageSize=viewHolder.root.getResources().getDimensionPixelSize(R.dimen.entertainment_item_artist_image_width);
      ImageKey.Builder keyBuilder=ImageRequestFactory.forPublicId(item.getVenue());
      keyBuilder.setWidth(imageSize);
      ImageKey imageKey=keyBuilder.build();
      RequestBuilder request=(RequestBuilder) com.bumptech.glide.Glide.with(viewHolder.root.getContext()).load(imageKey).placeholder(R.drawable.placeholder);
      request.into(viewHolder.artistImage);
    } else {
      com.bumptech.glide.Glide.with(viewHolder.root.getContext()).clear(viewHolder.artistImage);
    }
  }

  private void bindGenres(EntertainmentViewHolder viewHolder, Entertainment item) {
    viewHolder.genres.setTextColor(colors.getSecondaryTextColor());
    viewHolder.genres.setTagColor(colors.getTagColor());
    // A HashSet merges tags and videos, so a value present in both appears once, and the display
    // order is not kept.
    Set<String> tags=new HashSet<>();
    tags.addAll(item.getTags());
    tags.addAll(item.getVideos());
    viewHolder.genres.setTags(tags);
  }

  private void bindClickListener(EntertainmentViewHolder viewHolder, Entertainment item) {
    viewHolder.setItemClickListener(itemClickListener,item);
  }

  private void bindPlaceName(EntertainmentViewHolder viewHolder, Entertainment item) {
    viewHolder.placeName.setText(item.getPlace());
    viewHolder.placeName.setTextColor(getItemColor(item));
    viewHolder.placeName.setBackgroundColor(colors.getLabelBackgroundColor());
  }

  private void bindDate(EntertainmentViewHolder viewHolder, Entertainment item) {
    // Builds text in the pattern hour:minute, a bullet, the weekday name in the device locale, a
    // space, then day.month.
    org.joda.time.base.AbstractDateTime date=item.getDate().getDateTime();
    StringBuilder builder=new StringBuilder();
    builder.append(date.toString("HH:mm")).append(" • ")
        .append(date.toString("EEEE",viewHolder.root.getContext().getResources().getConfiguration().locale))
        .append(" ").append(date.toString("dd.MM"));
    viewHolder.date.setText(builder);
    viewHolder.date.setTextColor(colors.getSecondaryTextColor());
    viewHolder.date.setBackgroundColor(colors.getLabelBackgroundColor());
  }

  private void bindTitle(EntertainmentViewHolder viewHolder, Entertainment item) {
    viewHolder.title.setText(item.getName());
    viewHolder.title.setTextColor(colors.getTitleColor());
  }

  private void bindTag(EntertainmentViewHolder viewHolder, Entertainment item) {
    // The root's tag carries the start time. HeaderChangeDecoration reads this tag from the first
    // visible child to report day changes.
    viewHolder.root.setTag(item.getStartTime());
  }

  @Override
  public long getSectionId(int position) {
    return items.get(position).getPriority();
  }

  @Override
  public HeaderViewHolder createHeaderViewHolder(ViewGroup parent) {
    LayoutInflater inflater=LayoutInflater.from(parent.getContext());
    View view=inflater.inflate(R.layout.entertainment_list_header,parent,false);
    TextView dateNumber=view.findViewById(R.id.date_number);
    dateNumber.setTextColor(colors.getAccentColor());
    TextView dateName=view.findViewById(R.id.date_name);
    dateName.setTextColor(colors.getAccentColor());
    return new HeaderViewHolder(view);
  }

  @Override
  public void bindHeaderViewHolder(HeaderViewHolder viewHolder, int position) {
    // The header text comes from the start time of the item at this position, even though sections
    // are keyed by priority. The decoration calls this once per section id and caches the bound
    // view.
    org.joda.time.base.AbstractDateTime date=items.get(position).getStartTime();
    viewHolder.dateNumber.setText(date.toString("d"));
    viewHolder.dateName.setText(date.toString("EEEE",viewHolder.itemView.getContext().getResources().getConfiguration().locale));
  }

  @Override
  public void onViewRecycled(EntertainmentViewHolder holder) {
    holder.favouriteSubscription.dispose();
    super.onViewRecycled(holder);
  }

  @Override
  public void onBindViewHolder(EntertainmentViewHolder viewHolder, int position) {
    Entertainment item=items.get(position);
    bindTitle(viewHolder,item);
    bindArtistImage(viewHolder,item);
    bindPlaceName(viewHolder,item);
    bindGenres(viewHolder,item);
    bindDate(viewHolder,item);
    bindClickListener(viewHolder,item);
    bindFavourite(viewHolder,item);
    bindTag(viewHolder,item);
    viewHolder.card.setBackgroundTintList(ColorStateList.valueOf(colors.getCardColor()));
  }

  @Override
  public EntertainmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater=LayoutInflater.from(parent.getContext());
    // attachToRoot is false because RecyclerView adds the view itself.
    View view=inflater.inflate(R.layout.entertainment_list_item,parent,false);
    return new EntertainmentViewHolder(view);
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  /**
   * Only later binds see the nulls. Holders already bound keep the listeners captured in their
   * click lambdas.
   */
  public void clearListeners() {
    this.itemClickListener=null;
    this.favouriteListener=null;
  }

  /**
   * Holds a card's child views, looked up by id once in the constructor, plus the favourites
   * subscription that the adapter's bind and recycle steps own.
   */
  static class EntertainmentViewHolder extends RecyclerView.ViewHolder {
    /**
     * Starts non-null so onViewRecycled can call dispose() on a holder that was never bound.
     */
    io.reactivex.disposables.Disposable favouriteSubscription=io.reactivex.disposables.Disposables.disposed();

    final TightTextView date;

    final TextView title;

    final ImageView artistImage;

    final TagsTextView genres;

    final TightTextView placeName;

    final FloatingActionButton favouriteButton;

    final CardView card;

    final View root;

    EntertainmentViewHolder(View view) {
      super(view);
      root=view;
      date=view.findViewById(R.id.date);
      title=view.findViewById(R.id.entertainment_title);
      artistImage=view.findViewById(R.id.artist_image);
      genres=view.findViewById(R.id.genres);
      placeName=view.findViewById(R.id.place_name);
      favouriteButton=view.findViewById(R.id.add_to_favourite);
      card=view.findViewById(R.id.card);
    }

    /**
     * Each click flips the item's favourite flag using the state stored in the button tag, writes
     * the new state back to the tag and reports it. The icon itself is not redrawn here.
     */
    void setFavouriteListener(FavouriteListener listener, Entertainment entertainment) {
      favouriteButton.setOnClickListener((v)   ->   {
        if(v!=null) {
          boolean isFavourite=(boolean)v.getTag();
          entertainment.setFavorite(!isFavourite);
          v.setTag(!isFavourite);
          listener.onFavouriteChanged(entertainment, entertainment.isFavorite());
        }
      });
    }

    /**
     * Replaces any earlier root click listener, so a recycled card reports only its current item.
     */
    void setItemClickListener(ItemClickListener listener, Entertainment entertainment) {
      root.setOnClickListener((v)   ->   {
        listener.onItemClick(entertainment);
      });
    }
  }

  static class HeaderViewHolder extends RecyclerView.ViewHolder {
    final TextView dateNumber;

    final TextView dateName;

    HeaderViewHolder(View view) {
      super(view);
      dateNumber=view.findViewById(R.id.date_number);
      dateName=view.findViewById(R.id.date_name);
    }
  }

  public interface ItemClickListener {
    void onItemClick(Entertainment item);
  }

  public interface FavouriteListener {
    void onFavouriteChanged(Entertainment item, boolean isChecked);
  }
}
