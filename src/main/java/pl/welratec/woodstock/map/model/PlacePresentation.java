/*
 * Value describing one drawable place on the map: ids and names, a type string, colours kept as
 * strings, a border weight, its coordinates and two marker icons. Colours are parsed to ints only
 * when read, and the icons may be attached after construction. Because equals and hashCode include
 * the icons, a place's hash changes when they are set. The default-arguments constructor fills in
 * only the coordinates and icons by mask.
 */
package pl.welratec.woodstock.map.model;

import android.graphics.Color;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.model.MapLayer;

public final class PlacePresentation {
  public final int getBorderColor() {
    // The string is parsed on every call with Color.parseColor, so "#FF0000" gives 0xFFFF0000. A
    // null string yields 0, and a string parseColor does not accept throws
    // IllegalArgumentException.
    String color = this.borderColor;
    int parsedColor;
    if(color != null) {
      parsedColor = Color.parseColor(color);
    } else {
      parsedColor = 0;
    }

    return parsedColor;
  }

  /**
   * Changing a descriptor changes equals and hashCode, so a place held in a hash-based set or map
   * must get its descriptors before it is inserted.
   */
  public final void setMarkerBitmapDescriptor(BitmapDescriptor descriptor) {
    this.markerBitmapDescriptor = descriptor;
  }

  public final Integer getBorderWeight() {
    return this.borderWeight;
  }

  public final void setMarkerSelectedBitmapDescriptor(BitmapDescriptor descriptor) {
    this.markerSelectedBitmapDescriptor = descriptor;
  }

  public final List<LatLng> getCoordinates() {
    return this.coordinates;
  }

  public final int getFillColor() {
    // Parses the same way as getBorderColor: null gives 0 and an unrecognised string throws.
    String color = this.fillColor;
    int parsedColor;
    if(color != null) {
      parsedColor = Color.parseColor(color);
    } else {
      parsedColor = 0;
    }

    return parsedColor;
  }

  public final BitmapDescriptor getMarkerBitmapDescriptor() {
    return this.markerBitmapDescriptor;
  }

  @Override
  public boolean equals(Object other) {
    if(this != other) {
      label88:
      {
        if(other instanceof PlacePresentation) {
          PlacePresentation place = (PlacePresentation)other;
          // All ten fields take part, including both descriptors, which compare through the
          // BitmapDescriptor's own equals.
          if(Intrinsics.areEqual((Object)this.placeId, (Object)place.placeId) && Intrinsics.areEqual((Object)this.name, (Object)place.name) && Intrinsics.areEqual((Object)this.type, (Object)place.type) && Intrinsics.areEqual((Object)this.spotName, (Object)place.spotName) && Intrinsics.areEqual((Object)this.borderColor, (Object)place.borderColor) && Intrinsics.areEqual(this.borderWeight, place.borderWeight) && Intrinsics.areEqual((Object)this.fillColor, (Object)place.fillColor) && Intrinsics.areEqual(this.coordinates, place.coordinates) && Intrinsics.areEqual(this.markerBitmapDescriptor, place.markerBitmapDescriptor) && Intrinsics.areEqual(this.markerSelectedBitmapDescriptor, place.markerSelectedBitmapDescriptor)) {
            break label88;
          }
        }

        return false;
      }
    }

    return true;
  }

  public final BitmapDescriptor getMarkerSelectedBitmapDescriptor() {
    return this.markerSelectedBitmapDescriptor;
  }

  public final String getName() {
    return this.name;
  }

  public final String getPlaceId() {
    return this.placeId;
  }

  @Override
  public int hashCode() {
    // Folds the ten field hashes with factor 31, counting null as 0. Unlike the earlier steps, the
    // last descriptor's hash is added without a further multiplication.
    String placeId = this.placeId;
    int result = (placeId != null ? placeId.hashCode() : 0) * 31;
    String name = this.name;
    result = (result + (name != null ? name.hashCode() : 0)) * 31;
    String type = this.type;
    result = (result + (type != null ? type.hashCode() : 0)) * 31;
    String spotName = this.spotName;
    result = (result + (spotName != null ? spotName.hashCode() : 0)) * 31;
    String borderColor = this.borderColor;
    result = (result + (borderColor != null ? borderColor.hashCode() : 0)) * 31;
    Integer borderWeight = this.borderWeight;
    result = (result + (borderWeight != null ? borderWeight.hashCode() : 0)) * 31;
    String fillColor = this.fillColor;
    result = (result + (fillColor != null ? fillColor.hashCode() : 0)) * 31;
    List<LatLng> coordinates = this.coordinates;
    result = (result + (coordinates != null ? coordinates.hashCode() : 0)) * 31;
    BitmapDescriptor markerDescriptor = this.markerBitmapDescriptor;
    result = (result + (markerDescriptor != null ? markerDescriptor.hashCode() : 0)) * 31;
    BitmapDescriptor selectedDescriptor = this.markerSelectedBitmapDescriptor;
    return result + (selectedDescriptor != null ? selectedDescriptor.hashCode() : 0);
  }

  public final String getSpotName() {
    return this.spotName;
  }

  public final boolean isMarker() {
    // MARKER_TYPE is the first argument, so a null type is compared without throwing.
    return Intrinsics.areEqual((Object)MapLayer.MARKER_TYPE, (Object)this.type);
  }

  @Override
  public String toString() {
    return "PlacePresentation(placeId=" + this.placeId + ", name=" + this.name + ", type=" + this.type + ", spotName=" + this.spotName + ", borderColor=" + this.borderColor + ", borderWeight=" + this.borderWeight + ", fillColor=" + this.fillColor + ", coordinates=" + this.coordinates + ", markerBitmapDescriptor=" + this.markerBitmapDescriptor + ", markerSelectedBitmapDescriptor=" + this.markerSelectedBitmapDescriptor + ")";
  }




  public PlacePresentation(String placeId, String name, String type, String spotName, String borderColor, Integer borderWeight, String fillColor, List<LatLng> coordinates, BitmapDescriptor markerBitmapDescriptor,
                    BitmapDescriptor markerSelectedBitmapDescriptor) {
    super();
    // coordinates is the only reference checked for null; every other field may be null.
    Intrinsics.checkNotNullParameter(coordinates, "coordinates");
    this.placeId = placeId;
    this.name = name;
    this.type = type;
    this.spotName = spotName;
    this.borderColor = borderColor;
    this.borderWeight = borderWeight;
    this.fillColor = fillColor;
    this.coordinates = coordinates;
    this.markerBitmapDescriptor = markerBitmapDescriptor;
    this.markerSelectedBitmapDescriptor = markerSelectedBitmapDescriptor;
  }

  // Kotlin default-arguments constructor: each set bit of mask selects the default value of one parameter
  public PlacePresentation(String placeId, String name, String type, String spotName, String borderColor, Integer borderWeight, String fillColor, List coordinates,
                    BitmapDescriptor markerBitmapDescriptor, BitmapDescriptor markerSelectedBitmapDescriptor, int mask, DefaultConstructorMarker marker) {
    // Only bits 128, 256 and 512 are read, for the coordinates, the normal descriptor and the
    // selected descriptor; the first seven arguments pass through whatever the mask holds.
    // TentMapProvider's 768 is 256 + 512, which keeps its coordinate list.
    this(placeId, name, type, spotName, borderColor, borderWeight, fillColor,
        (mask & 128) != 0 ? kotlin.collections.CollectionsKt.emptyList() : coordinates,
        (mask & 256) != 0 ? null : markerBitmapDescriptor,
        (mask & 512) != 0 ? null : markerSelectedBitmapDescriptor);
  }

  /**
   * These fields are not final, since the setters attach icons after construction.
   */
  private BitmapDescriptor markerBitmapDescriptor;
  private BitmapDescriptor markerSelectedBitmapDescriptor;
  private final String placeId;
  private final String name;
  private final String type;
  private final String spotName;
  /**
   * Colour strings in a form Color.parseColor reads; they are stored unparsed.
   */
  private final String borderColor;
  private final Integer borderWeight;
  private final String fillColor;
  /**
   * Never null after construction; an omitted list becomes an empty one.
   */
  private final List<LatLng> coordinates;
}
