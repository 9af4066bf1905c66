/*
 * Sets up OneSignal with one handler that serves both receive and open events, and forwards
 * subscription and tag calls to the OneSignal static API. initialize has to run before the other
 * methods, because they all act on the SDK state that init() creates.
 */
package app.notification.onesignal;

import android.content.Context;

import com.onesignal.OSPermissionSubscriptionState;
import com.onesignal.OSSubscriptionState;
import com.onesignal.OneSignal;

import app.notification.listener.NotificationListener;
import app.notification.service.NotificationService;

public final class OneSignalNotificationService implements NotificationService {

    @Override
    public void initialize(Context context, NotificationListener listener){
        OneSignalNotificationHandler handler = new OneSignalNotificationHandler(listener);

        OneSignal.Builder oneSignalBuilder = OneSignal.startInit(context);
        // Shows a system notification even while the app is in the foreground.
        oneSignalBuilder.inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification);
        // Drops the push subscription once the user turns notifications off.
        oneSignalBuilder.unsubscribeWhenNotificationsAreDisabled(true);
        // The same handler goes in under each of its two interface types.
        oneSignalBuilder.setNotificationReceivedHandler(handler);
        oneSignalBuilder.setNotificationOpenedHandler(handler);
        oneSignalBuilder.init();
    }
    @Override
    public String getSubscriptionStatus(){
        OSPermissionSubscriptionState state = OneSignal.getPermissionSubscriptionState();
        OSSubscriptionState subscriptionState = state.getSubscriptionStatus();
        // Returns the subscription's user id, not a status flag, despite the method name.
        return subscriptionState.getUserId();
    }
    @Override
    public void  sendTag(String key, String value){
        OneSignal.sendTag(key,value);
    }

    @Override
    public void removeTag(String key){
        OneSignal.deleteTag(key);
    }
}
