/*
 * Links EntertainmentCard's view fields to views under a source view, and later unlinks them. Each
 * required lookup throws when its id is missing or the view has another class, so after
 * construction every field is set. The favorite and add-to-favorites buttons both get debounced
 * listeners that call onAddToFavoritesClick, so either one toggles the same flag. The two button
 * views are kept for unbind, which nulls the fields, removes both listeners and throws if called a
 * second time.
 */
package pl.welratec.woodstock.toplevel.home.view.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.welratec.woodstock.R;

public class EntertainmentCard_ViewBinding implements Unbinder {
  private EntertainmentCard target;

  /**
   * Held only so unbind can remove the click listener from the favorite button.
   */
  private View favoriteView;

  /**
   * Held only so unbind can remove the click listener from the add-to-favorites button.
   */
  private View addToFavoritesView;

  public EntertainmentCard_ViewBinding(final EntertainmentCard target, View source) {
    this.target = target;

    View view;
    target.entertainmentTitle = Utils.findRequiredViewAsType(source, R.id.entertainment_title, "field 'entertainmentTitle'", TextView.class);
    target.placeName = Utils.findRequiredViewAsType(source, R.id.place_name, "field 'placeName'", TextView.class);
    target.placeImage = Utils.findRequiredViewAsType(source, R.id.place_image, "field 'placeImage'", ImageView.class);
    target.hour = Utils.findRequiredViewAsType(source, R.id.hour, "field 'hour'", TextView.class);
    target.dayOfWeek = Utils.findRequiredViewAsType(source, R.id.day_of_week, "field 'dayOfWeek'", TextView.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.duration, "field 'duration'", TextView.class);
    target.durationUnit = Utils.findRequiredViewAsType(source, R.id.duration_unit, "field 'durationUnit'", TextView.class);
    // Found untyped, so one reference serves the typed field, the listener and unbind.
    view = Utils.findRequiredView(source, R.id.favorite, "field 'favorite' and method 'onAddToFavoritesClick'");
    target.favorite = Utils.castView(view, R.id.favorite, "field 'favorite'", ImageButton.class);
    favoriteView = view;
    view.setOnClickListener(new FavoriteButtonClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.add_to_favorites, "field 'addToFavorites' and method 'onAddToFavoritesClick'");
    target.addToFavorites = Utils.castView(view, R.id.add_to_favorites, "field 'addToFavorites'", Button.class);
    addToFavoritesView = view;
    view.setOnClickListener(new AddToFavoritesClickListener(this, target));
    target.going = Utils.findRequiredViewAsType(source, R.id.going, "field 'going'", ImageButton.class);
    target.wantToGo = Utils.findRequiredViewAsType(source, R.id.want_to_go, "field 'wantToGo'", Button.class);
    // Each lookup throws instead of returning null, so the filter removes nothing and genres
    // always holds four views, genre1 to genre4 in order.
    target.genres = Utils.arrayFilteringNull(new TextView[]{
        Utils.findRequiredViewAsType(source, R.id.genre1, "field 'genres'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.genre2, "field 'genres'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.genre3, "field 'genres'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.genre4, "field 'genres'", TextView.class)});
  }

  @Override
  public void unbind() {
    EntertainmentCard target = this.target;
    // A null target means unbind has already run, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.entertainmentTitle = null;
    target.placeName = null;
    target.placeImage = null;
    target.hour = null;
    target.dayOfWeek = null;
    target.duration = null;
    target.durationUnit = null;
    target.favorite = null;
    target.addToFavorites = null;
    target.going = null;
    target.wantToGo = null;
    target.genres = null;

    // Detaching the listeners releases their reference to the card.
    favoriteView.setOnClickListener(null);
    favoriteView = null;
    addToFavoritesView.setOnClickListener(null);
    addToFavoritesView = null;
  }
}
