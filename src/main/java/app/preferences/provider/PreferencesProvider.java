/*
 * Maps each settings area to its own private SharedPreferences file and wraps that file in the
 * matching store type. Each call asks the Context for the file again and returns a new wrapper.
 * Android gives back the same SharedPreferences object for the same name within a process, so
 * wrappers built over one file share its values.
 */
package app.preferences.provider;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

import app.settings.store.AlertStore;
import app.settings.store.AppSettings;
import app.settings.store.CounterStore;
import app.settings.store.FavoritesStore;
import app.preferences.NotificationPreferences;
import app.preferences.SharedPrefsAlertStore;
import app.preferences.SharedPrefsAppSettings;
import app.preferences.SharedPrefsFavoritesStore;

public final class PreferencesProvider {
   public static final PreferencesProvider instance = new PreferencesProvider();

   private PreferencesProvider() {
   }

   public static final AlertStore getAlertPreferences(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      // The file name is the on-disk key; renaming it starts from an empty file and leaves earlier
      // alert data behind. Mode 0 is MODE_PRIVATE, so only this app can read it.
      SharedPreferences sharedPreferences = context.getSharedPreferences("lineapp_preferences_alerts", 0);
      Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026ES, Context.MODE_PRIVATE)");
      return new SharedPrefsAlertStore(sharedPreferences);
   }

   public static final FavoritesStore getFavoritePreferences(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      SharedPreferences sharedPreferences = context.getSharedPreferences("lineapp_preferences_favorites", 0);
      Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026ES, Context.MODE_PRIVATE)");
      return new SharedPrefsFavoritesStore(sharedPreferences);
   }

   /**
    * Notification data lives in its own file and is exposed as a CounterStore.
    */
   public static final CounterStore getNotificationPreferences(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      SharedPreferences sharedPreferences = context.getSharedPreferences("lineapp_preferences_notification", 0);
      Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026ES, Context.MODE_PRIVATE)");
      return new NotificationPreferences(sharedPreferences);
   }

   public static final AppSettings getSettingsPreferences(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      SharedPreferences sharedPreferences = context.getSharedPreferences("lineapp_preferences_settings", 0);
      Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026ES, Context.MODE_PRIVATE)");
      return new SharedPrefsAppSettings(sharedPreferences);
   }
}
