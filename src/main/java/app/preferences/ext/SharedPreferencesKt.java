/*
 * Static helpers that read or write one SharedPreferences value each, taking a default for reads.
 * Every write opens its own editor and calls apply(), so the change is visible in memory at once
 * and reaches disk asynchronously, with no report of a failed write.
 */
package app.preferences.ext;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class SharedPreferencesKt {
   public static final int getIntPreference(SharedPreferences preferences, String key, int defaultValue) {
      Intrinsics.checkNotNullParameter(preferences, "$this$get");
      Intrinsics.checkNotNullParameter(key, "key");
      // Returns defaultValue when the key is missing; a value of another type under the key makes
      // getInt throw ClassCastException.
      return preferences.getInt(key, defaultValue);
   }

   public static final String getStringPreference(SharedPreferences preferences, String key, String defaultValue) {
      Intrinsics.checkNotNullParameter(preferences, "$this$get");
      Intrinsics.checkNotNullParameter(key, "key");
      // defaultValue may be null, and it is returned as is when the key is missing.
      return preferences.getString(key, defaultValue);
   }

   public static final void removePreference(SharedPreferences preferences, String key) {
      Intrinsics.checkNotNullParameter(preferences, "$this$remove");
      Intrinsics.checkNotNullParameter(key, "key");
      // Removing a key that is not present leaves the file unchanged.
      preferences.edit().remove(key).apply();
   }

   public static final boolean getBooleanPreference(SharedPreferences preferences, String key, boolean defaultValue) {
      Intrinsics.checkNotNullParameter(preferences, "$this$get");
      Intrinsics.checkNotNullParameter(key, "key");
      return preferences.getBoolean(key, defaultValue);
   }

   public static final void putIntPreference(SharedPreferences preferences, String key, int value) {
      Intrinsics.checkNotNullParameter(preferences, "$this$store");
      Intrinsics.checkNotNullParameter(key, "key");
      // Separate editors mean separate commits; e.g. putIntPreference then putStringPreference
      // schedules two writes, not one.
      preferences.edit().putInt(key, value).apply();
   }

   public static final void putStringPreference(SharedPreferences preferences, String key, String value) {
      Intrinsics.checkNotNullParameter(preferences, "$this$store");
      Intrinsics.checkNotNullParameter(key, "key");
      // A null value removes the key, the same as removePreference.
      preferences.edit().putString(key, value).apply();
   }

   public static final void putBooleanPreference(SharedPreferences preferences, String key, boolean value) {
      Intrinsics.checkNotNullParameter(preferences, "$this$store");
      Intrinsics.checkNotNullParameter(key, "key");
      preferences.edit().putBoolean(key, value).apply();
   }
}
