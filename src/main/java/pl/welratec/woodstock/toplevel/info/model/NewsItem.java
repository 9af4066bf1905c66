/*
 * Holds one news entry with its raw description and an HTML-rendered copy, parcels it between
 * components and orders entries newest first by date. The rendered Spanned is never parcelled;
 * both constructors rebuild it from the description, treating null as empty text. Text getters
 * swap null for empty strings, while equals and hashCode work on the raw fields and on the
 * rendered text's string form.
 */
package pl.welratec.woodstock.toplevel.info.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.Html;
import android.text.Spanned;

import org.joda.time.DateTime;

public class NewsItem implements Parcelable, Comparable<NewsItem> {
  /**
   * Android reads this static CREATOR field by name to unparcel NewsItem objects.
   */
  public static final Parcelable.Creator<NewsItem> CREATOR = new NewsItemCreator();
  private String name;
  private String image;
  private DateTime date;
  private String description;
  /**
   * Parsed only in the constructors, so getFormattedDescription returns the same Spanned on every
   * call without parsing again.
   */
  private Spanned formattedDescription;

  public NewsItem(String name, String image, DateTime date, String description) {
    this.name = name;
    this.image = image;
    this.date = date;
    this.description = description;
    // A null description becomes empty HTML, so formattedDescription is set even when there is no
    // description.
    this.formattedDescription = Html.fromHtml(this.description == null ? "" : this.description);
  }

  @Override public int compareTo(NewsItem compare) {
    // A null date on this item throws here.
    return -this.date.compareTo(compare.date);
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || NewsItem.class != o.getClass()) {
      return false;
    }

    NewsItem newsItem = (NewsItem) o;

    if (name != null ? !name.equals(newsItem.name) : newsItem.name != null) {
      return false;
    }
    if (image != null ? !image.equals(newsItem.image) : newsItem.image != null) {
      return false;
    }
    if (date != null ? !date.equals(newsItem.date) : newsItem.date != null) {
      return false;
    }
    if (description != null ? !description.equals(newsItem.description)
        : newsItem.description != null) {
      return false;
    }
    // Equality also compares the rendered text, not only its source text.
    return formattedDescription != null ? newsItem.formattedDescription != null
        && formattedDescription.toString().equals(newsItem.formattedDescription.toString())
        : newsItem.formattedDescription == null;
  }

  @Override public int hashCode() {
    int result = name != null ? name.hashCode() : 0;
    result = 31 * result + (image != null ? image.hashCode() : 0);
    result = 31 * result + (date != null ? date.hashCode() : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    // The Spanned is hashed through its toString, the same form equals compares, so equal items
    // get equal hashes.
    result = 31 * result + (formattedDescription != null ? formattedDescription.toString().hashCode() : 0);
    return result;
  }

  public DateTime getDate() {
    return this.date;
  }

  public String getDescription() {
    return this.description == null ? "" : this.description;
  }

  public Spanned getFormattedDescription() {
    return this.formattedDescription;
  }

  public String getImage() {
    return this.image == null ? "" : this.image;
  }

  public String getName() {
    return this.name == null ? "" : this.name;
  }

  // The date is written to the parcel after the description.
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.name);
    dest.writeString(this.image);
    dest.writeString(this.description);
    // DateTime goes in as a Serializable, so a null date is written as null and read back as null.
    dest.writeSerializable(this.date);
  }

  /**
   * The read order must match writeToParcel: name, image, description, date.
   */
  protected NewsItem(Parcel in) {
    this.name = in.readString();
    this.image = in.readString();
    this.description = in.readString();
    this.date = (DateTime) in.readSerializable();
    // The Spanned is rebuilt here because it is not parcelled, with the same null-to-empty rule as
    // the public constructor.
    this.formattedDescription = Html.fromHtml(this.description == null ? "" : this.description);
  }
}
