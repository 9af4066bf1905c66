/*
 * Holds one event's id, name, image, date, description, link flag and visited flag, and orders
 * events newest first by date. Equality and hashing cover every field except visited, so changing
 * visited never changes whether two items are equal or what the hash is.
 */
package pl.welratec.woodstock.toplevel.info.model;

import org.joda.time.DateTime;

public class EventItem implements Comparable<EventItem> {
  private String id;
  private String name;
  private String image;
  private DateTime date;
  private String description;
  private boolean link;
  private boolean visited;

  /**
   * The no-argument constructor leaves every field null or false, so compareTo on such an item
   * throws.
   */
  public EventItem() {
  }

  public EventItem(String id, String name, String image, DateTime date, String description,
      boolean link, boolean visited) {
    this.id = id;
    this.name = name;
    this.image = image;
    this.date = date;
    this.description = description;
    this.link = link;
    this.visited = visited;
  }

  @Override public int compareTo(EventItem compare) {
    // Negating the date comparison puts later dates first; a null date on either side throws.
    return -this.date.compareTo(compare.date);
  }

  public DateTime getDate() {
    return this.date;
  }

  public String getDescription() {
    // Null text fields read as empty strings, but getId and getDate return null as stored.
    return this.description == null ? "" : this.description;
  }

  public void setVisited(boolean visited) {
    this.visited = visited;
  }

  public String getImage() {
    return this.image == null ? "" : this.image;
  }

  @Override public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The exact class check means an instance of a subclass never equals an EventItem.
    if (o == null || EventItem.class != o.getClass()) {
      return false;
    }

    EventItem eventItem = (EventItem) o;

    if (link != eventItem.link) {
      return false;
    }
    if (id != null ? !id.equals(eventItem.id) : eventItem.id != null) {
      return false;
    }
    if (name != null ? !name.equals(eventItem.name) : eventItem.name != null) {
      return false;
    }
    if (image != null ? !image.equals(eventItem.image) : eventItem.image != null) {
      return false;
    }
    if (date != null ? !date.equals(eventItem.date) : eventItem.date != null) {
      return false;
    }
    return description != null ? description.equals(eventItem.description)
        : eventItem.description == null;
  }

  public String getId() {
    return this.id;
  }

  /**
   * The hash uses the same fields as equals and leaves out visited, so equal items hash alike.
   */
  @Override public int hashCode() {
    int result = id != null ? id.hashCode() : 0;
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + (image != null ? image.hashCode() : 0);
    result = 31 * result + (date != null ? date.hashCode() : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    result = 31 * result + (link ? 1 : 0);
    return result;
  }

  public String getName() {
    return this.name == null ? "" : this.name;
  }

  public boolean isLink() {
    return this.link;
  }

  public boolean isVisited() {
    return this.visited;
  }
}
