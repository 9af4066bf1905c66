/*
 * Tests the order status on the seller's Info page. Before each test, the shop server starts,
 * product row 1 is ordered at seller 0 through the single-button dialog, and the seller is
 * reopened so the page shows the new order. Status text is checked before and after a refresh.
 * Order pushes are delivered through OneSignal.deliverNotification, and the seller is reopened
 * after each one. @After stops the server and clears the location.
 */
package pl.welratec.woodstock.cart;

import android.view.View;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.onesignal.OneSignal;

import pl.welratec.woodstock.R;
import pl.welratec.woodstock.ViewIds;
import pl.welratec.woodstock.food.ShopScreens;
import stubs.shopserver.ShopServer;

import static org.junit.Assert.assertEquals;
import static pl.welratec.woodstock.food.ShopScreens.tapInDialog;

/** The placed order's status on the seller's Info page, and the order pushes. */
@RunWith(RobolectricTestRunner.class)
public class OrderStatusTest {
    private ShopScreens shop;

    /**
     * A class rule, so one ExternalResource from ShopScreens.orderServer covers every test in this
     * class.
     */
    @ClassRule
    public static final ExternalResource orders = ShopScreens.orderServer();

    @Before
    public void placeOrder() throws Exception {
        ShopServer.start();
        shop = ShopScreens.seller(0);
        shop.orderAtShop(1);
        tapInDialog(R.id.dialog_shopping_button_single);
        // The Info page shows the order's status only after the seller is opened again.
        reopenSeller();
    }

    @After
    public void stopServer() {
        ShopServer.stop();
        ShopScreens.clearLocation();
    }

    private void reopenSeller() throws Exception {
        // Two backs leave the seller, then row 1 of the food list opens it again, and settle lets
        // it finish loading.
        shop.back();
        shop.back();
        shop.row(ViewIds.food_list, 1).performClick();
        ShopScreens.settle();
    }

    private String status() {
        return shop.<TextView>view(R.id.shop_order_current_status).getText().toString();
    }

    private void push(String type) throws Exception {
        // The payload carries shop_id "1", matching the order id "1-1" placed before the test.
        OneSignal.deliverNotification("Order 1-1", type, new JSONObject().put("type", type).put("shop_id", "1"));
        ShopScreens.settle();
    }

    @Test
    public void statusIsShownAndRefreshed() throws Exception {
        assertEquals("Status: received", status());

        // The server-side change shows only after the refresh button is tapped.
        ShopServer.setOrderStatus("1-1", "ready");
        shop.tap(R.id.shop_order_refresh_status);
        assertEquals("Status: ready to pick up", status());
    }

    @Test
    public void readyPushKeepsTheOrderCollectedPushClearsItBothGoToAlerts() throws Exception {
        push("shop_order_ready");
        reopenSeller();
        assertEquals(View.VISIBLE, shop.view(R.id.food_info_order_status).getVisibility());

        push("shop_order_collected");
        reopenSeller();
        assertEquals(View.GONE, shop.view(R.id.food_info_order_status).getVisibility());
        // A fresh module builds the notification storage over the app's shared preferences. It
        // therefore reads what the two pushes saved, one entry each.
        ShoppingCartModule module = new ShoppingCartModule();
        NotificationStorage alerts = module.provideShoppingCartStorage(module.provideSharedPreferences(shop.activity.getApplication()));
        assertEquals(2, alerts.getNotifications().size());
    }
}
