/*
 * Holds one stored set of app configuration values: a language string plus, for each of 23 named
 * entries, an on/off flag and a display name, with the pin code entry also carrying a value
 * string. The three constructors chain together. The no-argument one passes all-ones masks to the
 * default-arguments constructor, which swaps every masked slot and then calls the full
 * constructor, which null-checks the strings and stores everything. Every public getter and setter
 * goes through a matching realmGet$ or realmSet$ method instead of the field, so a subclass
 * overriding those accessors takes over all reads and writes. Each constructor ends with the same
 * proxy context check.
 */
package app.config.model;

import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;
import io.realm.qb;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Implementing Realm's RealmModel marks the class for Realm storage. Each realmGet$/realmSet$ pair
 * overrides an interface method and is the only code that touches a backing field. Adding a stored
 * value means adding the field, its realmGet$/realmSet$ pair, the public accessors, a constructor
 * parameter and a mask bit in the default-arguments constructor, in matching order.
 */
public class AppConfig implements RealmModel, qb {
   /**
    * This is the only stored string without a matching enabled flag. It is constructor parameter
    * index 0, so mask0 value 1 replaces it with "" in the default-arguments constructor.
    */
   private String language;
   /**
    * Every entry after language is stored as a flag followed by its name string, in the same order
    * as the constructor parameters. Here alertsEnabled is index 1 (mask0 value 2) and alertsName
    * is index 2 (mask0 value 4).
    */
   private boolean alertsEnabled;
   private String alertsName;
   private boolean faqEnabled;
   private String faqName;
   private boolean findMyTentEnabled;
   private String findMyTentName;
   private boolean infoFoodEnabled;
   private String infoFoodName;
   /**
    * mainViewArtistsEnabled is parameter index 9, so mask0 value 512 (1 << 9) resets it to false.
    * Each later parameter doubles the bit value until mask0 runs out at index 31.
    */
   private boolean mainViewArtistsEnabled;
   private String mainViewArtistsName;
   private boolean mainViewCalendarEnabled;
   private String mainViewCalendarName;
   private boolean mainViewDaysLeftCounterEnabled;
   private String mainViewDaysLeftCounterName;
   private boolean mainViewDontMissEnabled;
   private String mainViewDontMissName;
   /**
    * mainViewExcelEnabled is index 17, so the default-arguments constructor tests it against mask0
    * value 131072 (1 << 17). Its name string at index 18 uses 262144.
    */
   private boolean mainViewExcelEnabled;
   private String mainViewExcelName;
   private boolean mainViewGenresEnabled;
   private String mainViewGenresName;
   /**
    * mainViewPlacesEnabled is index 21, so it is reset by mask0 value 2097152 (1 << 21).
    */
   private boolean mainViewPlacesEnabled;
   private String mainViewPlacesName;
   private boolean mainViewPostersEnabled;
   private String mainViewPostersName;
   private boolean mainViewSocialMediaEnabled;
   private String mainViewSocialMediaName;
   private boolean mainViewSponsorsEnabled;
   private String mainViewSponsorsName;
   private boolean newsEnabled;
   private String newsName;
   /**
    * onboardingEnabled is parameter index 31 and uses mask0 bit Integer.MIN_VALUE, the sign bit.
    * The very next parameter, onboardingName, starts mask1 at value 1. Inserting a field earlier
    * in the constructor would push this entry across the boundary and shift every mask1 bit after
    * it.
    */
   private boolean onboardingEnabled;
   private String onboardingName;
   /**
    * The pin code entry has three stored values: this flag, pinCodeName and pinCodeValue. It is
    * the only place where two strings sit next to each other in the parameter list.
    */
   private boolean pinCodeEnabled;
   private String pinCodeName;
   /**
    * Held as a plain String and returned as is by its getter. It is parameter index 35, so mask1
    * value 8 (1 << 3) clears it to "", which is what a no-argument AppConfig holds here.
    */
   private String pinCodeValue;
   private boolean settingsEnabled;
   /**
    * settingsName is index 37, the sixth mask1 slot, so mask1 value 32 (1 << 5) resets it.
    */
   private String settingsName;
   private boolean shopEnabled;
   private String shopName;
   private boolean shopPostersEnabled;
   private String shopPostersName;
   private boolean shopProductsEnabled;
   private String shopProductsName;
   private boolean splashScreenSponsorsEnabled;
   private String splashScreenSponsorsName;
   private boolean tabbarFoodEnabled;
   private String tabbarFoodName;

   /**
    * Builds a config whose 25 strings are all "" and whose 23 flags are all false. It does this by
    * delegating to the default-arguments constructor rather than leaving the string fields null.
    */
   public AppConfig() {
      this((String)null, false, (String)null, false, (String)null, false, (String)null, false, (String)null, false, (String)null, false, (String)null, false, (String)null, false, (String)null, false, (String)null, false, (String)null, false, (String)null, false, (String)null, false, (String)null, false, (String)null, false, (String)null, false, (String)null, false, (String)null, (String)null, false, (String)null, false, (String)null, false, (String)null, false, (String)null, false, (String)null, false, (String)null, -1, '\uffff', (DefaultConstructorMarker)null);
      // Reached after both chained constructors have run the same check. For a proxy subclass,
      // realm$injectObjectContext is therefore called once per constructor in the chain. For a
      // plain AppConfig the branch is skipped.
      if (this instanceof RealmObjectProxy) {
         ((RealmObjectProxy)this).realm$injectObjectContext();
      }

   }

   /**
    * The 25 String arguments are each null-checked, while the 23 booleans need no check because
    * primitives cannot be null. A null makes the constructor throw from Intrinsics before any
    * realmSet$ call runs.
    */
   public AppConfig(@NotNull String language, boolean alertsEnabled, @NotNull String alertsName, boolean faqEnabled, @NotNull String faqName, boolean findMyTentEnabled, @NotNull String findMyTentName, boolean infoFoodEnabled, @NotNull String infoFoodName, boolean mainViewArtistsEnabled, @NotNull String mainViewArtistsName, boolean mainViewCalendarEnabled, @NotNull String mainViewCalendarName, boolean mainViewDaysLeftCounterEnabled, @NotNull String mainViewDaysLeftCounterName, boolean mainViewDontMissEnabled, @NotNull String mainViewDontMissName, boolean mainViewExcelEnabled, @NotNull String mainViewExcelName, boolean mainViewGenresEnabled, @NotNull String mainViewGenresName, boolean mainViewPlacesEnabled, @NotNull String mainViewPlacesName, boolean mainViewPostersEnabled, @NotNull String mainViewPostersName, boolean mainViewSocialMediaEnabled, @NotNull String mainViewSocialMediaName, boolean mainViewSponsorsEnabled, @NotNull String mainViewSponsorsName, boolean newsEnabled, @NotNull String newsName, boolean onboardingEnabled, @NotNull String onboardingName, boolean pinCodeEnabled, @NotNull String pinCodeName, @NotNull String pinCodeValue, boolean settingsEnabled, @NotNull String settingsName, boolean shopEnabled, @NotNull String shopName, boolean shopPostersEnabled, @NotNull String shopPostersName, boolean shopProductsEnabled, @NotNull String shopProductsName, boolean splashScreenSponsorsEnabled, @NotNull String splashScreenSponsorsName, boolean tabbarFoodEnabled, @NotNull String tabbarFoodName) {
      // The label passed with each check is the parameter name, so a null mainViewGenresName
      // produces an exception message naming mainViewGenresName.
      Intrinsics.checkParameterIsNotNull(language, "language");
      Intrinsics.checkParameterIsNotNull(alertsName, "alertsName");
      Intrinsics.checkParameterIsNotNull(faqName, "faqName");
      Intrinsics.checkParameterIsNotNull(findMyTentName, "findMyTentName");
      Intrinsics.checkParameterIsNotNull(infoFoodName, "infoFoodName");
      Intrinsics.checkParameterIsNotNull(mainViewArtistsName, "mainViewArtistsName");
      Intrinsics.checkParameterIsNotNull(mainViewCalendarName, "mainViewCalendarName");
      Intrinsics.checkParameterIsNotNull(mainViewDaysLeftCounterName, "mainViewDaysLeftCounterName");
      Intrinsics.checkParameterIsNotNull(mainViewDontMissName, "mainViewDontMissName");
      Intrinsics.checkParameterIsNotNull(mainViewExcelName, "mainViewExcelName");
      Intrinsics.checkParameterIsNotNull(mainViewGenresName, "mainViewGenresName");
      Intrinsics.checkParameterIsNotNull(mainViewPlacesName, "mainViewPlacesName");
      Intrinsics.checkParameterIsNotNull(mainViewPostersName, "mainViewPostersName");
      Intrinsics.checkParameterIsNotNull(mainViewSocialMediaName, "mainViewSocialMediaName");
      Intrinsics.checkParameterIsNotNull(mainViewSponsorsName, "mainViewSponsorsName");
      Intrinsics.checkParameterIsNotNull(newsName, "newsName");
      Intrinsics.checkParameterIsNotNull(onboardingName, "onboardingName");
      Intrinsics.checkParameterIsNotNull(pinCodeName, "pinCodeName");
      Intrinsics.checkParameterIsNotNull(pinCodeValue, "pinCodeValue");
      Intrinsics.checkParameterIsNotNull(settingsName, "settingsName");
      Intrinsics.checkParameterIsNotNull(shopName, "shopName");
      Intrinsics.checkParameterIsNotNull(shopPostersName, "shopPostersName");
      Intrinsics.checkParameterIsNotNull(shopProductsName, "shopProductsName");
      Intrinsics.checkParameterIsNotNull(splashScreenSponsorsName, "splashScreenSponsorsName");
      Intrinsics.checkParameterIsNotNull(tabbarFoodName, "tabbarFoodName");
      // Done before the stores below, so for a proxy subclass the context injection has already
      // happened by the time its realmSet$ overrides receive the constructor values.
      if (this instanceof RealmObjectProxy) {
         ((RealmObjectProxy)this).realm$injectObjectContext();
      }

      // Values are stored through realmSet$ rather than by direct assignment. In a plain AppConfig
      // each call just writes the field, while a subclass overriding realmSet$ receives every
      // constructor value in parameter order.
      this.realmSet$language(language);
      this.realmSet$alertsEnabled(alertsEnabled);
      this.realmSet$alertsName(alertsName);
      this.realmSet$faqEnabled(faqEnabled);
      this.realmSet$faqName(faqName);
      this.realmSet$findMyTentEnabled(findMyTentEnabled);
      this.realmSet$findMyTentName(findMyTentName);
      this.realmSet$infoFoodEnabled(infoFoodEnabled);
      this.realmSet$infoFoodName(infoFoodName);
      this.realmSet$mainViewArtistsEnabled(mainViewArtistsEnabled);
      this.realmSet$mainViewArtistsName(mainViewArtistsName);
      this.realmSet$mainViewCalendarEnabled(mainViewCalendarEnabled);
      this.realmSet$mainViewCalendarName(mainViewCalendarName);
      this.realmSet$mainViewDaysLeftCounterEnabled(mainViewDaysLeftCounterEnabled);
      this.realmSet$mainViewDaysLeftCounterName(mainViewDaysLeftCounterName);
      this.realmSet$mainViewDontMissEnabled(mainViewDontMissEnabled);
      this.realmSet$mainViewDontMissName(mainViewDontMissName);
      this.realmSet$mainViewExcelEnabled(mainViewExcelEnabled);
      this.realmSet$mainViewExcelName(mainViewExcelName);
      this.realmSet$mainViewGenresEnabled(mainViewGenresEnabled);
      this.realmSet$mainViewGenresName(mainViewGenresName);
      this.realmSet$mainViewPlacesEnabled(mainViewPlacesEnabled);
      this.realmSet$mainViewPlacesName(mainViewPlacesName);
      this.realmSet$mainViewPostersEnabled(mainViewPostersEnabled);
      this.realmSet$mainViewPostersName(mainViewPostersName);
      this.realmSet$mainViewSocialMediaEnabled(mainViewSocialMediaEnabled);
      this.realmSet$mainViewSocialMediaName(mainViewSocialMediaName);
      this.realmSet$mainViewSponsorsEnabled(mainViewSponsorsEnabled);
      this.realmSet$mainViewSponsorsName(mainViewSponsorsName);
      this.realmSet$newsEnabled(newsEnabled);
      this.realmSet$newsName(newsName);
      this.realmSet$onboardingEnabled(onboardingEnabled);
      this.realmSet$onboardingName(onboardingName);
      // The pin code's flag, name and value are stored by three independent calls. Nothing here
      // ties pinCodeValue to pinCodeEnabled, so a value is kept even when the flag is false.
      this.realmSet$pinCodeEnabled(pinCodeEnabled);
      this.realmSet$pinCodeName(pinCodeName);
      this.realmSet$pinCodeValue(pinCodeValue);
      this.realmSet$settingsEnabled(settingsEnabled);
      this.realmSet$settingsName(settingsName);
      this.realmSet$shopEnabled(shopEnabled);
      this.realmSet$shopName(shopName);
      this.realmSet$shopPostersEnabled(shopPostersEnabled);
      this.realmSet$shopPostersName(shopPostersName);
      this.realmSet$shopProductsEnabled(shopProductsEnabled);
      this.realmSet$shopProductsName(shopProductsName);
      this.realmSet$splashScreenSponsorsEnabled(splashScreenSponsorsEnabled);
      this.realmSet$splashScreenSponsorsName(splashScreenSponsorsName);
      this.realmSet$tabbarFoodEnabled(tabbarFoodEnabled);
      this.realmSet$tabbarFoodName(tabbarFoodName);
   }

   // Default-arguments constructor: each set bit in the masks replaces the matching argument with "" or false.
   public AppConfig(String language, boolean alertsEnabled, String alertsName, boolean faqEnabled, String faqName, boolean findMyTentEnabled, String findMyTentName, boolean infoFoodEnabled, String infoFoodName, boolean mainViewArtistsEnabled, String mainViewArtistsName, boolean mainViewCalendarEnabled, String mainViewCalendarName, boolean mainViewDaysLeftCounterEnabled, String mainViewDaysLeftCounterName, boolean mainViewDontMissEnabled, String mainViewDontMissName, boolean mainViewExcelEnabled, String mainViewExcelName, boolean mainViewGenresEnabled, String mainViewGenresName, boolean mainViewPlacesEnabled, String mainViewPlacesName, boolean mainViewPostersEnabled, String mainViewPostersName, boolean mainViewSocialMediaEnabled, String mainViewSocialMediaName, boolean mainViewSponsorsEnabled, String mainViewSponsorsName, boolean newsEnabled, String newsName, boolean onboardingEnabled, String onboardingName, boolean pinCodeEnabled, String pinCodeName, String pinCodeValue, boolean settingsEnabled, String settingsName, boolean shopEnabled, String shopName, boolean shopPostersEnabled, String shopPostersName, boolean shopProductsEnabled, String shopProductsName, boolean splashScreenSponsorsEnabled, String splashScreenSponsorsName, boolean tabbarFoodEnabled, String tabbarFoodName, int mask0, int mask1, DefaultConstructorMarker marker) {
      // Parameter index k of the 48 is tested against bit k of mask0 when k is below 32, and
      // against bit k-32 of mask1 otherwise. Example: mask0 = 5 (values 1 and 4) and mask1 = 0
      // give language = "" and alertsName = "". alertsEnabled (value 2) and every other argument
      // pass through unchanged. With mask1 = 8 only pinCodeValue is cleared.
      this((mask0 & 1) != 0 ? "" : language,
            (mask0 & 2) != 0 ? false : alertsEnabled,
            (mask0 & 4) != 0 ? "" : alertsName,
            (mask0 & 8) != 0 ? false : faqEnabled,
            (mask0 & 16) != 0 ? "" : faqName,
            (mask0 & 32) != 0 ? false : findMyTentEnabled,
            (mask0 & 64) != 0 ? "" : findMyTentName,
            (mask0 & 128) != 0 ? false : infoFoodEnabled,
            (mask0 & 256) != 0 ? "" : infoFoodName,
            (mask0 & 512) != 0 ? false : mainViewArtistsEnabled,
            (mask0 & 1024) != 0 ? "" : mainViewArtistsName,
            (mask0 & 2048) != 0 ? false : mainViewCalendarEnabled,
            (mask0 & 4096) != 0 ? "" : mainViewCalendarName,
            (mask0 & 8192) != 0 ? false : mainViewDaysLeftCounterEnabled,
            (mask0 & 16384) != 0 ? "" : mainViewDaysLeftCounterName,
            (mask0 & 32768) != 0 ? false : mainViewDontMissEnabled,
            (mask0 & 65536) != 0 ? "" : mainViewDontMissName,
            (mask0 & 131072) != 0 ? false : mainViewExcelEnabled,
            (mask0 & 262144) != 0 ? "" : mainViewExcelName,
            (mask0 & 524288) != 0 ? false : mainViewGenresEnabled,
            (mask0 & 1048576) != 0 ? "" : mainViewGenresName,
            (mask0 & 2097152) != 0 ? false : mainViewPlacesEnabled,
            (mask0 & 4194304) != 0 ? "" : mainViewPlacesName,
            (mask0 & 8388608) != 0 ? false : mainViewPostersEnabled,
            (mask0 & 16777216) != 0 ? "" : mainViewPostersName,
            (mask0 & 33554432) != 0 ? false : mainViewSocialMediaEnabled,
            (mask0 & 67108864) != 0 ? "" : mainViewSocialMediaName,
            (mask0 & 134217728) != 0 ? false : mainViewSponsorsEnabled,
            (mask0 & 268435456) != 0 ? "" : mainViewSponsorsName,
            (mask0 & 536870912) != 0 ? false : newsEnabled,
            (mask0 & 1073741824) != 0 ? "" : newsName,
            (mask0 & Integer.MIN_VALUE) != 0 ? false : onboardingEnabled,
            (mask1 & 1) != 0 ? "" : onboardingName,
            (mask1 & 2) != 0 ? false : pinCodeEnabled,
            (mask1 & 4) != 0 ? "" : pinCodeName,
            (mask1 & 8) != 0 ? "" : pinCodeValue,
            (mask1 & 16) != 0 ? false : settingsEnabled,
            (mask1 & 32) != 0 ? "" : settingsName,
            (mask1 & 64) != 0 ? false : shopEnabled,
            (mask1 & 128) != 0 ? "" : shopName,
            (mask1 & 256) != 0 ? false : shopPostersEnabled,
            (mask1 & 512) != 0 ? "" : shopPostersName,
            (mask1 & 1024) != 0 ? false : shopProductsEnabled,
            (mask1 & 2048) != 0 ? "" : shopProductsName,
            (mask1 & 4096) != 0 ? false : splashScreenSponsorsEnabled,
            (mask1 & 8192) != 0 ? "" : splashScreenSponsorsName,
            (mask1 & 16384) != 0 ? false : tabbarFoodEnabled,
            (mask1 & 32768) != 0 ? "" : tabbarFoodName);
      // Runs after the full constructor has already done the same check and stored every value, so
      // nothing set here depends on its outcome.
      if (this instanceof RealmObjectProxy) {
         ((RealmObjectProxy)this).realm$injectObjectContext();
      }

   }

   /**
    * Public reads go through realmGet$ rather than the field, so a subclass overriding
    * realmGet$alertsEnabled decides what is returned. In a plain AppConfig this is the stored
    * flag, which is false after the no-argument constructor.
    */
   public final boolean getAlertsEnabled() {
      return this.realmGet$alertsEnabled();
   }

   @NotNull
   public final String getAlertsName() {
      return this.realmGet$alertsName();
   }

   public final boolean getFaqEnabled() {
      return this.realmGet$faqEnabled();
   }

   @NotNull
   public final String getFaqName() {
      return this.realmGet$faqName();
   }

   public final boolean getFindMyTentEnabled() {
      return this.realmGet$findMyTentEnabled();
   }

   @NotNull
   public final String getFindMyTentName() {
      return this.realmGet$findMyTentName();
   }

   public final boolean getInfoFoodEnabled() {
      return this.realmGet$infoFoodEnabled();
   }

   @NotNull
   public final String getInfoFoodName() {
      return this.realmGet$infoFoodName();
   }

   /**
    * Returns the language stored at construction or by setLanguage, or "" after the no-argument
    * constructor. The class does no parsing or validation of its contents.
    */
   @NotNull
   public final String getLanguage() {
      return this.realmGet$language();
   }

   public final boolean getMainViewArtistsEnabled() {
      return this.realmGet$mainViewArtistsEnabled();
   }

   @NotNull
   public final String getMainViewArtistsName() {
      return this.realmGet$mainViewArtistsName();
   }

   public final boolean getMainViewCalendarEnabled() {
      return this.realmGet$mainViewCalendarEnabled();
   }

   @NotNull
   public final String getMainViewCalendarName() {
      return this.realmGet$mainViewCalendarName();
   }

   public final boolean getMainViewDaysLeftCounterEnabled() {
      return this.realmGet$mainViewDaysLeftCounterEnabled();
   }

   @NotNull
   public final String getMainViewDaysLeftCounterName() {
      return this.realmGet$mainViewDaysLeftCounterName();
   }

   public final boolean getMainViewDontMissEnabled() {
      return this.realmGet$mainViewDontMissEnabled();
   }

   @NotNull
   public final String getMainViewDontMissName() {
      return this.realmGet$mainViewDontMissName();
   }

   public final boolean getMainViewExcelEnabled() {
      return this.realmGet$mainViewExcelEnabled();
   }

   @NotNull
   public final String getMainViewExcelName() {
      return this.realmGet$mainViewExcelName();
   }

   public final boolean getMainViewGenresEnabled() {
      return this.realmGet$mainViewGenresEnabled();
   }

   @NotNull
   public final String getMainViewGenresName() {
      return this.realmGet$mainViewGenresName();
   }

   public final boolean getMainViewPlacesEnabled() {
      return this.realmGet$mainViewPlacesEnabled();
   }

   @NotNull
   public final String getMainViewPlacesName() {
      return this.realmGet$mainViewPlacesName();
   }

   public final boolean getMainViewPostersEnabled() {
      return this.realmGet$mainViewPostersEnabled();
   }

   @NotNull
   public final String getMainViewPostersName() {
      return this.realmGet$mainViewPostersName();
   }

   public final boolean getMainViewSocialMediaEnabled() {
      return this.realmGet$mainViewSocialMediaEnabled();
   }

   @NotNull
   public final String getMainViewSocialMediaName() {
      return this.realmGet$mainViewSocialMediaName();
   }

   public final boolean getMainViewSponsorsEnabled() {
      return this.realmGet$mainViewSponsorsEnabled();
   }

   @NotNull
   public final String getMainViewSponsorsName() {
      return this.realmGet$mainViewSponsorsName();
   }

   public final boolean getNewsEnabled() {
      return this.realmGet$newsEnabled();
   }

   @NotNull
   public final String getNewsName() {
      return this.realmGet$newsName();
   }

   /**
    * Reads the onboarding flag independently of its name. The two values are never checked against
    * each other, so an enabled entry may still have an empty name.
    */
   public final boolean getOnboardingEnabled() {
      return this.realmGet$onboardingEnabled();
   }

   @NotNull
   public final String getOnboardingName() {
      return this.realmGet$onboardingName();
   }

   public final boolean getPinCodeEnabled() {
      return this.realmGet$pinCodeEnabled();
   }

   @NotNull
   public final String getPinCodeName() {
      return this.realmGet$pinCodeName();
   }

   /**
    * Returns the stored pin code string as is. This class does no comparison, hashing or masking
    * of it.
    */
   @NotNull
   public final String getPinCodeValue() {
      return this.realmGet$pinCodeValue();
   }

   public final boolean getSettingsEnabled() {
      return this.realmGet$settingsEnabled();
   }

   @NotNull
   public final String getSettingsName() {
      return this.realmGet$settingsName();
   }

   public final boolean getShopEnabled() {
      return this.realmGet$shopEnabled();
   }

   @NotNull
   public final String getShopName() {
      return this.realmGet$shopName();
   }

   public final boolean getShopPostersEnabled() {
      return this.realmGet$shopPostersEnabled();
   }

   @NotNull
   public final String getShopPostersName() {
      return this.realmGet$shopPostersName();
   }

   public final boolean getShopProductsEnabled() {
      return this.realmGet$shopProductsEnabled();
   }

   @NotNull
   public final String getShopProductsName() {
      return this.realmGet$shopProductsName();
   }

   public final boolean getSplashScreenSponsorsEnabled() {
      return this.realmGet$splashScreenSponsorsEnabled();
   }

   @NotNull
   public final String getSplashScreenSponsorsName() {
      return this.realmGet$splashScreenSponsorsName();
   }

   public final boolean getTabbarFoodEnabled() {
      return this.realmGet$tabbarFoodEnabled();
   }

   /**
    * This is the last public getter. Like every other one, it reads through the matching realmGet$
    * method and adds no default for a null or empty value.
    */
   @NotNull
   public final String getTabbarFoodName() {
      return this.realmGet$tabbarFoodName();
   }

   /**
    * The realmGet$ methods read the backing fields directly and hold no other logic. Because every
    * public getter calls one of them, they form the single read path that a subclass can replace.
    */
   @Override
   public boolean realmGet$alertsEnabled() {
      return this.alertsEnabled;
   }

   @Override
   public String realmGet$alertsName() {
      return this.alertsName;
   }

   @Override
   public boolean realmGet$faqEnabled() {
      return this.faqEnabled;
   }

   @Override
   public String realmGet$faqName() {
      return this.faqName;
   }

   @Override
   public boolean realmGet$findMyTentEnabled() {
      return this.findMyTentEnabled;
   }

   @Override
   public String realmGet$findMyTentName() {
      return this.findMyTentName;
   }

   @Override
   public boolean realmGet$infoFoodEnabled() {
      return this.infoFoodEnabled;
   }

   @Override
   public String realmGet$infoFoodName() {
      return this.infoFoodName;
   }

   /**
    * Reads the language field directly. There is no flag counterpart for language, so this is the
    * only string read with no paired boolean.
    */
   @Override
   public String realmGet$language() {
      return this.language;
   }

   @Override
   public boolean realmGet$mainViewArtistsEnabled() {
      return this.mainViewArtistsEnabled;
   }

   @Override
   public String realmGet$mainViewArtistsName() {
      return this.mainViewArtistsName;
   }

   @Override
   public boolean realmGet$mainViewCalendarEnabled() {
      return this.mainViewCalendarEnabled;
   }

   @Override
   public String realmGet$mainViewCalendarName() {
      return this.mainViewCalendarName;
   }

   @Override
   public boolean realmGet$mainViewDaysLeftCounterEnabled() {
      return this.mainViewDaysLeftCounterEnabled;
   }

   @Override
   public String realmGet$mainViewDaysLeftCounterName() {
      return this.mainViewDaysLeftCounterName;
   }

   @Override
   public boolean realmGet$mainViewDontMissEnabled() {
      return this.mainViewDontMissEnabled;
   }

   @Override
   public String realmGet$mainViewDontMissName() {
      return this.mainViewDontMissName;
   }

   @Override
   public boolean realmGet$mainViewExcelEnabled() {
      return this.mainViewExcelEnabled;
   }

   @Override
   public String realmGet$mainViewExcelName() {
      return this.mainViewExcelName;
   }

   @Override
   public boolean realmGet$mainViewGenresEnabled() {
      return this.mainViewGenresEnabled;
   }

   @Override
   public String realmGet$mainViewGenresName() {
      return this.mainViewGenresName;
   }

   @Override
   public boolean realmGet$mainViewPlacesEnabled() {
      return this.mainViewPlacesEnabled;
   }

   @Override
   public String realmGet$mainViewPlacesName() {
      return this.mainViewPlacesName;
   }

   @Override
   public boolean realmGet$mainViewPostersEnabled() {
      return this.mainViewPostersEnabled;
   }

   @Override
   public String realmGet$mainViewPostersName() {
      return this.mainViewPostersName;
   }

   @Override
   public boolean realmGet$mainViewSocialMediaEnabled() {
      return this.mainViewSocialMediaEnabled;
   }

   @Override
   public String realmGet$mainViewSocialMediaName() {
      return this.mainViewSocialMediaName;
   }

   @Override
   public boolean realmGet$mainViewSponsorsEnabled() {
      return this.mainViewSponsorsEnabled;
   }

   @Override
   public String realmGet$mainViewSponsorsName() {
      return this.mainViewSponsorsName;
   }

   @Override
   public boolean realmGet$newsEnabled() {
      return this.newsEnabled;
   }

   @Override
   public String realmGet$newsName() {
      return this.newsName;
   }

   @Override
   public boolean realmGet$onboardingEnabled() {
      return this.onboardingEnabled;
   }

   @Override
   public String realmGet$onboardingName() {
      return this.onboardingName;
   }

   @Override
   public boolean realmGet$pinCodeEnabled() {
      return this.pinCodeEnabled;
   }

   @Override
   public String realmGet$pinCodeName() {
      return this.pinCodeName;
   }

   /**
    * Reads pinCodeValue directly, with no transformation. The value is exactly what the last
    * realmSet$pinCodeValue call stored.
    */
   @Override
   public String realmGet$pinCodeValue() {
      return this.pinCodeValue;
   }

   @Override
   public boolean realmGet$settingsEnabled() {
      return this.settingsEnabled;
   }

   @Override
   public String realmGet$settingsName() {
      return this.settingsName;
   }

   @Override
   public boolean realmGet$shopEnabled() {
      return this.shopEnabled;
   }

   @Override
   public String realmGet$shopName() {
      return this.shopName;
   }

   @Override
   public boolean realmGet$shopPostersEnabled() {
      return this.shopPostersEnabled;
   }

   @Override
   public String realmGet$shopPostersName() {
      return this.shopPostersName;
   }

   @Override
   public boolean realmGet$shopProductsEnabled() {
      return this.shopProductsEnabled;
   }

   @Override
   public String realmGet$shopProductsName() {
      return this.shopProductsName;
   }

   @Override
   public boolean realmGet$splashScreenSponsorsEnabled() {
      return this.splashScreenSponsorsEnabled;
   }

   @Override
   public String realmGet$splashScreenSponsorsName() {
      return this.splashScreenSponsorsName;
   }

   @Override
   public boolean realmGet$tabbarFoodEnabled() {
      return this.tabbarFoodEnabled;
   }

   @Override
   public String realmGet$tabbarFoodName() {
      return this.tabbarFoodName;
   }

   /**
    * The realmSet$ methods assign without null checks or validation. The non-null rule for strings
    * is enforced only by the constructors and the public setters before they call in here.
    */
   @Override
   public void realmSet$alertsEnabled(boolean alertsEnabled) {
      this.alertsEnabled = alertsEnabled;
   }

   @Override
   public void realmSet$alertsName(String alertsName) {
      this.alertsName = alertsName;
   }

   @Override
   public void realmSet$faqEnabled(boolean faqEnabled) {
      this.faqEnabled = faqEnabled;
   }

   @Override
   public void realmSet$faqName(String faqName) {
      this.faqName = faqName;
   }

   @Override
   public void realmSet$findMyTentEnabled(boolean findMyTentEnabled) {
      this.findMyTentEnabled = findMyTentEnabled;
   }

   @Override
   public void realmSet$findMyTentName(String findMyTentName) {
      this.findMyTentName = findMyTentName;
   }

   @Override
   public void realmSet$infoFoodEnabled(boolean infoFoodEnabled) {
      this.infoFoodEnabled = infoFoodEnabled;
   }

   @Override
   public void realmSet$infoFoodName(String infoFoodName) {
      this.infoFoodName = infoFoodName;
   }

   /**
    * Writes language directly. Unlike setLanguage, it accepts null, so a caller using this method
    * takes over the non-null rule.
    */
   @Override
   public void realmSet$language(String language) {
      this.language = language;
   }

   @Override
   public void realmSet$mainViewArtistsEnabled(boolean mainViewArtistsEnabled) {
      this.mainViewArtistsEnabled = mainViewArtistsEnabled;
   }

   @Override
   public void realmSet$mainViewArtistsName(String mainViewArtistsName) {
      this.mainViewArtistsName = mainViewArtistsName;
   }

   @Override
   public void realmSet$mainViewCalendarEnabled(boolean mainViewCalendarEnabled) {
      this.mainViewCalendarEnabled = mainViewCalendarEnabled;
   }

   @Override
   public void realmSet$mainViewCalendarName(String mainViewCalendarName) {
      this.mainViewCalendarName = mainViewCalendarName;
   }

   @Override
   public void realmSet$mainViewDaysLeftCounterEnabled(boolean mainViewDaysLeftCounterEnabled) {
      this.mainViewDaysLeftCounterEnabled = mainViewDaysLeftCounterEnabled;
   }

   @Override
   public void realmSet$mainViewDaysLeftCounterName(String mainViewDaysLeftCounterName) {
      this.mainViewDaysLeftCounterName = mainViewDaysLeftCounterName;
   }

   @Override
   public void realmSet$mainViewDontMissEnabled(boolean mainViewDontMissEnabled) {
      this.mainViewDontMissEnabled = mainViewDontMissEnabled;
   }

   @Override
   public void realmSet$mainViewDontMissName(String mainViewDontMissName) {
      this.mainViewDontMissName = mainViewDontMissName;
   }

   @Override
   public void realmSet$mainViewExcelEnabled(boolean mainViewExcelEnabled) {
      this.mainViewExcelEnabled = mainViewExcelEnabled;
   }

   @Override
   public void realmSet$mainViewExcelName(String mainViewExcelName) {
      this.mainViewExcelName = mainViewExcelName;
   }

   @Override
   public void realmSet$mainViewGenresEnabled(boolean mainViewGenresEnabled) {
      this.mainViewGenresEnabled = mainViewGenresEnabled;
   }

   @Override
   public void realmSet$mainViewGenresName(String mainViewGenresName) {
      this.mainViewGenresName = mainViewGenresName;
   }

   @Override
   public void realmSet$mainViewPlacesEnabled(boolean mainViewPlacesEnabled) {
      this.mainViewPlacesEnabled = mainViewPlacesEnabled;
   }

   @Override
   public void realmSet$mainViewPlacesName(String mainViewPlacesName) {
      this.mainViewPlacesName = mainViewPlacesName;
   }

   @Override
   public void realmSet$mainViewPostersEnabled(boolean mainViewPostersEnabled) {
      this.mainViewPostersEnabled = mainViewPostersEnabled;
   }

   @Override
   public void realmSet$mainViewPostersName(String mainViewPostersName) {
      this.mainViewPostersName = mainViewPostersName;
   }

   @Override
   public void realmSet$mainViewSocialMediaEnabled(boolean mainViewSocialMediaEnabled) {
      this.mainViewSocialMediaEnabled = mainViewSocialMediaEnabled;
   }

   @Override
   public void realmSet$mainViewSocialMediaName(String mainViewSocialMediaName) {
      this.mainViewSocialMediaName = mainViewSocialMediaName;
   }

   @Override
   public void realmSet$mainViewSponsorsEnabled(boolean mainViewSponsorsEnabled) {
      this.mainViewSponsorsEnabled = mainViewSponsorsEnabled;
   }

   @Override
   public void realmSet$mainViewSponsorsName(String mainViewSponsorsName) {
      this.mainViewSponsorsName = mainViewSponsorsName;
   }

   @Override
   public void realmSet$newsEnabled(boolean newsEnabled) {
      this.newsEnabled = newsEnabled;
   }

   @Override
   public void realmSet$newsName(String newsName) {
      this.newsName = newsName;
   }

   @Override
   public void realmSet$onboardingEnabled(boolean onboardingEnabled) {
      this.onboardingEnabled = onboardingEnabled;
   }

   @Override
   public void realmSet$onboardingName(String onboardingName) {
      this.onboardingName = onboardingName;
   }

   @Override
   public void realmSet$pinCodeEnabled(boolean pinCodeEnabled) {
      this.pinCodeEnabled = pinCodeEnabled;
   }

   @Override
   public void realmSet$pinCodeName(String pinCodeName) {
      this.pinCodeName = pinCodeName;
   }

   /**
    * Stores the pin code value exactly as given, with no trimming, length or format check.
    */
   @Override
   public void realmSet$pinCodeValue(String pinCodeValue) {
      this.pinCodeValue = pinCodeValue;
   }

   @Override
   public void realmSet$settingsEnabled(boolean settingsEnabled) {
      this.settingsEnabled = settingsEnabled;
   }

   @Override
   public void realmSet$settingsName(String settingsName) {
      this.settingsName = settingsName;
   }

   @Override
   public void realmSet$shopEnabled(boolean shopEnabled) {
      this.shopEnabled = shopEnabled;
   }

   @Override
   public void realmSet$shopName(String shopName) {
      this.shopName = shopName;
   }

   @Override
   public void realmSet$shopPostersEnabled(boolean shopPostersEnabled) {
      this.shopPostersEnabled = shopPostersEnabled;
   }

   @Override
   public void realmSet$shopPostersName(String shopPostersName) {
      this.shopPostersName = shopPostersName;
   }

   @Override
   public void realmSet$shopProductsEnabled(boolean shopProductsEnabled) {
      this.shopProductsEnabled = shopProductsEnabled;
   }

   @Override
   public void realmSet$shopProductsName(String shopProductsName) {
      this.shopProductsName = shopProductsName;
   }

   @Override
   public void realmSet$splashScreenSponsorsEnabled(boolean splashScreenSponsorsEnabled) {
      this.splashScreenSponsorsEnabled = splashScreenSponsorsEnabled;
   }

   @Override
   public void realmSet$splashScreenSponsorsName(String splashScreenSponsorsName) {
      this.splashScreenSponsorsName = splashScreenSponsorsName;
   }

   @Override
   public void realmSet$tabbarFoodEnabled(boolean tabbarFoodEnabled) {
      this.tabbarFoodEnabled = tabbarFoodEnabled;
   }

   @Override
   public void realmSet$tabbarFoodName(String tabbarFoodName) {
      // This is the last backing write. Every public tabbarFood setter path ends here, so it is
      // the one place where a subclass can intercept changes to tabbarFoodName.
      this.tabbarFoodName = tabbarFoodName;
   }

   /**
    * The boolean setters forward straight to realmSet$ with no check, since a primitive cannot be
    * null.
    */
   public final void setAlertsEnabled(boolean alertsEnabled) {
      this.realmSet$alertsEnabled(alertsEnabled);
   }

   /**
    * The string setters check for null first, with "<set-?>" as the parameter label in the error,
    * then forward to realmSet$. A null throws before the realmSet$ call, so the current value
    * stays in place.
    */
   public final void setAlertsName(@NotNull String alertsName) {
      Intrinsics.checkParameterIsNotNull(alertsName, "<set-?>");
      this.realmSet$alertsName(alertsName);
   }

   public final void setFaqEnabled(boolean faqEnabled) {
      this.realmSet$faqEnabled(faqEnabled);
   }

   public final void setFaqName(@NotNull String faqName) {
      Intrinsics.checkParameterIsNotNull(faqName, "<set-?>");
      this.realmSet$faqName(faqName);
   }

   public final void setFindMyTentEnabled(boolean findMyTentEnabled) {
      this.realmSet$findMyTentEnabled(findMyTentEnabled);
   }

   public final void setFindMyTentName(@NotNull String findMyTentName) {
      Intrinsics.checkParameterIsNotNull(findMyTentName, "<set-?>");
      this.realmSet$findMyTentName(findMyTentName);
   }

   public final void setInfoFoodEnabled(boolean infoFoodEnabled) {
      this.realmSet$infoFoodEnabled(infoFoodEnabled);
   }

   public final void setInfoFoodName(@NotNull String infoFoodName) {
      Intrinsics.checkParameterIsNotNull(infoFoodName, "<set-?>");
      this.realmSet$infoFoodName(infoFoodName);
   }

   /**
    * Replaces only the language. No other field is touched, so every stored name string keeps its
    * current value.
    */
   public final void setLanguage(@NotNull String language) {
      Intrinsics.checkParameterIsNotNull(language, "<set-?>");
      this.realmSet$language(language);
   }

   public final void setMainViewArtistsEnabled(boolean mainViewArtistsEnabled) {
      this.realmSet$mainViewArtistsEnabled(mainViewArtistsEnabled);
   }

   public final void setMainViewArtistsName(@NotNull String mainViewArtistsName) {
      Intrinsics.checkParameterIsNotNull(mainViewArtistsName, "<set-?>");
      this.realmSet$mainViewArtistsName(mainViewArtistsName);
   }

   public final void setMainViewCalendarEnabled(boolean mainViewCalendarEnabled) {
      this.realmSet$mainViewCalendarEnabled(mainViewCalendarEnabled);
   }

   public final void setMainViewCalendarName(@NotNull String mainViewCalendarName) {
      Intrinsics.checkParameterIsNotNull(mainViewCalendarName, "<set-?>");
      this.realmSet$mainViewCalendarName(mainViewCalendarName);
   }

   public final void setMainViewDaysLeftCounterEnabled(boolean mainViewDaysLeftCounterEnabled) {
      this.realmSet$mainViewDaysLeftCounterEnabled(mainViewDaysLeftCounterEnabled);
   }

   public final void setMainViewDaysLeftCounterName(@NotNull String mainViewDaysLeftCounterName) {
      Intrinsics.checkParameterIsNotNull(mainViewDaysLeftCounterName, "<set-?>");
      this.realmSet$mainViewDaysLeftCounterName(mainViewDaysLeftCounterName);
   }

   public final void setMainViewDontMissEnabled(boolean mainViewDontMissEnabled) {
      this.realmSet$mainViewDontMissEnabled(mainViewDontMissEnabled);
   }

   public final void setMainViewDontMissName(@NotNull String mainViewDontMissName) {
      Intrinsics.checkParameterIsNotNull(mainViewDontMissName, "<set-?>");
      this.realmSet$mainViewDontMissName(mainViewDontMissName);
   }

   public final void setMainViewExcelEnabled(boolean mainViewExcelEnabled) {
      this.realmSet$mainViewExcelEnabled(mainViewExcelEnabled);
   }

   public final void setMainViewExcelName(@NotNull String mainViewExcelName) {
      Intrinsics.checkParameterIsNotNull(mainViewExcelName, "<set-?>");
      this.realmSet$mainViewExcelName(mainViewExcelName);
   }

   public final void setMainViewGenresEnabled(boolean mainViewGenresEnabled) {
      this.realmSet$mainViewGenresEnabled(mainViewGenresEnabled);
   }

   public final void setMainViewGenresName(@NotNull String mainViewGenresName) {
      Intrinsics.checkParameterIsNotNull(mainViewGenresName, "<set-?>");
      this.realmSet$mainViewGenresName(mainViewGenresName);
   }

   public final void setMainViewPlacesEnabled(boolean mainViewPlacesEnabled) {
      this.realmSet$mainViewPlacesEnabled(mainViewPlacesEnabled);
   }

   public final void setMainViewPlacesName(@NotNull String mainViewPlacesName) {
      Intrinsics.checkParameterIsNotNull(mainViewPlacesName, "<set-?>");
      this.realmSet$mainViewPlacesName(mainViewPlacesName);
   }

   public final void setMainViewPostersEnabled(boolean mainViewPostersEnabled) {
      this.realmSet$mainViewPostersEnabled(mainViewPostersEnabled);
   }

   public final void setMainViewPostersName(@NotNull String mainViewPostersName) {
      Intrinsics.checkParameterIsNotNull(mainViewPostersName, "<set-?>");
      this.realmSet$mainViewPostersName(mainViewPostersName);
   }

   public final void setMainViewSocialMediaEnabled(boolean mainViewSocialMediaEnabled) {
      this.realmSet$mainViewSocialMediaEnabled(mainViewSocialMediaEnabled);
   }

   public final void setMainViewSocialMediaName(@NotNull String mainViewSocialMediaName) {
      Intrinsics.checkParameterIsNotNull(mainViewSocialMediaName, "<set-?>");
      this.realmSet$mainViewSocialMediaName(mainViewSocialMediaName);
   }

   public final void setMainViewSponsorsEnabled(boolean mainViewSponsorsEnabled) {
      this.realmSet$mainViewSponsorsEnabled(mainViewSponsorsEnabled);
   }

   public final void setMainViewSponsorsName(@NotNull String mainViewSponsorsName) {
      Intrinsics.checkParameterIsNotNull(mainViewSponsorsName, "<set-?>");
      this.realmSet$mainViewSponsorsName(mainViewSponsorsName);
   }

   public final void setNewsEnabled(boolean newsEnabled) {
      this.realmSet$newsEnabled(newsEnabled);
   }

   public final void setNewsName(@NotNull String newsName) {
      Intrinsics.checkParameterIsNotNull(newsName, "<set-?>");
      this.realmSet$newsName(newsName);
   }

   /**
    * Changes only the flag. onboardingName keeps its value, so turning the flag back on makes
    * getOnboardingName return the previously stored name.
    */
   public final void setOnboardingEnabled(boolean onboardingEnabled) {
      this.realmSet$onboardingEnabled(onboardingEnabled);
   }

   public final void setOnboardingName(@NotNull String onboardingName) {
      Intrinsics.checkParameterIsNotNull(onboardingName, "<set-?>");
      this.realmSet$onboardingName(onboardingName);
   }

   public final void setPinCodeEnabled(boolean pinCodeEnabled) {
      this.realmSet$pinCodeEnabled(pinCodeEnabled);
   }

   public final void setPinCodeName(@NotNull String pinCodeName) {
      Intrinsics.checkParameterIsNotNull(pinCodeName, "<set-?>");
      this.realmSet$pinCodeName(pinCodeName);
   }

   /**
    * Accepts any non-null string, including "", and stores it through realmSet$pinCodeValue
    * without looking at pinCodeEnabled.
    */
   public final void setPinCodeValue(@NotNull String pinCodeValue) {
      Intrinsics.checkParameterIsNotNull(pinCodeValue, "<set-?>");
      this.realmSet$pinCodeValue(pinCodeValue);
   }

   public final void setSettingsEnabled(boolean settingsEnabled) {
      this.realmSet$settingsEnabled(settingsEnabled);
   }

   public final void setSettingsName(@NotNull String settingsName) {
      Intrinsics.checkParameterIsNotNull(settingsName, "<set-?>");
      this.realmSet$settingsName(settingsName);
   }

   public final void setShopEnabled(boolean shopEnabled) {
      this.realmSet$shopEnabled(shopEnabled);
   }

   public final void setShopName(@NotNull String shopName) {
      Intrinsics.checkParameterIsNotNull(shopName, "<set-?>");
      this.realmSet$shopName(shopName);
   }

   public final void setShopPostersEnabled(boolean shopPostersEnabled) {
      this.realmSet$shopPostersEnabled(shopPostersEnabled);
   }

   public final void setShopPostersName(@NotNull String shopPostersName) {
      Intrinsics.checkParameterIsNotNull(shopPostersName, "<set-?>");
      this.realmSet$shopPostersName(shopPostersName);
   }

   public final void setShopProductsEnabled(boolean shopProductsEnabled) {
      this.realmSet$shopProductsEnabled(shopProductsEnabled);
   }

   public final void setShopProductsName(@NotNull String shopProductsName) {
      Intrinsics.checkParameterIsNotNull(shopProductsName, "<set-?>");
      this.realmSet$shopProductsName(shopProductsName);
   }

   public final void setSplashScreenSponsorsEnabled(boolean splashScreenSponsorsEnabled) {
      this.realmSet$splashScreenSponsorsEnabled(splashScreenSponsorsEnabled);
   }

   public final void setSplashScreenSponsorsName(@NotNull String splashScreenSponsorsName) {
      Intrinsics.checkParameterIsNotNull(splashScreenSponsorsName, "<set-?>");
      this.realmSet$splashScreenSponsorsName(splashScreenSponsorsName);
   }

   public final void setTabbarFoodEnabled(boolean tabbarFoodEnabled) {
      this.realmSet$tabbarFoodEnabled(tabbarFoodEnabled);
   }

   /**
    * This is the last setter. Like the other string setters it null-checks and then writes through
    * realmSet$, so a subclass overriding realmSet$tabbarFoodName sees the change.
    */
   public final void setTabbarFoodName(@NotNull String tabbarFoodName) {
      Intrinsics.checkParameterIsNotNull(tabbarFoodName, "<set-?>");
      this.realmSet$tabbarFoodName(tabbarFoodName);
   }
}
