/*
 * Adapts OneSignal's received and opened callbacks to a NotificationListener. When a push arrives,
 * its payload title and body go to the listener together with a Bundle holding only those extra
 * data values that are Integers or Strings. Opening a notification just signals the listener,
 * without passing on any result details. Checked JSON errors are rethrown unchecked, so they
 * surface in the OneSignal callback thread rather than being swallowed.
 */
package app.notification.onesignal;

import android.os.Bundle;
import android.util.Log;

import com.onesignal.OSNotification;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;

import app.notification.listener.NotificationListener;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class OneSignalNotificationHandler implements OneSignal.NotificationReceivedHandler,OneSignal.NotificationOpenedHandler {

    private final NotificationListener listener;

    public OneSignalNotificationHandler(NotificationListener listener){
        this.listener = listener;
    }

    @Override
    public final void notificationReceived(OSNotification notification){
        try {
            Log.d("NotificationHandler","Notification received");
            // Logs the whole notification as JSON indented by two spaces; toString(2) can throw
            // JSONException, which the catch below rethrows.
            Log.d("NotificationHandler",notification.toJSONObject().toString(2));

            JSONObject data = notification.payload.additionalData;
            Bundle bundle = new Bundle();
            Iterator<String> iter = data.keys();
            while(iter.hasNext()){
                String key = iter.next();
                Object value = data.get(key);
                // Only Integer and String values are copied; any other JSON type, such as Long,
                // Double, Boolean or a nested object, is silently dropped from the Bundle.
                if(value instanceof Integer){
                    bundle.putInt(key,(Integer)value);
                }else if(value instanceof String){
                    bundle.putString(key,(String)value);
                }
            }
            listener.onNotificationReceived(notification.payload.title,notification.payload.body,bundle);
        } catch (JSONException e) {
            // The throw statement satisfies the compiler; sneakyThrow itself throws the original
            // JSONException before anything is returned.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void notificationOpened(OSNotificationOpenResult result){
        // The open result is ignored; the listener gets a bare signal.
        listener.onNotificationResult();
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
