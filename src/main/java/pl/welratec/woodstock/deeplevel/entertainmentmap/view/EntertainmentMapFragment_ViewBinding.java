/*
 * Connects EntertainmentMapFragment's header, map view and progress bar to the views with matching
 * ids in a layout, and the constructor fails if any of the three is absent. unbind clears those
 * fields and the stored target. After that the fragment's view fields read null, and a second
 * unbind throws IllegalStateException.
 */
package pl.welratec.woodstock.deeplevel.entertainmentmap.view;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;

import pl.welratec.lineapp.navigation.NavigationHeaderView;
import pl.welratec.woodstock.R;

public class EntertainmentMapFragment_ViewBinding implements Unbinder {
  private EntertainmentMapFragment target;

  public EntertainmentMapFragment_ViewBinding(EntertainmentMapFragment target, View source) {
    this.target = target;

    target.navigationHeaderView = Utils.findRequiredViewAsType(source, R.id.map_detail_header, "field 'navigationHeaderView'", NavigationHeaderView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    EntertainmentMapFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationHeaderView = null;
    target.mapView = null;
    target.progress = null;
  }
}
