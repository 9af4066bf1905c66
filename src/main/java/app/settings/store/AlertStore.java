/*
 * Records for each alert id whether that one-time alert has been shown.
 */
package app.settings.store;

public interface AlertStore {
   boolean isAlertShown(String alertId);

   void markAlertShown(String alertId);
}
