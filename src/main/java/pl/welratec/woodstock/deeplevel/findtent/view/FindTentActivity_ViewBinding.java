/*
 * Wires FindTentActivity's views from a layout. The constructor looks up each required view by id,
 * assigns it to the matching field, groups four labels into directionsTextViews and attaches a
 * CloseClickListener to the close view. unbind reverses this by clearing every field it set and
 * the close view's listener. Calling unbind twice throws IllegalStateException, because the stored
 * target is already null.
 */
package pl.welratec.woodstock.deeplevel.findtent.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.welratec.woodstock.R;

public class FindTentActivity_ViewBinding implements Unbinder {
  private FindTentActivity target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View closeView;

  public FindTentActivity_ViewBinding(final FindTentActivity target, View source) {
    this.target = target;

    View view;
    target.directionsLayout = Utils.findRequiredViewAsType(source, R.id.directions, "field 'directionsLayout'", RelativeLayout.class);
    target.compassCenterLayout = Utils.findRequiredViewAsType(source, R.id.compass_center, "field 'compassCenterLayout'", FrameLayout.class);
    target.compassCenterCircle = Utils.findRequiredViewAsType(source, R.id.compass_center_circle, "field 'compassCenterCircle'", ImageView.class);
    target.compassIndicator = Utils.findRequiredViewAsType(source, R.id.compass_indicator, "field 'compassIndicator'", ImageView.class);
    target.compassIndicatorContainer = Utils.findRequiredViewAsType(source, R.id.compass_indicator_container, "field 'compassIndicatorContainer'", FrameLayout.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
    target.distanceUnit = Utils.findRequiredViewAsType(source, R.id.distance_unit, "field 'distanceUnit'", TextView.class);
    target.accuracyTextView = Utils.findRequiredViewAsType(source, R.id.accuracy, "field 'accuracyTextView'", TextView.class);
    target.copy = Utils.findRequiredViewAsType(source, R.id.copy, "field 'copy'", TextView.class);
    target.compassCircle = Utils.findRequiredViewAsType(source, R.id.compass_circle, "field 'compassCircle'", ImageView.class);
    // The close view gets only a listener and no field of its own; a missing close view fails here
    // just as a missing field view does.
    view = Utils.findRequiredView(source, R.id.close, "method 'onCloseClick'");
    closeView = view;
    view.setOnClickListener(new CloseClickListener(this, target));
    // The labels are stored in the order north, south, west, east. arrayFilteringNull drops null
    // entries, but each lookup fails rather than returning null, so all four are present.
    target.directionsTextViews = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.north, "field 'directionsTextViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.south, "field 'directionsTextViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.west, "field 'directionsTextViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.east, "field 'directionsTextViews'", TextView.class));
  }

  @Override
  public void unbind() {
    FindTentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail the check above.
    this.target = null;

    target.directionsLayout = null;
    target.compassCenterLayout = null;
    target.compassCenterCircle = null;
    target.compassIndicator = null;
    target.compassIndicatorContainer = null;
    target.distance = null;
    target.distanceUnit = null;
    target.accuracyTextView = null;
    target.copy = null;
    target.compassCircle = null;
    target.directionsTextViews = null;

    // The listener is removed so the close view no longer holds a CloseClickListener that
    // references the activity.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
