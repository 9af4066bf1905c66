/*
 * Holds one immutable set of per-section on/off flags and display names, plus a PIN value, and
 * passes it between Android components as a Parcelable. Every field is final and set only by the
 * public constructor, so an instance never changes after it is built. writeToParcel flattens the
 * fields in constructor-parameter order, and the package-private Parcel constructor rebuilds them
 * by reading back in that same order, so the two sequences must always be edited together.
 * Accessors expose many of the fields, several under names that differ from the field they return.
 */
package pl.welratec.woodstock.config;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Which sections and tabs the app shows in one language, and what they are called: one
 * enabled/name pair per section of the stored AppConfig (plus the PIN value), in the order
 * SectionsConfigDomain.toSection passes them.
 */
public final class SectionsConfig implements Parcelable {
    /**
     * Android's Parcel machinery finds the creator through a public static field with exactly the
     * name CREATOR, so renaming it or making it non-static stops instances from being rebuilt out
     * of a Parcel.
     */
    public static final Parcelable.Creator<SectionsConfig> CREATOR = new SectionsConfigCreator();

    /**
     * Each section is an enabled flag followed by its display name, declared in the same order as
     * the constructor parameters and the parcel layout, which keeps the three lists easy to
     * compare side by side.
     */
    private final boolean alertsEnabled;
    private final String alertsName;
    private final boolean faqEnabled;
    private final String faqName;
    private final boolean findMyTentEnabled;
    private final String findMyTentName;
    private final boolean infoFoodEnabled;
    private final String infoFoodName;
    private final boolean mainViewArtistsEnabled;
    private final String mainViewArtistsName;
    private final boolean mainViewCalendarEnabled;
    private final String mainViewCalendarName;
    private final boolean mainViewDaysLeftCounterEnabled;
    private final String mainViewDaysLeftCounterName;
    private final boolean mainViewDontMissEnabled;
    private final String mainViewDontMissName;
    private final boolean mainViewExcelEnabled;
    private final String mainViewExcelName;
    private final boolean mainViewGenresEnabled;
    private final String mainViewGenresName;
    private final boolean mainViewPlacesEnabled;
    private final String mainViewPlacesName;
    private final boolean mainViewPostersEnabled;
    private final String mainViewPostersName;
    private final boolean mainViewSocialMediaEnabled;
    private final String mainViewSocialMediaName;
    private final boolean mainViewSponsorsEnabled;
    private final String mainViewSponsorsName;
    private final boolean newsEnabled;
    private final String newsName;
    private final boolean onboardingEnabled;
    private final String onboardingName;
    private final boolean pinCodeEnabled;
    private final String pinCodeName;
    /**
     * The PIN section carries a third value, the PIN itself, so here the strict flag/name
     * alternation of every other section is broken by a second string in a row.
     */
    private final String pinCodeValue;
    private final boolean settingsEnabled;
    private final String settingsName;
    private final boolean shopEnabled;
    private final String shopName;
    private final boolean shopPostersEnabled;
    private final String shopPostersName;
    private final boolean shopProductsEnabled;
    private final String shopProductsName;
    private final boolean splashScreenSponsorsEnabled;
    private final String splashScreenSponsorsName;
    private final boolean tabbarFoodEnabled;
    private final String tabbarFoodName;

    /**
     * Takes 47 positional values: 23 flag/name pairs sorted by field name, with pinCodeValue
     * inserted right after pinCodeName. Neighbouring parameters often share a type, so swapping
     * two of them still compiles and silently mislabels a section; callers must pass arguments in
     * exactly this order. Names are stored as given, so a null name stays null.
     */
    public SectionsConfig(boolean alertsEnabled, String alertsName, boolean faqEnabled, String faqName,
            boolean findMyTentEnabled, String findMyTentName, boolean infoFoodEnabled, String infoFoodName,
            boolean mainViewArtistsEnabled, String mainViewArtistsName, boolean mainViewCalendarEnabled, String mainViewCalendarName,
            boolean mainViewDaysLeftCounterEnabled, String mainViewDaysLeftCounterName, boolean mainViewDontMissEnabled, String mainViewDontMissName,
            boolean mainViewExcelEnabled, String mainViewExcelName, boolean mainViewGenresEnabled, String mainViewGenresName,
            boolean mainViewPlacesEnabled, String mainViewPlacesName, boolean mainViewPostersEnabled, String mainViewPostersName,
            boolean mainViewSocialMediaEnabled, String mainViewSocialMediaName, boolean mainViewSponsorsEnabled, String mainViewSponsorsName,
            boolean newsEnabled, String newsName, boolean onboardingEnabled, String onboardingName,
            boolean pinCodeEnabled, String pinCodeName, String pinCodeValue, boolean settingsEnabled,
            String settingsName, boolean shopEnabled, String shopName, boolean shopPostersEnabled,
            String shopPostersName, boolean shopProductsEnabled, String shopProductsName, boolean splashScreenSponsorsEnabled,
            String splashScreenSponsorsName, boolean tabbarFoodEnabled, String tabbarFoodName) {
        this.alertsEnabled = alertsEnabled;
        this.alertsName = alertsName;
        this.faqEnabled = faqEnabled;
        this.faqName = faqName;
        this.findMyTentEnabled = findMyTentEnabled;
        this.findMyTentName = findMyTentName;
        this.infoFoodEnabled = infoFoodEnabled;
        this.infoFoodName = infoFoodName;
        this.mainViewArtistsEnabled = mainViewArtistsEnabled;
        this.mainViewArtistsName = mainViewArtistsName;
        this.mainViewCalendarEnabled = mainViewCalendarEnabled;
        this.mainViewCalendarName = mainViewCalendarName;
        this.mainViewDaysLeftCounterEnabled = mainViewDaysLeftCounterEnabled;
        this.mainViewDaysLeftCounterName = mainViewDaysLeftCounterName;
        this.mainViewDontMissEnabled = mainViewDontMissEnabled;
        this.mainViewDontMissName = mainViewDontMissName;
        this.mainViewExcelEnabled = mainViewExcelEnabled;
        this.mainViewExcelName = mainViewExcelName;
        this.mainViewGenresEnabled = mainViewGenresEnabled;
        this.mainViewGenresName = mainViewGenresName;
        this.mainViewPlacesEnabled = mainViewPlacesEnabled;
        this.mainViewPlacesName = mainViewPlacesName;
        this.mainViewPostersEnabled = mainViewPostersEnabled;
        this.mainViewPostersName = mainViewPostersName;
        this.mainViewSocialMediaEnabled = mainViewSocialMediaEnabled;
        this.mainViewSocialMediaName = mainViewSocialMediaName;
        this.mainViewSponsorsEnabled = mainViewSponsorsEnabled;
        this.mainViewSponsorsName = mainViewSponsorsName;
        this.newsEnabled = newsEnabled;
        this.newsName = newsName;
        this.onboardingEnabled = onboardingEnabled;
        this.onboardingName = onboardingName;
        this.pinCodeEnabled = pinCodeEnabled;
        this.pinCodeName = pinCodeName;
        this.pinCodeValue = pinCodeValue;
        this.settingsEnabled = settingsEnabled;
        this.settingsName = settingsName;
        this.shopEnabled = shopEnabled;
        this.shopName = shopName;
        this.shopPostersEnabled = shopPostersEnabled;
        this.shopPostersName = shopPostersName;
        this.shopProductsEnabled = shopProductsEnabled;
        this.shopProductsName = shopProductsName;
        this.splashScreenSponsorsEnabled = splashScreenSponsorsEnabled;
        this.splashScreenSponsorsName = splashScreenSponsorsName;
        this.tabbarFoodEnabled = tabbarFoodEnabled;
        this.tabbarFoodName = tabbarFoodName;
    }

    /**
     * Java evaluates arguments left to right, so the reads below happen in the order written and
     * must mirror writeToParcel call for call. One missing or extra read shifts every later value
     * into the wrong field or type. Around the PIN entry the sequence is readInt, readString,
     * readString, and then int/string pairs resume with settings. Being package-private, only code
     * in this package can build an instance this way.
     */
    SectionsConfig(Parcel parcel) {
        this(parcel.readInt() != 0, parcel.readString(), parcel.readInt() != 0, parcel.readString(),
                parcel.readInt() != 0, parcel.readString(), parcel.readInt() != 0, parcel.readString(),
                parcel.readInt() != 0, parcel.readString(), parcel.readInt() != 0, parcel.readString(),
                parcel.readInt() != 0, parcel.readString(), parcel.readInt() != 0, parcel.readString(),
                parcel.readInt() != 0, parcel.readString(), parcel.readInt() != 0, parcel.readString(),
                parcel.readInt() != 0, parcel.readString(), parcel.readInt() != 0, parcel.readString(),
                parcel.readInt() != 0, parcel.readString(), parcel.readInt() != 0, parcel.readString(),
                parcel.readInt() != 0, parcel.readString(), parcel.readInt() != 0, parcel.readString(),
                parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readInt() != 0,
                parcel.readString(), parcel.readInt() != 0, parcel.readString(), parcel.readInt() != 0,
                parcel.readString(), parcel.readInt() != 0, parcel.readString(), parcel.readInt() != 0,
                parcel.readString(), parcel.readInt() != 0, parcel.readString());
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Booleans go out as int 1 or 0 because the reader decodes them with readInt() != 0.
        // Traced layout: slot 0 is the alerts flag, slot 1 the alerts name, slot 2 the faq flag,
        // and so on; the PIN entry takes three slots, so the 47 values finish with tabbarFoodName.
        parcel.writeInt(alertsEnabled ? 1 : 0);
        parcel.writeString(alertsName);
        parcel.writeInt(faqEnabled ? 1 : 0);
        parcel.writeString(faqName);
        parcel.writeInt(findMyTentEnabled ? 1 : 0);
        parcel.writeString(findMyTentName);
        parcel.writeInt(infoFoodEnabled ? 1 : 0);
        parcel.writeString(infoFoodName);
        parcel.writeInt(mainViewArtistsEnabled ? 1 : 0);
        parcel.writeString(mainViewArtistsName);
        parcel.writeInt(mainViewCalendarEnabled ? 1 : 0);
        parcel.writeString(mainViewCalendarName);
        parcel.writeInt(mainViewDaysLeftCounterEnabled ? 1 : 0);
        parcel.writeString(mainViewDaysLeftCounterName);
        parcel.writeInt(mainViewDontMissEnabled ? 1 : 0);
        parcel.writeString(mainViewDontMissName);
        parcel.writeInt(mainViewExcelEnabled ? 1 : 0);
        parcel.writeString(mainViewExcelName);
        parcel.writeInt(mainViewGenresEnabled ? 1 : 0);
        parcel.writeString(mainViewGenresName);
        parcel.writeInt(mainViewPlacesEnabled ? 1 : 0);
        parcel.writeString(mainViewPlacesName);
        parcel.writeInt(mainViewPostersEnabled ? 1 : 0);
        parcel.writeString(mainViewPostersName);
        parcel.writeInt(mainViewSocialMediaEnabled ? 1 : 0);
        parcel.writeString(mainViewSocialMediaName);
        parcel.writeInt(mainViewSponsorsEnabled ? 1 : 0);
        parcel.writeString(mainViewSponsorsName);
        parcel.writeInt(newsEnabled ? 1 : 0);
        parcel.writeString(newsName);
        parcel.writeInt(onboardingEnabled ? 1 : 0);
        parcel.writeString(onboardingName);
        parcel.writeInt(pinCodeEnabled ? 1 : 0);
        parcel.writeString(pinCodeName);
        // Written with no flag before it; the matching extra readString in the Parcel constructor
        // is what keeps settingsEnabled on the following int.
        parcel.writeString(pinCodeValue);
        parcel.writeInt(settingsEnabled ? 1 : 0);
        parcel.writeString(settingsName);
        parcel.writeInt(shopEnabled ? 1 : 0);
        parcel.writeString(shopName);
        parcel.writeInt(shopPostersEnabled ? 1 : 0);
        parcel.writeString(shopPostersName);
        parcel.writeInt(shopProductsEnabled ? 1 : 0);
        parcel.writeString(shopProductsName);
        parcel.writeInt(splashScreenSponsorsEnabled ? 1 : 0);
        parcel.writeString(splashScreenSponsorsName);
        parcel.writeInt(tabbarFoodEnabled ? 1 : 0);
        parcel.writeString(tabbarFoodName);
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no file descriptors, which matches a layout made
        // only of ints and strings.
        return 0;
    }

    /**
     * Accessors return the stored values directly. Several rename their field, for example
     * getCountdownTitle returns mainViewDaysLeftCounterName, so trace a setting by its field
     * rather than by the getter's name.
     */
    public final boolean isAlertsEnabled() { return alertsEnabled; }
    public final String getAlertsTitle() { return alertsName; }
    public final boolean isFaqEnabled() { return faqEnabled; }
    public final String getFaqTitle() { return faqName; }
    // Find-my-tent on the map.
    public final boolean isTentEnabled() { return findMyTentEnabled; }
    // Food page in the Info pager.
    public final boolean isInfoFoodEnabled() { return infoFoodEnabled; }
    /**
     * Title for the same page that isInfoFoodEnabled switches; it is distinct from getFoodTitle,
     * which reads the tab bar field instead.
     */
    public final String getInfoFoodTitle() { return infoFoodName; }
    public final boolean isArtistsEnabled() { return mainViewArtistsEnabled; }
    public final String getArtistsTitle() { return mainViewArtistsName; }
    public final boolean isCalendarEnabled() { return mainViewCalendarEnabled; }
    public final String getCalendarTitle() { return mainViewCalendarName; }
    public final boolean isCountdownEnabled() { return mainViewDaysLeftCounterEnabled; }
    public final String getCountdownTitle() { return mainViewDaysLeftCounterName; }
    // Timetable button on Home.
    public final boolean isSchedulerEnabled() { return mainViewExcelEnabled; }
    /**
     * Returns mainViewExcelName, the label paired with the isSchedulerEnabled flag above.
     */
    public final String getSchedulerText() { return mainViewExcelName; }
    public final boolean isGenresEnabled() { return mainViewGenresEnabled; }
    public final String getGenresTitle() { return mainViewGenresName; }
    // Stages (places) gallery on Home.
    public final boolean isStagesEnabled() { return mainViewPlacesEnabled; }
    /**
     * Returns mainViewPlacesName; "stages" in the accessor names and "places" in the field names
     * refer to the same section.
     */
    public final String getStagesTitle() { return mainViewPlacesName; }
    public final boolean isPostersEnabled() { return mainViewPostersEnabled; }
    public final boolean isSocialMediaEnabled() { return mainViewSocialMediaEnabled; }
    public final String getSocialMediaTitle() { return mainViewSocialMediaName; }
    public final boolean isSponsorsEnabled() { return mainViewSponsorsEnabled; }
    public final String getSponsorsTitle() { return mainViewSponsorsName; }
    public final boolean isNewsEnabled() { return newsEnabled; }
    public final String getNewsTitle() { return newsName; }
    /**
     * Reads onboardingEnabled; the onboarding name is kept in the parcel but has no accessor of
     * its own.
     */
    public final boolean hasOnboarding() { return onboardingEnabled; }
    // PIN gate at start and on every state load.
    public final boolean isPinEnabled() { return pinCodeEnabled; }
    /**
     * Returns the same pinCodeEnabled flag as isPinEnabled, so the two methods always give the
     * same answer.
     */
    public final boolean isPinProtected() { return pinCodeEnabled; }
    /**
     * Returned exactly as stored; it round-trips through writeString and readString like the
     * names, so a null PIN comes back as null.
     */
    public final String getPinCode() { return pinCodeValue; }
    // Shop screen header.
    public final String getTitle() { return shopName; }
    // Label above the shop posters.
    public final String getListHeaderTitle() { return shopPostersName; }
    // Sponsors on the splash screen.
    public final boolean isSplashSponsorsEnabled() { return splashScreenSponsorsEnabled; }
    // Shop tab in the bottom bar.
    public final boolean isFoodEnabled() { return tabbarFoodEnabled; }
    /**
     * Returns tabbarFoodName, the label paired with the isFoodEnabled flag, not the infoFoodName
     * used by the Info pager page.
     */
    public final String getFoodTitle() { return tabbarFoodName; }
}
