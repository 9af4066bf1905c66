/*
 * Gives map markers a custom label window: a text view showing the marker title, coloured with the
 * label text and background colours from UiConfig. The whole window is supplied by getInfoWindow,
 * so the map's default frame is not used.
 */
package pl.welratec.woodstock.toplevel.map.view.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import kotlin.jvm.internal.Intrinsics;

import pl.welratec.woodstock.R;
import pl.welratec.woodstock.config.UiConfig;

public final class MarkerInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {
  private final Context context;

  private final UiConfig uiConfig;

  public MarkerInfoWindowAdapter(Context context, UiConfig uiConfig) {
    // These Kotlin checks throw immediately on a null argument, so both fields are non-null for
    // the life of the adapter.
    Intrinsics.checkParameterIsNotNull(context, "context");
    Intrinsics.checkParameterIsNotNull(uiConfig, "uiConfig");
    this.context = context;
    this.uiConfig = uiConfig;
  }

  @Override
  public View getInfoContents(Marker marker) {
    Intrinsics.checkParameterIsNotNull(marker, "marker");
    // The map calls getInfoContents only when getInfoWindow returns null. Because getInfoWindow
    // always returns a view here, returning null from this method is never reached.
    return null;
  }

  @Override
  public View getInfoWindow(Marker marker) {
    View setterValue;
    Intrinsics.checkParameterIsNotNull(marker, "marker");
    // A new view is inflated for every call, and no parent is passed. As a result, layout
    // parameters declared on the layout's root are not applied.
    setterValue = LayoutInflater.from(context).inflate(R.layout.item_map_marker_label, null);
    TextView textView = (TextView) setterValue.findViewById(R.id.item_map_marker_label_text);
    textView.setText(marker.getTitle());
    textView.setTextColor(uiConfig.getLabelTextColor());
    // The background colour is applied as a tint over the label's existing background drawable
    // rather than by replacing that drawable. ViewCompat keeps the call working on older API
    // levels.
    ViewCompat.setBackgroundTintList(textView, ColorStateList.valueOf(uiConfig.getLabelBackgroundColor()));
    Intrinsics.checkExpressionValueIsNotNull(setterValue, "infoWindow");
    return setterValue;
  }
}
