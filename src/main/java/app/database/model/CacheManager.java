/*
 * Lifecycle contract for the local cache: set it up, import data from an older version, and clear
 * it.
 */
package app.database.model;

import android.content.Context;

public interface CacheManager {
   void clear();

   void initialize(Context context);

   void migrate(Context context, int old);
}
