/*
 * Rebuilds LinkItem objects from a parcel and makes typed LinkItem arrays for Android's Parcelable
 * machinery.
 */
package pl.welratec.woodstock.toplevel.info.model;

import android.os.Parcel;
import android.os.Parcelable;

final class LinkItemCreator implements Parcelable.Creator<LinkItem> {
  @Override public LinkItem createFromParcel(Parcel in) {
    return new LinkItem(in);
  }

  @Override public LinkItem[] newArray(int size) {
    return new LinkItem[size];
  }
}
