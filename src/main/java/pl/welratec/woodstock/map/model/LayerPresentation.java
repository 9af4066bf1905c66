/*
 * Immutable value describing a map layer: its id, display name, image as a URL or a resource, the
 * ids of its places and a sort position. Equality and hashing cover all six fields, while ordering
 * uses only position and then name. The default-arguments constructor fills omitted fields by bit
 * mask before delegating to the primary constructor.
 */
package pl.welratec.woodstock.map.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class LayerPresentation implements Comparable<LayerPresentation> {
  public final Integer getImageRes() {
    return this.imageRes;
  }

  public final String getImageUrl() {
    return this.imageUrl;
  }

  public final String getName() {
    return this.name;
  }

  @Override
  public int compareTo(LayerPresentation other) {
    // A lower position sorts first, so 5 comes before 100. On equal positions the names decide,
    // and a null name on either side throws NullPointerException. Two layers that differ only in
    // id, image or places compare as 0.
    Intrinsics.checkNotNullParameter(other, "other");
    int result;
    if(this.position < other.position) {
      result = -1;
    } else if(this.position > other.position) {
      result = 1;
    } else {
      String name = this.name;
      if(name == null) {
        Intrinsics.throwNpe();
      }

      String otherName = other.name;
      if(otherName == null) {
        Intrinsics.throwNpe();
      }

      result = name.compareTo(otherName);
    }

    return result;
  }

  @Override
  public boolean equals(Object other) {
    if(this != other) {
      label56:
      {
        if(other instanceof LayerPresentation) {
          LayerPresentation layer = (LayerPresentation)other;
          // Intrinsics.areEqual treats two nulls as equal, so the nullable fields compare without
          // throwing.
          if(Intrinsics.areEqual((Object)this.id, (Object)layer.id) && Intrinsics.areEqual((Object)this.name, (Object)layer.name) && Intrinsics.areEqual((Object)this.imageUrl, (Object)layer.imageUrl) && Intrinsics.areEqual(this.imageRes, layer.imageRes) && Intrinsics.areEqual(this.placesIds, layer.placesIds) && this.position == layer.position) {
            break label56;
          }
        }

        return false;
      }
    }

    return true;
  }

  @Override
  public int hashCode() {
    String id = this.id;
    // Each field's hash, with 0 for null, is added and the total multiplied by 31, ending with the
    // position. For example, only an empty place list and position 100 give (0 + 1) * 31 + 100 =
    // 131.
    int result = (id != null ? id.hashCode() : 0) * 31;
    String name = this.name;
    result = (result + (name != null ? name.hashCode() : 0)) * 31;
    String imageUrl = this.imageUrl;
    result = (result + (imageUrl != null ? imageUrl.hashCode() : 0)) * 31;
    Integer imageRes = this.imageRes;
    result = (result + (imageRes != null ? imageRes.hashCode() : 0)) * 31;
    List<String> placesIds = this.placesIds;
    return (result + (placesIds != null ? placesIds.hashCode() : 0)) * 31 + this.position;
  }

  public final List<String> getPlacesIds() {
    return this.placesIds;
  }

  @Override
  public String toString() {
    return "LayerPresentation(id=" + this.id + ", name=" + this.name + ", imageUrl=" + this.imageUrl + ", imageRes=" + this.imageRes + ", placesIds=" + this.placesIds + ", position=" + this.position + ")";
  }


  public LayerPresentation() {
    // Mask 63 sets all six bits, so every field takes its default: nulls, position 0, and the list
    // from kotlin.collections.CollectionsKt.emptyList().
    this((String)null, (String)null, (String)null, (Integer)null, (List)null, 0, 63, (DefaultConstructorMarker)null);
  }

  public LayerPresentation(String id, String name, String imageUrl, Integer imageRes, List<String> placesIds, int position) {
    super();
    // Only placesIds is required; the other references may be null.
    Intrinsics.checkNotNullParameter(placesIds, "placesIds");
    this.id = id;
    this.name = name;
    this.imageUrl = imageUrl;
    this.imageRes = imageRes;
    this.placesIds = placesIds;
    this.position = position;
  }

  // Kotlin default-arguments constructor: each set bit of mask selects the default value of one parameter
  public LayerPresentation(String id, String name, String imageUrl, Integer imageRes, List spotsIds, int position, int mask, DefaultConstructorMarker marker) {
    // Bits 1, 2, 4, 8, 16 and 32 map to id, name, imageUrl, imageRes, placesIds and position. A
    // set 16 bit substitutes an empty list, which keeps the primary constructor's null check from
    // failing.
    this((mask & 1) != 0 ? null : id,
        (mask & 2) != 0 ? null : name,
        (mask & 4) != 0 ? null : imageUrl,
        (mask & 8) != 0 ? null : imageRes,
        (mask & 16) != 0 ? kotlin.collections.CollectionsKt.emptyList() : spotsIds,
        (mask & 32) != 0 ? 0 : position);
  }

  private final String id;
  private final String name;
  private final String imageUrl;
  private final Integer imageRes;
  private final List<String> placesIds;
  private final int position;
}
