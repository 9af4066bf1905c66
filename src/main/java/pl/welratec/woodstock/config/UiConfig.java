/*
 * Carries the theme colour ints, the festival start value and the map centre coordinates, and
 * moves between screens as a Parcelable. writeToParcel writes the seven colours, the start value
 * and the two coordinate strings in field order, and UiConfigCreator rebuilds them through the
 * Parcel constructor, which reads that same order. The role getters hold no state of their own;
 * they only read the stored fields.
 */
package pl.welratec.woodstock.config;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Theme of the app: seven colours, the festival start date (seconds) and the map centre, as
 * UiConfigDomain builds them from the stored settings. Screens read the colours under role names
 * (accent, background, surface, ...); each of those getters returns one of the seven colours.
 */
public final class UiConfig implements Parcelable {
    /**
     * Parcel readers look up this field by name; the creator calls the package-private Parcel
     * constructor.
     */
    public static final Parcelable.Creator<UiConfig> CREATOR = new UiConfigCreator();

    private final int primaryColor;
    private final int primaryBackgroundColor;
    private final int secondaryBackgroundColor;
    private final int mainTextColor;
    private final int separatorColor;
    private final int tagColor;
    private final int tagTextColor;
    private final long startDate;
    /**
     * Coordinates are kept as strings exactly as given; nothing here parses or range-checks them.
     */
    @NotNull
    private final String latitude;
    @NotNull
    private final String longitude;

    /**
     * Only the two coordinate strings are checked, throwing on null; the colours and startDate are
     * stored unchecked.
     */
    public UiConfig(int primaryColor, int primaryBackgroundColor, int secondaryBackgroundColor, int mainTextColor,
            int separatorColor, int tagColor, int tagTextColor, long startDate, @NotNull String latitude,
            @NotNull String longitude) {
        Intrinsics.checkNotNullParameter(latitude, "latitude");
        Intrinsics.checkNotNullParameter(longitude, "longitude");
        this.primaryColor = primaryColor;
        this.primaryBackgroundColor = primaryBackgroundColor;
        this.secondaryBackgroundColor = secondaryBackgroundColor;
        this.mainTextColor = mainTextColor;
        this.separatorColor = separatorColor;
        this.tagColor = tagColor;
        this.tagTextColor = tagTextColor;
        this.startDate = startDate;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    UiConfig(Parcel parcel) {
        // Reads seven ints, a long and two strings in the order writeToParcel writes them; this
        // relies on Java evaluating the arguments left to right.
        this(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(),
                parcel.readInt(), parcel.readLong(), parcel.readString(), parcel.readString());
    }

    /**
     * Any new field must be written here and read in the Parcel constructor at the same position,
     * or every later value shifts.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(primaryColor);
        parcel.writeInt(primaryBackgroundColor);
        parcel.writeInt(secondaryBackgroundColor);
        parcel.writeInt(mainTextColor);
        parcel.writeInt(separatorColor);
        parcel.writeInt(tagColor);
        parcel.writeInt(tagTextColor);
        parcel.writeLong(startDate);
        parcel.writeString(latitude);
        parcel.writeString(longitude);
    }

    @Override
    public int describeContents() {
        // Zero: no file descriptors in the parcel.
        return 0;
    }

    // Primary colour: brand colour for accents, tints, icons and header content.
    public final int getPrimaryColor() { return primaryColor; }
    /**
     * Every getter from here to getBorderColor returns primaryColor, so these roles cannot be
     * themed apart without a new field.
     */
    public final int getAccentColor() { return primaryColor; }
    public final int accentColor() { return primaryColor; }
    public final int getForegroundColor() { return primaryColor; }
    public final int getContentColor() { return primaryColor; }
    public final int getTintColor() { return primaryColor; }
    public final int tintColor() { return primaryColor; }
    public final int getHeaderThemePrimary() { return primaryColor; }
    public final int getIconColor() { return primaryColor; }
    public final int getLocationColor() { return primaryColor; }
    public final int getBorderColor() { return primaryColor; }

    // Primary background: screen and header backgrounds.
    public final int getPrimaryBackgroundColor() { return primaryBackgroundColor; }
    /**
     * These aliases all return primaryBackgroundColor.
     */
    public final int getBackgroundColor() { return primaryBackgroundColor; }
    public final int backgroundColor() { return primaryBackgroundColor; }
    public final int getHeaderColor() { return primaryBackgroundColor; }
    public final int getContainerColor() { return primaryBackgroundColor; }
    public final int getFillColor() { return primaryBackgroundColor; }

    // Secondary background: cards, surfaces and page backgrounds.
    public final int getSecondaryBackgroundColor() { return secondaryBackgroundColor; }
    /**
     * Aliases of secondaryBackgroundColor, including getHeaderThemeSecondary, which pairs with
     * getHeaderThemePrimary above.
     */
    public final int getSecondaryColor() { return secondaryBackgroundColor; }
    public final int secondaryColor() { return secondaryBackgroundColor; }
    public final int getSurfaceColor() { return secondaryBackgroundColor; }
    public final int surfaceColor() { return secondaryBackgroundColor; }
    public final int getCardColor() { return secondaryBackgroundColor; }
    public final int cardColor() { return secondaryBackgroundColor; }
    public final int getPageBackgroundColor() { return secondaryBackgroundColor; }
    public final int getIconBackgroundColor() { return secondaryBackgroundColor; }
    public final int getHeaderThemeSecondary() { return secondaryBackgroundColor; }

    // Main text colour.
    public final int getMainTextColor() { return mainTextColor; }
    public final int getTextColor() { return mainTextColor; }
    public final int textColor() { return mainTextColor; }
    public final int getTitleColor() { return mainTextColor; }
    public final int getPrimaryTextColor() { return mainTextColor; }
    /**
     * getSecondaryTextColor returns mainTextColor too, so primary and secondary text share one
     * colour.
     */
    public final int getSecondaryTextColor() { return mainTextColor; }
    public final int getOnSurfaceColor() { return mainTextColor; }

    // Separator colour: dividers and highlights.
    public final int getSeparatorColor() { return separatorColor; }
    /**
     * Divider and highlight roles both return separatorColor.
     */
    public final int getDividerColor() { return separatorColor; }
    public final int getHighlightColor() { return separatorColor; }
    public final int highlightColor() { return separatorColor; }

    // Tag colours: tag and label backgrounds, their text and tint.
    public final int getTagColor() { return tagColor; }
    public final int getLabelBackgroundColor() { return tagColor; }
    /**
     * Tag text is the one separately stored colour in this group; label text and label tint both
     * read it.
     */
    public final int getTagTextColor() { return tagTextColor; }
    public final int getLabelTextColor() { return tagTextColor; }
    public final int getLabelTintColor() { return tagTextColor; }

    // Festival start in seconds; the countdown runs to it.
    public final long getStartDate() { return startDate; }
    /**
     * Same value as getStartDate, still in seconds; no conversion happens here.
     */
    public final long getCountdownTime() { return startDate; }

    // Map centre, also the shop's location.
    @NotNull
    public final String getLatitude() { return latitude; }
    @NotNull
    public final String getShopLatitude() { return latitude; }
    @NotNull
    public final String getLongitude() { return longitude; }
    @NotNull
    public final String getShopLongitude() { return longitude; }
}
