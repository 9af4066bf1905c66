/*
 * Typed getters and setters for persisted user settings: tent location, language, push categories,
 * first-launch, first-favourite and onboarding flags, reminder lead time, and a PIN code hash.
 */
package app.settings.store;

public interface AppSettings {
   String getTentLocation();

   void setTentLocation(String tentLocation);

   /**
    * Removes the stored location, unlike storing an empty value.
    */
   void clearTentLocation();

   String getSelectedLanguage();

   void setSelectedLanguage(String language);

   void setPushCategoryEnabled(String pushNotificationCategoryId, boolean enabled);

   boolean isPushCategoryEnabled(String pushNotificationCategoryId);

   void setFirstAppLaunch(boolean firstAppLaunch);

   boolean isFirstAppLaunch();

   void setFirstFavourite(boolean firstFavourite);

   boolean isFirstFavourite();

   void setOnboardingEnabled(boolean onboardingEnabled);

   boolean isOnboardingEnabled();

   void setConcertNotificationTime(int timeBeforeNotification);

   int getConcertNotificationTime();

   void setPinCodeHash(String pinCodeHash);

   String getPinCodeHash();
}
