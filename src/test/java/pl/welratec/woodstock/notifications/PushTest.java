/*
 * Delivers pushes through OneSignal's deliverNotification and openNotification. It then idles the
 * main looper so the app's handlers run, and checks the result. An order-ready push must post a
 * system notification, be kept in the shopping cart storage and open the alerts when tapped. A
 * plain push that is opened must lead to the same screen.
 */
package pl.welratec.woodstock.notifications;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.onesignal.OSNotification;
import com.onesignal.OneSignal;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import pl.welratec.woodstock.cart.ShoppingCartModule;
import pl.welratec.woodstock.toplevel.info.InfoFragment;
import pl.welratec.woodstock.toplevel.info.view.alerts.AlertsFragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Pushes reach the app through the OneSignal stand-in the app initialised at its start. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void orderPushIsShownKeptForTheShopAndItsTapOpensTheAlerts() throws Exception {
        OneSignal.deliverNotification("Order ready", "Collect it at the Food Court",
                new JSONObject().put("type", "shop_order_ready").put("shop_id", "1"));
        // Runs the tasks the delivery queued on the main looper, so the notification exists before
        // the manager is read.
        ShadowLooper.idleMainLooper();

        // get(0) takes this push as the first notification posted in the test.
        Notification shown = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals("Order ready", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The module is built only to reach the cart storage through the app's preferences, whose
        // notification list must hold this push first.
        ShoppingCartModule shop = new ShoppingCartModule();
        assertEquals("Order ready", shop.provideShoppingCartStorage(shop.provideSharedPreferences(app)).getNotifications().get(0).getTitle());
        // Sending the content intent acts as the user's tap; the activity it starts is then read
        // from the application shadow.
        shown.contentIntent.send();
        assertOpensAlerts(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void openedPushGoesToTheAlerts() throws Exception {
        OSNotification push = OneSignal.deliverNotification("Storm", "Take shelter", null);
        OneSignal.openNotification(push);
        ShadowLooper.idleMainLooper();

        assertOpensAlerts(shadowOf(app).getNextStartedActivity());
    }

    /**
     * The target is checked by class name and two string extras: the top-level screen to show and
     * the pager page inside it.
     */
    private static void assertOpensAlerts(Intent intent) {
        assertEquals("pl.welratec.woodstock.toplevel.navigation.view.TopLevelActivity", intent.getComponent().getClassName());
        assertEquals(InfoFragment.class.getName(), intent.getStringExtra("NAVIGATE_TO_SCREEN_CLASS"));
        assertEquals(AlertsFragment.class.getName(), intent.getStringExtra("MOVE_TO_PAGER_VIEW"));
    }
}
