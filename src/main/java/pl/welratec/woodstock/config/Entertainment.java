/*
 * Parcelable record for one entertainment, made by Builder.build() or rebuilt from a Parcel by
 * EntertainmentCreator. The builder's values are copied field by field, then copyDomainFields adds
 * the place, genre, video and organiser values. writeToParcel and the Parcel constructor walk the
 * same fields in the same order and end with the domain block. Several builder setters and getters
 * reuse general-purpose fields under other names, so one stored value can be reached through two
 * accessors. Of all fields, only favorite has a setter, and it takes part in equals and hashCode.
 */
package pl.welratec.woodstock.config;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Objects;

import org.joda.time.DateTime;

public class Entertainment implements Parcelable {
    /**
     * Android looks up this public static field to rebuild instances from a Parcel; the static
     * block near writeToParcel fills it.
     */
    public static final Creator<Entertainment> CREATOR;
    /**
     * Set from Builder.forId and compared first among the object fields in equals.
     */
    private final String id;
    private final String name;
    private final String subtitle;
    private final String description;
    private final String shortDescription;
    private final String imageUrl;
    private final String thumbnailUrl;
    private final String videoUrl;
    private final List<String> tags;
    private final EventDate date;
    /**
     * setFavorite changes this flag, and because equals and hashCode read it, an instance kept in
     * a hash-based collection must be taken out before the change and put back after.
     */
    private boolean favorite;
    private final boolean promoted;
    private final List<String> photos;
    private final List<String> videos;
    private final List<String> audios;
    /**
     * Carried through the Parcel as an int but ignored by equals and hashCode.
     */
    private final int priority;
    /**
     * Ignored by equals and hashCode; getFestivalDate returns the same value.
     */
    private final DateTime startTime;
    /**
     * Both coordinates stay 0.0 when the Builder never sets them, and neither counts in equals.
     */
    private final double latitude;
    private final double longitude;
    private final String venue;
    private final String address;
    private final String ticketUrl;
    private final String contactEmail;
    /**
     * Holds the list given to the Builder; it is written with writeList and read back as a raw
     * ArrayList of Link.
     */
    private final List<Link> socialLinks;
    private final boolean outdoor;
    private final boolean featured;
    private final String externalId;

    /**
     * Lists and the EventDate are taken by reference, so two builds from one Builder share those
     * objects, and changes to a list passed in show up in the instance.
     */
    private Entertainment(Builder builder) {
        id = builder.id;
        name = builder.name;
        subtitle = builder.subtitle;
        description = builder.description;
        shortDescription = builder.shortDescription;
        imageUrl = builder.imageUrl;
        thumbnailUrl = builder.thumbnailUrl;
        videoUrl = builder.videoUrl;
        tags = builder.tags;
        date = builder.date;
        favorite = builder.favorite;
        promoted = builder.promoted;
        photos = builder.photos;
        videos = builder.videos;
        audios = builder.audios;
        priority = builder.priority;
        startTime = builder.startTime;
        latitude = builder.latitude;
        longitude = builder.longitude;
        venue = builder.venue;
        address = builder.address;
        ticketUrl = builder.ticketUrl;
        contactEmail = builder.contactEmail;
        socialLinks = builder.socialLinks;
        outdoor = builder.outdoor;
        featured = builder.featured;
        externalId = builder.externalId;
        // Fills the place, spot, genre-id, video and organiser fields that sit outside the main
        // block; without this call they stay null or false.
        copyDomainFields(builder);
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; adding, removing or
     * reordering a field on one side only shifts every later read.
     */
    protected Entertainment(Parcel in) {
        id = in.readString();
        name = in.readString();
        subtitle = in.readString();
        description = in.readString();
        shortDescription = in.readString();
        imageUrl = in.readString();
        thumbnailUrl = in.readString();
        videoUrl = in.readString();
        tags = in.createStringArrayList();
        // The EventDate class loader lets the Parcel find EventDate.CREATOR, and a null written by
        // writeParcelable comes back as null.
        date = (EventDate)in.readParcelable(EventDate.class.getClassLoader());
        // Booleans travel as one byte each, 1 for true and 0 for false, and any non-zero byte
        // reads as true.
        favorite = in.readByte() != 0;
        promoted = in.readByte() != 0;
        photos = in.createStringArrayList();
        videos = in.createStringArrayList();
        audios = in.createStringArrayList();
        priority = in.readInt();
        // Rebuilt from the single long that startTime.getMillis() produced on the write side.
        startTime = new DateTime(in.readLong());
        latitude = in.readDouble();
        longitude = in.readDouble();
        venue = in.readString();
        address = in.readString();
        ticketUrl = in.readString();
        contactEmail = in.readString();
        // writeList stores each Link with its class name, and the Link class loader lets
        // readArrayList resolve it through LinkCreator; a null list reads back as null.
        socialLinks = in.readArrayList(Link.class.getClassLoader());
        outdoor = in.readByte() != 0;
        featured = in.readByte() != 0;
        externalId = in.readString();
        // Must stay the last read, matching writeDomainFields as the last write.
        readDomainFields(in);
    }

    public boolean isFeatured() {
        return featured;
    }

    public boolean isOutdoor() {
        return outdoor;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public boolean isPromoted() {
        return promoted;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public String getVenue() {
        return venue;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    public String getContactEmail() {
        return contactEmail;
    }

    /**
     * Compares only favorite, promoted, the id, text, image and video URL, tag, date and
     * media-list fields. Priority, startTime, coordinates, venue, address, ticket and contact
     * fields, socialLinks, outdoor, featured, externalId and the domain fields do not count, so
     * instances that differ only there are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && Entertainment.class == o.getClass()) {
            Entertainment that = (Entertainment)o;
            // Objects.equals below treats two nulls as equal and otherwise calls equals on the
            // String, List and EventDate values.
            if (favorite != that.favorite) {
                return false;
            } else if (promoted != that.promoted) {
                return false;
            } else if (!Objects.equals(id, that.id)) {
                return false;
            } else if (!Objects.equals(name, that.name)) {
                return false;
            } else if (!Objects.equals(subtitle, that.subtitle)) {
                return false;
            } else if (!Objects.equals(description, that.description)) {
                return false;
            } else if (!Objects.equals(shortDescription, that.shortDescription)) {
                return false;
            } else if (!Objects.equals(imageUrl, that.imageUrl)) {
                return false;
            } else if (!Objects.equals(thumbnailUrl, that.thumbnailUrl)) {
                return false;
            } else if (!Objects.equals(videoUrl, that.videoUrl)) {
                return false;
            } else if (!Objects.equals(tags, that.tags)) {
                return false;
            } else if (!Objects.equals(date, that.date)) {
                return false;
            } else if (!Objects.equals(photos, that.photos)) {
                return false;
            } else if (!Objects.equals(videos, that.videos)) {
                return false;
            } else {
                return Objects.equals(audios, that.audios);
            }
        } else {
            return false;
        }
    }

    public DateTime getStartTime() {
        return startTime;
    }

    public List<String> getTags() {
        return tags;
    }

    public List<String> getPhotos() {
        return photos;
    }

    /**
     * Hashes the same fields equals compares, in the same order, with the 31 * result + h step;
     * keep both methods in step so equal instances hash alike.
     */
    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (shortDescription != null ? shortDescription.hashCode() : 0);
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        result = 31 * result + (thumbnailUrl != null ? thumbnailUrl.hashCode() : 0);
        result = 31 * result + (videoUrl != null ? videoUrl.hashCode() : 0);
        result = 31 * result + (tags != null ? tags.hashCode() : 0);
        result = 31 * result + (date != null ? date.hashCode() : 0);
        result = 31 * result + (favorite ? 1 : 0);
        result = 31 * result + (promoted ? 1 : 0);
        result = 31 * result + (photos != null ? photos.hashCode() : 0);
        result = 31 * result + (videos != null ? videos.hashCode() : 0);
        result = 31 * result + (audios != null ? audios.hashCode() : 0);
        return result;
    }

    public int getPriority() {
        return priority;
    }

    public String getId() {
        return id;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public String getExternalId() {
        return externalId;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public EventDate getDate() {
        return date;
    }

    public List<Link> getSocialLinks() {
        return socialLinks;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public List<String> getVideos() {
        return videos;
    }

    public List<String> getAudios() {
        return audios;
    }

    public String getAddress() {
        return address;
    }

    public String getTicketUrl() {
        return ticketUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(subtitle);
        dest.writeString(description);
        dest.writeString(shortDescription);
        dest.writeString(imageUrl);
        dest.writeString(thumbnailUrl);
        dest.writeString(videoUrl);
        dest.writeStringList(tags);
        dest.writeParcelable(date, flags);
        dest.writeByte((byte)(favorite ? 1 : 0));
        dest.writeByte((byte)(promoted ? 1 : 0));
        dest.writeStringList(photos);
        dest.writeStringList(videos);
        dest.writeStringList(audios);
        dest.writeInt(priority);
        // startTime is dereferenced here, so writing an instance built without setStartTime throws
        // NullPointerException. Only the instant is kept, and the reader rebuilds it in the
        // default time zone.
        dest.writeLong(startTime.getMillis());
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeString(venue);
        dest.writeString(address);
        dest.writeString(ticketUrl);
        dest.writeString(contactEmail);
        dest.writeList(socialLinks);
        dest.writeByte((byte)(outdoor ? 1 : 0));
        dest.writeByte((byte)(featured ? 1 : 0));
        dest.writeString(externalId);
        // The domain fields go after externalId, and the Parcel constructor reads them at the same
        // point.
        writeDomainFields(dest);
    }

    static {
        CREATOR = new EntertainmentCreator();
    }

    /**
     * Social networks with the display labels that fromLabel matches against.
     */
    public enum SocialNetwork {
        FACEBOOK("Facebook"),
        YOUTUBE("Youtube"),
        SOUNDCLOUD("Soundcloud"),
        SPOTIFY("Spotify"),
        VIMEO("Vimeo"),
        TIDAL("Tidal"),
        TWITTER("Twitter");
        private String label;

        SocialNetwork(String label) {
            this.label = label;
        }

        /**
         * Scans the constants in declaration order and returns the first whose label matches
         * ignoring case, so "youtube" gives YOUTUBE; an unknown or null label gives null.
         */
        public static SocialNetwork fromLabel(String label) {
            SocialNetwork[] networks = values();
            int count = networks.length;

            for (int index = 0; index < count; ++index) {
                SocialNetwork network = networks[index];
                if (network.label.equalsIgnoreCase(label)) {
                    return network;
                }
            }

            return null;
        }
    }

    /**
     * Mutable staging object for Entertainment. Fields left unset stay null, 0 or false in the
     * built instance, and each setter returns the same Builder for chaining.
     */
    public static class Builder {
        private double latitude;
        private double longitude;
        private List<String> audios;
        private List<String> videos;
        private String id;
        private int priority;
        private String name;
        private String subtitle;
        private String description;
        private String shortDescription;
        private String imageUrl;
        private String thumbnailUrl;
        private String videoUrl;
        private EventDate date;
        private boolean favorite;
        private boolean promoted;
        private List<String> photos;
        private DateTime startTime;
        private List<String> tags;
        private boolean outdoor;
        private boolean featured;
        private String address;
        private String ticketUrl;
        private String contactEmail;
        private List<Link> socialLinks;
        private String venue;
        private String externalId;

        /**
         * Private, so forId is the way to get a Builder, and that ties every instance to an id,
         * which may be null.
         */
        private Builder() {
        }

        /**
         * Returns a fresh Builder holding only the id; call the setters, then build.
         */
        public static Builder forId(String id) {
            Builder builder = new Builder();
            builder.id = id;
            return builder;
        }

        public Builder setLatitude(double latitude) {
            this.latitude = latitude;
            return this;
        }

        public Builder setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        public Builder setVenue(String venue) {
            this.venue = venue;
            return this;
        }

        public Builder setTags(List<String> tags) {
            this.tags = tags;
            return this;
        }

        public Builder setStartTime(DateTime startTime) {
            this.startTime = startTime;
            return this;
        }

        public Builder setFeatured(boolean featured) {
            this.featured = featured;
            return this;
        }

        public Builder setDate(EventDate date) {
            this.date = date;
            return this;
        }

        /**
         * Each call makes a new instance from the builder's current values, so the builder can be
         * changed and built again.
         */
        public Entertainment build() {
            return new Entertainment(this);
        }

        public Builder setLongitude(double longitude) {
            this.longitude = longitude;
            return this;
        }

        public Builder setThumbnailUrl(String thumbnailUrl) {
            this.thumbnailUrl = thumbnailUrl;
            return this;
        }

        public Builder setPhotos(List<String> photos) {
            this.photos = photos;
            return this;
        }

        public Builder setOutdoor(boolean outdoor) {
            this.outdoor = outdoor;
            return this;
        }

        public Builder setContactEmail(String contactEmail) {
            this.contactEmail = contactEmail;
            return this;
        }

        public Builder setSocialLinks(List<Link> socialLinks) {
            this.socialLinks = socialLinks;
            return this;
        }

        public Builder setVideos(List<String> videos) {
            this.videos = videos;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setAudios(List<String> audios) {
            this.audios = audios;
            return this;
        }

        public Builder setExternalId(String externalId) {
            this.externalId = externalId;
            return this;
        }

        public Builder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public Builder setShortDescription(String shortDescription) {
            this.shortDescription = shortDescription;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Builder setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
            return this;
        }

        public Builder setAddress(String address) {
            this.address = address;
            return this;
        }

        public Builder setTicketUrl(String ticketUrl) {
            this.ticketUrl = ticketUrl;
            return this;
        }

        // The list builder (entertainment.EntertainmentRepository) speaks of places, sessions and
        // genres; the screens read some of those values through the older fields set here.
        private String placeName;
        private String placeThumbnail;
        private String spotName;
        private List<String> genreIds;
        private String youtubeId;
        private String youtubeImage;
        private boolean canceled;
        private String organiser;

        /**
         * Kept in its own field rather than shared with another setter; getPlace reads it.
         */
        public Builder setPlaceName(String placeName) {
            this.placeName = placeName;
            return this;
        }

        /**
         * Stored in shortDescription and read back by getPlaceImage and getShortDescription; a
         * later setShortDescription call overwrites it.
         */
        public Builder setPlaceImage(String placeImage) {
            return setShortDescription(placeImage);
        }

        public Builder setPlaceThumbnail(String placeThumbnail) {
            this.placeThumbnail = placeThumbnail;
            return this;
        }

        /**
         * Stored in thumbnailUrl, so it and setThumbnailUrl share one slot and the last call wins.
         */
        public Builder setBackgroundColor(String backgroundColor) {
            return setThumbnailUrl(backgroundColor);
        }

        public Builder setSpotName(String spotName) {
            this.spotName = spotName;
            return this;
        }

        /**
         * Stored in videos, so getGenres, getCategories and getVideos all return this list.
         */
        public Builder setGenres(List<String> genres) {
            return setVideos(genres);
        }

        /**
         * Same slot as setDate; getSession and getDate both return it.
         */
        public Builder setSession(EventDate session) {
            return setDate(session);
        }

        /**
         * Stored in subtitle, which getPlaceId and getSubtitle both return and which equals
         * compares.
         */
        public Builder setPlaceId(String placeId) {
            return setSubtitle(placeId);
        }

        public Builder setGenreIds(List<String> genreIds) {
            this.genreIds = genreIds;
            return this;
        }

        /**
         * Stored in audios, returned by both getTagIds and getAudios.
         */
        public Builder setTagIds(List<String> tagIds) {
            return setAudios(tagIds);
        }

        /**
         * Stored in venue, so getImage and getVenue return the same string.
         */
        public Builder setImage(String image) {
            return setVenue(image);
        }

        /**
         * Only the video id; the image comes separately from setYoutubeImage, which
         * getHeaderImageUrl returns.
         */
        public Builder setYoutubeId(String youtubeId) {
            this.youtubeId = youtubeId;
            return this;
        }

        public Builder setYoutubeImage(String youtubeImage) {
            this.youtubeImage = youtubeImage;
            return this;
        }

        public Builder setCanceled(boolean canceled) {
            this.canceled = canceled;
            return this;
        }

        /**
         * Stored in featured and read back through isFeatured; setFeatured writes the same flag.
         */
        public Builder setArtist(boolean artist) {
            return setFeatured(artist);
        }

        public Builder setOrganiser(String organiser) {
            this.organiser = organiser;
            return this;
        }
    }

    /**
     * Parcelable label, URL and icon triple used for socialLinks; the three strings are written
     * and read in the same order and never change after construction.
     */
    public static class Link implements Parcelable {
        public static final Creator<Link> CREATOR;
        private final String label;
        private final String url;
        private final String icon;

        protected Link(Parcel in) {
            label = in.readString();
            url = in.readString();
            icon = in.readString();
        }

        public Link(String label, String url, String icon) {
            this.label = label;
            this.url = url;
            this.icon = icon;
        }

        public String getUrl() {
            return url;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getLabel() {
            return label;
        }

        public String getIcon() {
            return icon;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(label);
            dest.writeString(url);
            dest.writeString(icon);
        }

        static {
            CREATOR = new LinkCreator();
        }
    }

    /**
     * Domain fields set only by copyDomainFields or readDomainFields; none of them takes part in
     * equals or hashCode.
     */
    private String placeName;
    private String placeThumbnail;
    private String spotName;
    private List<String> genreIds;
    private String youtubeId;
    private String youtubeImage;
    private boolean canceled;
    private String organiser;

    private void copyDomainFields(Builder builder) {
        placeName = builder.placeName;
        placeThumbnail = builder.placeThumbnail;
        spotName = builder.spotName;
        genreIds = builder.genreIds;
        youtubeId = builder.youtubeId;
        youtubeImage = builder.youtubeImage;
        canceled = builder.canceled;
        organiser = builder.organiser;
    }

    /**
     * Reads in the order writeDomainFields writes, and runs after the main block so the two
     * sequences line up.
     */
    private void readDomainFields(Parcel in) {
        placeName = in.readString();
        placeThumbnail = in.readString();
        spotName = in.readString();
        genreIds = in.createStringArrayList();
        youtubeId = in.readString();
        youtubeImage = in.readString();
        canceled = in.readByte() != 0;
        organiser = in.readString();
    }

    /**
     * Called last from writeToParcel; any field added here needs the matching read at the same
     * position in readDomainFields.
     */
    private void writeDomainFields(Parcel dest) {
        dest.writeString(placeName);
        dest.writeString(placeThumbnail);
        dest.writeString(spotName);
        dest.writeStringList(genreIds);
        dest.writeString(youtubeId);
        dest.writeString(youtubeImage);
        dest.writeByte((byte)(canceled ? 1 : 0));
        dest.writeString(organiser);
    }

    public String getTitle() {
        return name;
    }

    public String getPlace() {
        return placeName;
    }

    /**
     * Returns spotName from Builder.setSpotName.
     */
    public String getPlaceDetails() {
        return spotName;
    }

    /** The place's background colour (set through Builder.setBackgroundColor). */
    public String getColor() {
        return thumbnailUrl;
    }

    /** The entertainment's own image id (set through Builder.setImage). */
    public String getImage() {
        return venue;
    }

    /**
     * Returns youtubeImage, set through Builder.setYoutubeImage.
     */
    public String getHeaderImageUrl() {
        return youtubeImage;
    }

    /**
     * Returns placeThumbnail, set through Builder.setPlaceThumbnail.
     */
    public String getMapIcon() {
        return placeThumbnail;
    }

    public String getPlaceId() {
        return subtitle;
    }

    public String getPlaceImage() {
        return shortDescription;
    }

    public List<String> getGenres() {
        return videos;
    }

    /**
     * Returns the same list as getGenres and getVideos.
     */
    public List<String> getCategories() {
        return videos;
    }

    /**
     * The genre ids, held apart from the genre list that getGenres returns.
     */
    public List<String> getGenresIds() {
        return genreIds;
    }

    public List<String> getTagIds() {
        return audios;
    }

    public EventDate getSession() {
        return date;
    }

    public DateTime getFestivalDate() {
        return startTime;
    }

    public List<Link> getSocials() {
        return socialLinks;
    }

    public String getYoutubeVideoId() {
        return youtubeId;
    }

    /**
     * Read from the canceled flag, which equals ignores.
     */
    public boolean isCancelled() {
        return canceled;
    }

    public String getOrganiser() {
        return organiser;
    }
}
