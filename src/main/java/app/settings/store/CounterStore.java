/*
 * Keeps integer counts by string key, which can be read one at a time or all together.
 */
package app.settings.store;

import java.util.Map;

public interface CounterStore {
   int getCount(String key);

   void setCount(String key, int count);

   void remove(String key);

   Map<String, Integer> getAllCounts();
}
