/*
 * Describes the user's tent for the map as one layer holding one marker place, linked by the id
 * "my-tent-place". getSelectedTent gives the layer, and findTentAt builds the place at a given
 * coordinate with colours from UiConfig and tent icons. hasSelectedTent reports only the
 * SectionsConfig tent switch.
 */
package pl.welratec.woodstock.map.data;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;

import app.model.MapLayer;

import app.text.ColorUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import pl.welratec.woodstock.R;

import pl.welratec.woodstock.config.SectionsConfig;

import pl.welratec.woodstock.config.UiConfig;

import pl.welratec.woodstock.location.presenter.domain.TentDomain;

import pl.welratec.woodstock.map.model.LayerPresentation;

import pl.welratec.woodstock.map.model.PlacePresentation;

import pl.welratec.woodstock.support.ResourceProvider;

import pl.welratec.woodstock.screen.MapMarkers;

public final class TentMapProvider implements TentDomain {
  public static final Companion Companion = new Companion(null);
  private final Context context;
  private final UiConfig uiConfig;
  private final SectionsConfig sectionsConfig;
  private final ResourceProvider stringProvider;

  public TentMapProvider(Context context, UiConfig uiConfig, SectionsConfig sectionsConfig,
      ResourceProvider stringProvider) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(uiConfig, "uiConfig");
    Intrinsics.checkNotNullParameter(sectionsConfig, "sectionsConfig");
    Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
    this.context = context;
    this.uiConfig = uiConfig;
    this.sectionsConfig = sectionsConfig;
    this.stringProvider = stringProvider;
  }

  @Override
  public LayerPresentation getSelectedTent() {
    // Position 100 places this layer after any lower-positioned layer in
    // LayerPresentation.compareTo. Its single place id must match the id used in findTentAt.
    return new LayerPresentation("my-tent-layer",
        stringProvider.getString(R.string.your_tent),
        null,
        Integer.valueOf(R.drawable.ic_tent_24dp),
        kotlin.collections.CollectionsKt.listOf("my-tent-place"),
        100);
  }

  @Override
  public PlacePresentation findTentAt(LatLng coordinate) {
    // Colours are stored as hex strings, which PlacePresentation turns back into ints with
    // Color.parseColor. The place always gets border weight 2 and an empty spot name.
    Intrinsics.checkNotNullParameter(coordinate, "coordinate");
    // 768 selects the default (null) values for both marker descriptors
    PlacePresentation place = new PlacePresentation(
        "my-tent-place",
        stringProvider.getString(R.string.your_tent),
        MapLayer.MARKER_TYPE,
        "",
        ColorUtils.toHexString(uiConfig.getBorderColor()),
        Integer.valueOf(2),
        ColorUtils.toHexString(uiConfig.getFillColor()),
        kotlin.collections.CollectionsKt.listOf(coordinate),
        null,
        null,
        768,
        null);
    // The descriptors are attached after construction: the alternate tent icon becomes the normal
    // marker and the regular one the selected marker.
    place.setMarkerBitmapDescriptor(MapMarkers.createTentMarkerIconAlt(context, context.getResources(),
        uiConfig));
    place.setMarkerSelectedBitmapDescriptor(MapMarkers.createTentMarkerIcon(context,
        context.getResources(), uiConfig));
    return place;
  }

  @Override
  public boolean hasSelectedTent() {
    // The result depends on configuration alone, not on whether a tent coordinate was ever chosen.
    return sectionsConfig.isTentEnabled();
  }

  public static final class Companion {
    private Companion() {}

    // Kotlin's synthetic constructor for the companion object
    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
