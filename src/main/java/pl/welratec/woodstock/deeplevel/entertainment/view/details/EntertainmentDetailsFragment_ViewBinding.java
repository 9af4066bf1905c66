/*
 * ButterKnife binding for the detail fragment: the constructor looks up each required view by id
 * and stores it in the fragment's package-private fields. It also wires the clickable overlay to
 * onMapClick through a MapClickListener. unbind undoes all of this, nulling the fields and
 * removing the click listener, and can run only once.
 */
package pl.welratec.woodstock.deeplevel.entertainment.view.details;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;

import pl.welratec.lineapp.design.view.tags.TagsTextView;
import pl.welratec.woodstock.R;

public class EntertainmentDetailsFragment_ViewBinding implements Unbinder {
  private EntertainmentDetailsFragment target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View overlayView;

  public EntertainmentDetailsFragment_ViewBinding(final EntertainmentDetailsFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not in the layout, and the quoted description names
    // the field in that error.
    target.imageContainer = Utils.findRequiredView(source, R.id.header_detail_container, "field 'imageContainer'");
    target.image = Utils.findRequiredViewAsType(source, R.id.header_detail_image, "field 'image'", ImageView.class);
    target.cancelled = Utils.findRequiredViewAsType(source, R.id.header_detail_cancelled, "field 'cancelled'", ImageView.class);
    target.customScrollView = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'customScrollView'", NestedScrollView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card, "field 'cardView'", CardView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.entertainment_title, "field 'title'", TextView.class);
    target.tags = Utils.findRequiredViewAsType(source, R.id.entertainment_details_tags, "field 'tags'", TagsTextView.class);
    target.map = Utils.findRequiredViewAsType(source, R.id.entertainment_details_map, "field 'map'", MapView.class);
    target.mapIcon = Utils.findRequiredViewAsType(source, R.id.entertainment_details_map_icon, "field 'mapIcon'", ImageView.class);
    target.eventPlace = Utils.findRequiredViewAsType(source, R.id.entertainment_details_event_place, "field 'eventPlace'", TextView.class);
    target.eventDateIcon = Utils.findRequiredViewAsType(source, R.id.entertainment_details_event_date_icon, "field 'eventDateIcon'", ImageView.class);
    target.eventDate = Utils.findRequiredViewAsType(source, R.id.entertainment_details_event_date, "field 'eventDate'", TextView.class);
    target.eventLengthIcon = Utils.findRequiredViewAsType(source, R.id.entertainment_details_event_length_icon, "field 'eventLengthIcon'", ImageView.class);
    target.eventLength = Utils.findRequiredViewAsType(source, R.id.entertainment_details_event_length, "field 'eventLength'", TextView.class);
    target.organiserContainer = Utils.findRequiredViewAsType(source, R.id.entertainment_details_organiser_container, "field 'organiserContainer'", ViewGroup.class);
    target.organiserHeader = Utils.findRequiredViewAsType(source, R.id.entertainment_details_organiser_header, "field 'organiserHeader'", TextView.class);
    target.organiserDesc = Utils.findRequiredViewAsType(source, R.id.entertainment_details_organiser_desc, "field 'organiserDesc'", TextView.class);
    target.socials = Utils.findRequiredViewAsType(source, R.id.entertainment_details_social_container, "field 'socials'", ViewGroup.class);
    // The "method 'onMapClick'" string names the handler in the error raised if the overlay view
    // is missing.
    view = Utils.findRequiredView(source, R.id.clickable_overlay, "method 'onMapClick'");
    overlayView = view;
    view.setOnClickListener(new MapClickListener(this, target));
  }

  @Override
  public void unbind() {
    EntertainmentDetailsFragment target = this.target;
    // A second call finds target already null and fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageContainer = null;
    target.image = null;
    target.cancelled = null;
    target.customScrollView = null;
    target.cardView = null;
    target.title = null;
    target.tags = null;
    target.map = null;
    target.mapIcon = null;
    target.eventPlace = null;
    target.eventDateIcon = null;
    target.eventDate = null;
    target.eventLengthIcon = null;
    target.eventLength = null;
    target.organiserContainer = null;
    target.organiserHeader = null;
    target.organiserDesc = null;
    target.socials = null;

    overlayView.setOnClickListener(null);
    overlayView = null;
  }
}
