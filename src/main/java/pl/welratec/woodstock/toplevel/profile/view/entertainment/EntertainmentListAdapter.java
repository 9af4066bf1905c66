/*
 * Turns a list of Entertainment objects into themed card rows for a RecyclerView, and supplies
 * date headers through SectionAdapter. setItems replaces the backing list and forces a full
 * rebind. onBindViewHolder then runs a fixed series of bind helpers, each filling one part of the
 * row from one entertainment and coloring it from the UiConfig. Section ids and header texts both
 * come from each item's start time, so items on the same calendar day share one header. The click
 * and favourite listeners sit in fields and are captured when a row is bound, so changing them
 * later only affects rows bound afterwards.
 */
package pl.welratec.woodstock.toplevel.profile.view.entertainment;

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

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import pl.welratec.lineapp.design.view.tags.TagsTextView;
import pl.welratec.woodstock.R;
import pl.welratec.woodstock.config.Entertainment;
import pl.welratec.woodstock.config.UiConfig;
import pl.welratec.woodstock.core.view.TightTextView;
import pl.welratec.woodstock.deeplevel.entertainmentlist.view.decoration.SectionAdapter;
import pl.welratec.woodstock.support.ImageKey;
import pl.welratec.woodstock.support.ImageRequestFactory;

public class EntertainmentListAdapter extends RecyclerView.Adapter<EntertainmentListAdapter.EntertainmentItemHolder>
	implements SectionAdapter<EntertainmentListAdapter.HeaderHolder> {

	/**
	 * Every color in the rows and headers is read from this config at bind or create time, not
	 * cached per holder.
	 */
	private final UiConfig theme;
	/**
	 * Owned by the adapter and only changed through setItems, so positions passed in by
	 * RecyclerView index into this list.
	 */
	private final List<Entertainment> items = new ArrayList<>();
	private FavouriteListener favouriteListener;
	private ItemClickListener itemClickListener;

	public EntertainmentListAdapter(UiConfig theme) {
		this.theme = theme;
	}

	// Falls back to the theme's accent color when the entertainment defines no color of its own.
	private int resolveTagColor(Entertainment entertainment) {
		// A non-empty value must be a string Color.parseColor accepts, such as "#RRGGBB";
		// otherwise parseColor throws IllegalArgumentException during binding.
		return TextUtils.isEmpty(entertainment.getThumbnailUrl())
			? theme.getAccentColor() :
			Color.parseColor(entertainment.getThumbnailUrl());
	}

	private void bindFavourite(EntertainmentItemHolder holder, Entertainment entertainment) {
		// setOnClickListener replaces whatever a recycled holder had, so the click always reports
		// the entertainment bound now.
		holder.bindFavouriteClick(favouriteListener, entertainment);
		holder.favouriteButton.setImageResource(R.drawable.favorite_fill);
		holder.favouriteButton.setBackgroundColor(theme.getBackgroundColor());
		holder.favouriteButton.setImageTintList(ColorStateList.valueOf(theme.getAccentColor()));
		holder.favouriteButton.setBackgroundTintList(ColorStateList.valueOf(theme.getBackgroundColor()));
	}

	private void bindArtistImage(EntertainmentItemHolder holder, Entertainment entertainment) {
		// With an id present, a Glide request is built for an image scaled to the item's width in
		// pixels; without one, the else branch runs.
		if (!TextUtils.isEmpty(entertainment.getVenue())) {
			int width = holder.itemView.getResources().getDimensionPixelSize(R.dimen.entertainment_item_artist_image_width);
			ImageKey.Builder builder = ImageRequestFactory.forPublicId(entertainment.getVenue());
			builder.setWidth(width);
			ImageKey connectUrl = builder.build();
			RequestBuilder request = (RequestBuilder) Glide.with(holder.itemView.getContext())
				.load(connectUrl)
				.placeholder(R.drawable.placeholder);
			request.into(holder.artistImageView);
		} else {
			// Clearing cancels any load still pending for a recycled holder, so an earlier row's
			// image cannot arrive late into this one.
			Glide.with(holder.itemView.getContext()).clear(holder.artistImageView);
			holder.artistImageView.setImageDrawable(null);
		}
	}

	private void bindTags(EntertainmentItemHolder holder, Entertainment entertainment) {
		holder.tagsView.setTextColor(theme.getSecondaryTextColor());
		holder.tagsView.setTagColor(theme.getTagColor());
		// Tags and videos are merged into a set, so a value found in both lists shows once and the
		// display order is not kept.
		Set<String> tags = new HashSet<>();
		tags.addAll(entertainment.getTags());
		tags.addAll(entertainment.getVideos());
		holder.tagsView.setTags(tags);
	}

	private void bindItemClick(EntertainmentItemHolder holder, Entertainment entertainment) {
		holder.bindItemClick(itemClickListener, entertainment);
	}

	private void bindPlace(EntertainmentItemHolder holder, Entertainment entertainment) {
		holder.placeView.setText(entertainment.getPlace());
		holder.placeView.setTextColor(resolveTagColor(entertainment));
		holder.placeView.setBackgroundColor(theme.getSurfaceColor());
	}

	private void bindDate(EntertainmentItemHolder holder, Entertainment entertainment) {
		org.joda.time.base.AbstractDateTime date = entertainment.getDate().getDateTime();
		StringBuilder builder = new StringBuilder();
		// Builds text such as "19:30 • Friday 05.07"; the weekday uses the resources' configured
		// locale, while the header weekday uses Locale.getDefault().
		builder.append(date.toString("HH:mm"));
		builder.append(" • ");
		builder.append(date.toString("EEEE", holder.itemView.getContext().getResources().getConfiguration().locale));
		builder.append(" ");
		builder.append(date.toString("dd.MM"));
		holder.dateView.setText(builder);
		holder.dateView.setTextColor(theme.getSecondaryTextColor());
		holder.dateView.setBackgroundColor(theme.getSurfaceColor());
	}

	private void bindTitle(EntertainmentItemHolder holder, Entertainment entertainment) {
		holder.titleView.setText(entertainment.getName());
		holder.titleView.setTextColor(theme.getPrimaryTextColor());
	}

	private void bindId(EntertainmentItemHolder holder, Entertainment entertainment) {
		// The view tag holds the start time object, letting code that has only the item view find
		// which entertainment it shows.
		holder.itemView.setTag(entertainment.getStartTime());
	}

	@Override
	public long getSectionId(int position) {
		org.joda.time.base.AbstractDateTime date = items.get(position).getStartTime();
		// Encodes the calendar day as YYYYMMDD, for example 2019-08-01 gives 2019*10000 + 8*100 +
		// 1 = 20190801. Month and day are both below 100, so different days never collide. The
		// long literal keeps the arithmetic in long.
		return date.getYear() * 10000L + date.getMonthOfYear() * 100 + date.getDayOfMonth();
	}

	@Override
	public HeaderHolder createHeaderViewHolder(ViewGroup parent) {
		// attachToRoot is false because the caller of this method, not the inflater, adds the
		// header view to the parent.
		View view = LayoutInflater.from(parent.getContext())
			.inflate(R.layout.entertainment_list_header, parent, false);
		((TextView) view.findViewById(R.id.date_number)).setTextColor(theme.getAccentColor());
		((TextView) view.findViewById(R.id.date_name)).setTextColor(theme.getAccentColor());
		return new HeaderHolder(view);
	}

	public void setItems(List<Entertainment> entertainments) {
		items.clear();
		// The entries are copied into the adapter's own list, so later changes to the caller's
		// list are not seen until setItems is called again.
		items.addAll(entertainments);
		// Rebinds every row, because no per-item diff is computed.
		notifyDataSetChanged();
	}

	@Override
	public void bindHeaderViewHolder(HeaderHolder holder, int position) {
		org.joda.time.base.AbstractDateTime date = items.get(position).getStartTime();
		// "d" gives the day without a leading zero, e.g. "5", and "EEEE" gives the full weekday
		// name.
		holder.dateNumberView.setText(date.toString("d"));
		holder.dateNameView.setText(date.toString("EEEE", Locale.getDefault()));
	}

	public void setFavouriteListener(FavouriteListener favouriteListener) {
		this.favouriteListener = favouriteListener;
	}

	public void setItemClickListener(ItemClickListener itemClickListener) {
		this.itemClickListener = itemClickListener;
	}

	@Override
	public void onBindViewHolder(EntertainmentItemHolder holder, int position) {
		final Entertainment entertainment = items.get(position);

		bindTitle(holder, entertainment);
		bindArtistImage(holder, entertainment);
		bindPlace(holder, entertainment);
		bindTags(holder, entertainment);
		bindDate(holder, entertainment);
		bindItemClick(holder, entertainment);
		bindFavourite(holder, entertainment);
		bindId(holder, entertainment);
		// The card tint is reapplied on each bind, so a row keeps the current theme even after its
		// holder is recycled.
		holder.cardView.setBackgroundTintList(ColorStateList.valueOf(theme.getBackgroundColor()));
	}

	@Override
	public EntertainmentItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext())
			.inflate(R.layout.entertainment_list_item, parent, false);
		return new EntertainmentItemHolder(view);
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	/**
	 * Rows that are already bound keep the listeners their lambdas captured; only rows bound after
	 * this call see null.
	 */
	public void clearListeners() {
		itemClickListener = null;
		favouriteListener = null;
	}

	public interface ItemClickListener {
		void onItemClick(Entertainment entertainment);
	}

	public interface FavouriteListener {
		void onFavouriteChanged(Entertainment entertainment, boolean isFavourite);
	}

	class EntertainmentItemHolder extends RecyclerView.ViewHolder {
		final TightTextView dateView;
		final TextView titleView;
		final ImageView artistImageView;
		final TagsTextView tagsView;
		final TightTextView placeView;
		final FloatingActionButton favouriteButton;
		final CardView cardView;
		final View itemView;

		io.reactivex.disposables.Disposable loader = io.reactivex.disposables.Disposables.disposed();

		EntertainmentItemHolder(View itemView) {
			super(itemView);
			this.itemView = itemView;
			dateView = itemView.findViewById(R.id.date);
			titleView = itemView.findViewById(R.id.entertainment_title);
			artistImageView = itemView.findViewById(R.id.artist_image);
			tagsView = itemView.findViewById(R.id.genres);
			placeView = itemView.findViewById(R.id.place_name);
			favouriteButton = itemView.findViewById(R.id.add_to_favourite);
			cardView = itemView.findViewById(R.id.card);
		}

		void bindFavouriteClick(FavouriteListener listener, Entertainment entertainment) {
			// The listener is told the favourite flag as read back from the entity after it is
			// set.
			favouriteButton.setOnClickListener(v -> {
				entertainment.setFavorite(false);
				if (listener != null) {
					listener.onFavouriteChanged(entertainment, entertainment.isFavorite());
				}
			});
		}

		void bindItemClick(ItemClickListener listener, Entertainment entertainment) {
			itemView.setOnClickListener(v -> {
				// The listener may never have been set, or may have been cleared, so a tap with
				// none does nothing.
				if (listener != null) {
					listener.onItemClick(entertainment);
				}
			});
		}
	}

	/**
	 * Static, so the header holder keeps no reference to the adapter; its colors are applied once
	 * in createHeaderViewHolder.
	 */
	static class HeaderHolder extends RecyclerView.ViewHolder {
		final TextView dateNumberView;
		final TextView dateNameView;

		HeaderHolder(View itemView) {
			super(itemView);
			dateNumberView = itemView.findViewById(R.id.date_number);
			dateNameView = itemView.findViewById(R.id.date_name);
		}
	}
}
