/*
 * Rebuilds NewsItem objects from a parcel, which also re-renders their HTML description, and makes
 * typed NewsItem arrays.
 */
package pl.welratec.woodstock.toplevel.info.model;

import android.os.Parcel;
import android.os.Parcelable;

final class NewsItemCreator implements Parcelable.Creator<NewsItem> {
  @Override public NewsItem createFromParcel(Parcel in) {
    return new NewsItem(in);
  }

  @Override public NewsItem[] newArray(int size) {
    return new NewsItem[size];
  }
}
