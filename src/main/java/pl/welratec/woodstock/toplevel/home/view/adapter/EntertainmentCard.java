/*
 * Displays one Entertainment as a swipeable card and lets the user toggle it as a favourite. The
 * constructor runs ButterKnife.bind, which throws if a view id required by
 * EntertainmentCard_ViewBinding is missing. bindCard then stores the item and fills every view
 * from it. Both favourite controls route taps to onAddToFavoritesClick, which flips the item's
 * flag, swaps which control is visible and notifies the listener. After a bind, exactly one
 * control of each pair is visible: addToFavorites or favorite, and wantToGo or going.
 */
package pl.welratec.woodstock.toplevel.home.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import pl.welratec.woodstock.R;
import pl.welratec.woodstock.core.view.SwipeCard;
import pl.welratec.woodstock.config.Entertainment;
import pl.welratec.woodstock.config.EventDate;
import pl.welratec.woodstock.config.UiConfig;
import pl.welratec.woodstock.support.ImageKey;
import pl.welratec.woodstock.support.ImageRequestFactory;

public class EntertainmentCard extends SwipeCard<Entertainment> {

    public interface FavoriteChangeListener {
        void onFavoriteChanged(Entertainment entertainment, boolean isFavorite);
    }

    protected TextView entertainmentTitle;
    protected TextView placeName;
    protected ImageView placeImage;
    protected TextView hour;
    protected TextView dayOfWeek;
    protected TextView duration;
    protected TextView durationUnit;
    protected ImageButton favorite;
    protected Button addToFavorites;
    protected ImageButton going;
    protected Button wantToGo;
    protected TextView[] genres;

    private UiConfig colors;
    private FavoriteChangeListener listener;
    /**
     * Set by bindCard, and read and changed by onAddToFavoritesClick, which therefore requires
     * bindCard to have run first.
     */
    private Entertainment item;


    public EntertainmentCard(Context context, FavoriteChangeListener listener, UiConfig colors) {
        super(context);
        this.colors = colors;
        this.listener = listener;
        ButterKnife.bind(this);
    }

    @Override
    protected void bindCard(Entertainment item) {
        this.item = item;
        bindTitle();
        bindPlaceImage();
        bindPlaceName();
        bindGenres();
        bindDateTime();
        bindGoingState();
        bindFavoriteState();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.entertainment_card;
    }

    public void onAddToFavoritesClick() {
        // With no listener the tap changes nothing, not even the icons. Otherwise, for example, an
        // item that is not a favourite becomes one: addToFavorites turns invisible, favorite turns
        // visible and the listener receives (item, true).
        if(listener!=null) {
            item.setFavorite(!item.isFavorite());
            addToFavorites.setVisibility(item.isFavorite() ? View.INVISIBLE : View.VISIBLE);
            favorite.setVisibility(item.isFavorite() ? View.VISIBLE : View.INVISIBLE);
            listener.onFavoriteChanged(item, item.isFavorite());
        }
    }

    private void bindTitle() {
        entertainmentTitle.setText(item.getName());
    }

    private void bindDateTime() {
        EventDate eventDate = item.getDate();
        org.joda.time.base.AbstractDateTime startTime = item.getStartTime();
        // The start time shows as 24-hour text such as 20:30, and the weekday name follows the
        // device's default locale.
        hour.setText(startTime.toString("HH:mm"));
        dayOfWeek.setText(startTime.toString("EEEE", Locale.getDefault()));
        // The duration is shown as the raw minute count, with the unit label taken from resources.
        duration.setText(String.valueOf(eventDate.getDurationMinutes()));
        durationUnit.setText(getContext().getString(R.string.minut_unit));
    }

    private void bindGoingState() {
        androidx.vectordrawable.graphics.drawable.VectorDrawableCompat iconDrawable = androidx.vectordrawable.graphics.drawable.VectorDrawableCompat.create(getResources(), R.drawable.going, null);
        going.setImageDrawable(iconDrawable);

        // The going state is taken from isPromoted.
        boolean isGoing = item.isPromoted();
        this.wantToGo.setVisibility(isGoing ? View.INVISIBLE : View.VISIBLE);
        this.going.setVisibility(isGoing ? View.VISIBLE : View.INVISIBLE);
    }

    private void bindFavoriteState() {
        androidx.vectordrawable.graphics.drawable.VectorDrawableCompat iconDrawable = androidx.vectordrawable.graphics.drawable.VectorDrawableCompat.create(getResources(), R.drawable.favorite_border, null);
        favorite.setImageDrawable(iconDrawable);

        // Both favourite controls get the primary colour as their background, whatever the
        // favourite state.
        favorite.setBackgroundColor(colors.getPrimaryColor());
        addToFavorites.setBackgroundColor(colors.getPrimaryColor());

        boolean isFavorite = item.isFavorite();
        this.addToFavorites.setVisibility(isFavorite ? View.INVISIBLE : View.VISIBLE);
        this.favorite.setVisibility(isFavorite ? View.VISIBLE : View.INVISIBLE);
    }

    private void bindPlaceName() {
        this.placeName.setText(item.getPlace());
    }

    private void bindPlaceImage() {
        int size = getResources().getDimensionPixelSize(R.dimen.place_image_width);
        String imageId = item.getShortDescription();
        // A null id leaves placeImage untouched; an empty string is still requested.
        if (imageId != null) {
            ImageKey.Builder imageBuilder = ImageRequestFactory.forPublicId(imageId);
            imageBuilder.setWidth(size);
            ImageKey key = imageBuilder.build();

            Glide.with(getContext()).load(key).into(placeImage);
        }
    }

    private void bindGenres() {
        // Tags come first, then videos, and only as many entries as there are genre views are
        // shown. For example, 2 tags and 3 videos fill all four views and drop the last video.
        // With fewer entries, the remaining views keep whatever text they had.
        List<String> tags = new ArrayList<>();
        tags.addAll(item.getTags());
        tags.addAll(item.getVideos());
        for (int i = 0; i < genres.length; i++) {
            if(i < tags.size()) {
                genres[i].setText(tags.get(i));
            }
        }
    }
}
