/*
 * Binds MapFragment's layout to its fields and wires five clickable views to the fragment's
 * handler methods through small debouncing listener classes. The constructor must run on the
 * inflated layout before the fragment touches any bound field. unbind reverses every step: it
 * nulls the fields, detaches the listeners and releases the held views. A second call to unbind
 * throws.
 */
package pl.welratec.woodstock.toplevel.map.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import pl.welratec.woodstock.R;

public class MapFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is also what marks the binding as already cleared.
   */
  private MapFragment target;

  /**
   * The clickable views are kept here, separately from the fragment's fields, so unbind can detach
   * their listeners after the fragment's fields have been nulled.
   */
  private View layersHeaderView;

  private View tentButtonView;

  private View allLayersView;

  private View layerSelectionView;

  private View myLocalizationView;

  /**
   * Each findRequiredView call throws IllegalStateException when the id is missing from source,
   * naming the field in its message. A layout lacking any of these ids therefore fails at bind
   * time rather than later with a NullPointerException.
   */
  public MapFragment_ViewBinding(final MapFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.map_toolbar, "field 'toolbar'", Toolbar.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    target.slidingLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'slidingLayout'", SlidingUpPanelLayout.class);
    // The same view object is stored three times: in the fragment field, in layersHeaderView for
    // unbind, and as the owner of the listener. Every clickable view below follows this pattern.
    view = Utils.findRequiredView(source, R.id.layers_header, "field 'layersHeader' and method 'onLayersHeaderClick'");
    target.layersHeader = view;
    layersHeaderView = view;
    view.setOnClickListener(new LayersHeaderClickListener(this, target));
    target.expandableIndicator = Utils.findRequiredViewAsType(source, R.id.expandable_indicator, "field 'expandableIndicator'", ImageView.class);
    target.layers = Utils.findRequiredViewAsType(source, R.id.layers, "field 'layers'", GridView.class);
    view = Utils.findRequiredView(source, R.id.all_layers, "field 'allLayers' and method 'onAllLayersClick'");
    // castView checks the already-found view against the field's type and throws with the field
    // name on a mismatch. Here the view must be a ViewGroup.
    target.allLayers = Utils.castView(view, R.id.all_layers, "field 'allLayers'", ViewGroup.class);
    allLayersView = view;
    view.setOnClickListener(new AllLayersClickListener(this, target));
    target.layerTitle = Utils.findRequiredViewAsType(source, R.id.layer_title, "field 'layerTitle'", TextView.class);
    target.layerIcon = Utils.findRequiredViewAsType(source, R.id.layer_icon, "field 'layerIcon'", ImageView.class);
    target.allLayersImage = Utils.findRequiredViewAsType(source, R.id.all_layers_image, "field 'allLayersImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.map_tent_button, "field 'tentButton' and method 'onMapTentActionClick'");
    target.tentButton = Utils.castView(view, R.id.map_tent_button, "field 'tentButton'", ImageButton.class);
    tentButtonView = view;
    view.setOnClickListener(new MapTentClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.map_layer_selection, "field 'layerSelection' and method 'onLayerSelectionToggle'");
    target.layerSelection = Utils.castView(view, R.id.map_layer_selection, "field 'layerSelection'", ImageButton.class);
    layerSelectionView = view;
    view.setOnClickListener(new LayerSelectionClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.map_my_localization, "field 'myLocalization' and method 'onMyLocalizationClick'");
    target.myLocalization = Utils.castView(view, R.id.map_my_localization, "field 'myLocalization'", ImageButton.class);
    myLocalizationView = view;
    view.setOnClickListener(new MyLocalizationClickListener(this, target));
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    MapFragment target = this.target;
    // Reading target into a local and nulling the member first makes a repeated unbind fail fast
    // instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mapView = null;
    target.slidingLayout = null;
    target.layersHeader = null;
    target.expandableIndicator = null;
    target.layers = null;
    target.allLayers = null;
    target.layerTitle = null;
    target.layerIcon = null;
    target.allLayersImage = null;
    target.tentButton = null;
    target.layerSelection = null;
    target.myLocalization = null;
    target.progress = null;

    // Clearing the listeners drops their references to this binding and to the fragment, so the
    // views no longer keep the fragment reachable.
    layersHeaderView.setOnClickListener(null);
    layersHeaderView = null;
    allLayersView.setOnClickListener(null);
    allLayersView = null;
    tentButtonView.setOnClickListener(null);
    tentButtonView = null;
    layerSelectionView.setOnClickListener(null);
    layerSelectionView = null;
    myLocalizationView.setOnClickListener(null);
    myLocalizationView = null;
  }
}
