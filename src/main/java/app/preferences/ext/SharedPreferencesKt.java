package app.preferences.ext;

import android.content.SharedPreferences;

import h.e.b.j_2;

public final class SharedPreferencesKt {
   /**
    * Returns defaultValue when the key is absent. Android throws ClassCastException if the key
    * holds a value of another type.
    */
   public static final int getIntPreference(SharedPreferences preferences, String key, int defaultValue) {
      j_2.b(preferences, "$this$get");
      j_2.b(key, "key");
      return preferences.getInt(key, defaultValue);
   }

   public static final String getStringPreference(SharedPreferences preferences, String key, String defaultValue) {
      j_2.b(preferences, "$this$get");
      j_2.b(key, "key");
      return preferences.getString(key, defaultValue);
   }

   public static final void removePreference(SharedPreferences preferences, String key) {
      j_2.b(preferences, "$this$remove");
      j_2.b(key, "key");
      // apply() changes the in-memory value at once and writes to disk in the background. It
      // reports no failure to the caller.
      preferences.edit().remove(key).apply();
   }

   public static final boolean getBooleanPreference(SharedPreferences preferences, String key, boolean defaultValue) {
      j_2.b(preferences, "$this$get");
      j_2.b(key, "key");
      return preferences.getBoolean(key, defaultValue);
   }

   /**
    * A later get in the same process sees the new value even before the disk write ends.
    */
   public static final void putIntPreference(SharedPreferences preferences, String key, int value) {
      j_2.b(preferences, "$this$store");
      j_2.b(key, "key");
      preferences.edit().putInt(key, value).apply();
   }

   public static final void putStringPreference(SharedPreferences preferences, String key, String value) {
      j_2.b(preferences, "$this$store");
      j_2.b(key, "key");
      preferences.edit().putString(key, value).apply();
   }

   public static final void putBooleanPreference(SharedPreferences preferences, String key, boolean value) {
      j_2.b(preferences, "$this$store");
      j_2.b(key, "key");
      preferences.edit().putBoolean(key, value).apply();
   }
}
