/*
 * Carries one link entry between components as a Parcelable and orders entries ascending by
 * position. writeToParcel and the protected Parcel constructor must keep the same field order, and
 * LinkItemCreator is the CREATOR that calls that constructor. Text getters return empty strings
 * for null fields, while equals and hashCode compare the raw fields, nulls included.
 */
package pl.welratec.woodstock.toplevel.info.model;

import android.os.Parcel;
import android.os.Parcelable;

public class LinkItem implements Parcelable, Comparable<LinkItem> {
  /**
   * Android looks up this public static field by name to rebuild items from a parcel.
   */
  public static final Parcelable.Creator<LinkItem> CREATOR = new LinkItemCreator();
  private String id;
  private String name;
  private String image;
  private String icon;
  private String description;
  private String url;
  private int position;
  private boolean link;

  public LinkItem(String id, String name, String image, String icon, String description, String url,
      int position, boolean link) {
    this.id = id;
    this.name = name;
    this.image = image;
    this.icon = icon;
    this.description = description;
    this.url = url;
    this.position = position;
    this.link = link;
  }

  /**
   * Positions are compared directly instead of subtracted, which avoids int overflow; for example,
   * positions 2 and 5 give -1.
   */
  @Override public int compareTo(LinkItem compare) {
    if (this.position < compare.position) return -1;
    if (this.position > compare.position) return 1;
    return 0;
  }

  /**
   * No special objects such as file descriptors are flattened, so the content flags are zero.
   */
  @Override public int describeContents() {
    return 0;
  }

  @Override public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || LinkItem.class != o.getClass()) {
      return false;
    }

    LinkItem linkItem = (LinkItem) o;

    if (position != linkItem.position) {
      return false;
    }
    if (id != null ? !id.equals(linkItem.id) : linkItem.id != null) {
      return false;
    }
    if (name != null ? !name.equals(linkItem.name) : linkItem.name != null) {
      return false;
    }
    if (url != null ? !url.equals(linkItem.url) : linkItem.url != null) {
      return false;
    }
    if (image != null ? !image.equals(linkItem.image) : linkItem.image != null) {
      return false;
    }
    if (icon != null ? !icon.equals(linkItem.icon) : linkItem.icon != null) {
      return false;
    }
    if (link != linkItem.link) {
      return false;
    }
    return description != null ? description.equals(linkItem.description)
        : linkItem.description == null;
  }

  public String getId() {
    return this.id;
  }

  /**
   * The hash combines all eight fields that equals compares, so equal items share a hash.
   */
  @Override public int hashCode() {
    int result = id != null ? id.hashCode() : 0;
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + (image != null ? image.hashCode() : 0);
    result = 31 * result + (icon != null ? icon.hashCode() : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    result = 31 * result + (url != null ? url.hashCode() : 0);
    result = 31 * result + position;
    result = 31 * result + (link ? 1 : 0);
    return result;
  }

  public String getDescription() {
    return this.description == null ? "" : this.description;
  }

  public String getIcon() {
    return this.icon == null ? "" : this.icon;
  }

  public String getImage() {
    return this.image == null ? "" : this.image;
  }

  public String getName() {
    return this.name == null ? "" : this.name;
  }

  /**
   * The mapper stores a missing url as null, but it is read back here as an empty string.
   */
  public String getUrl() {
    return this.url == null ? "" : this.url;
  }

  public boolean isLink() {
    return this.link;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.id);
    dest.writeString(this.name);
    dest.writeString(this.image);
    dest.writeString(this.icon);
    dest.writeString(this.description);
    dest.writeString(this.url);
    dest.writeInt(this.position);
    // The boolean is written as one byte, 1 or 0, and is read back with any nonzero value meaning
    // true.
    dest.writeByte((byte) (this.link ? 1 : 0));
  }

  /**
   * Reads fields in the exact order writeToParcel wrote them; reordering either side shifts every
   * later value.
   */
  protected LinkItem(Parcel in) {
    this.id = in.readString();
    this.name = in.readString();
    this.image = in.readString();
    this.icon = in.readString();
    this.description = in.readString();
    this.url = in.readString();
    this.position = in.readInt();
    this.link = in.readByte() != 0;
  }
}
