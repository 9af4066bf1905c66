/*
 * Binds EntertainmentMoreFragment's view fields to the views with matching ids in an inflated
 * layout, and wires the play button's click to playYouTubeVideo. The constructor does every lookup
 * at once. unbind reverses this, leaving the fragment's view fields null and the button without a
 * click listener.
 */
package pl.welratec.woodstock.deeplevel.entertainment.view.more;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.welratec.woodstock.R;

public class EntertainmentMoreFragment_ViewBinding implements Unbinder {
  private EntertainmentMoreFragment target;

  /**
   * Kept apart from target.playButton so unbind can still remove the listener after it has cleared
   * the fragment's fields.
   */
  private View viewPlay;

  public EntertainmentMoreFragment_ViewBinding(final EntertainmentMoreFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source. The typed form also throws on a
    // view of another class, and the quoted text names the field in that error.
    target.imageContainer = Utils.findRequiredView(source, R.id.header_detail_container, "field 'imageContainer'");
    target.image = Utils.findRequiredViewAsType(source, R.id.header_detail_image, "field 'image'", ImageView.class);
    target.customObservableScrollView = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'customObservableScrollView'", NestedScrollView.class);
    target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
    view = Utils.findRequiredView(source, R.id.play, "field 'playButton' and method 'playYouTubeVideo'");
    target.playButton = view;
    viewPlay = view;
    // The listener holds the fragment, so clicks reach playYouTubeVideo until unbind removes it.
    view.setOnClickListener(new PlayButtonClickListener(this, target));
    target.entertainmentTitle = Utils.findRequiredViewAsType(source, R.id.entertainment_title, "field 'entertainmentTitle'", TextView.class);
    target.entertainmentDescription = Utils.findRequiredViewAsType(source, R.id.entertainment_description, "field 'entertainmentDescription'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card, "field 'cardView'", CardView.class);
  }

  @Override
  public void unbind() {
    EntertainmentMoreFragment target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageContainer = null;
    target.image = null;
    target.customObservableScrollView = null;
    target.container = null;
    target.playButton = null;
    target.entertainmentTitle = null;
    target.entertainmentDescription = null;
    target.cardView = null;

    viewPlay.setOnClickListener(null);
    viewPlay = null;
  }
}
