/*
 * Stores per-key notification counts in SharedPreferences and puts a fixed prefix on every key, so
 * they can share the file with other settings.
 */
package app.preferences

import android.content.SharedPreferences
import app.settings.store.CounterStore
import app.preferences.ext.SharedPreferencesKt

class NotificationPreferences(private val preferences: SharedPreferences) : CounterStore {

    /**
     * A key that has no stored count reads as 0.
     */
    override fun getCount(key: String): Int = SharedPreferencesKt.getIntPreference(preferences, "$prefix$key", 0)

    // Every Int preference is returned, with the notification prefix stripped from its key.
    override fun getAllCounts(): Map<String, Int> = preferences.all.filter { it.value is Int }
        .mapValues { it.value as Int }
        .mapKeys { it.key.removePrefix(prefix) }

    /**
     * Writes and removals build the same prefixed key as getCount, so callers always pass bare
     * keys.
     */
    override fun setCount(key: String, count: Int) = SharedPreferencesKt.putIntPreference(preferences, "$prefix$key", count)

    override fun remove(key: String) = SharedPreferencesKt.removePreference(preferences, "$prefix$key")

    companion object {

        private const val prefix = "lineapp_notification_"

    }

}
