/*
 * Covers what the cart's order button reports in six cases: out-of-stock items, an unreachable
 * server, a second order while one is pending, a closed shop, a rejected token and a user too far
 * from the shop. Each test starts on the first seller's screen with the order server running. It
 * then changes the server or the user's position, orders through ShopScreens and compares the
 * latest dialog's message with a string resource. Afterwards the server is stopped and the data
 * file and location properties are cleared.
 */
package pl.welratec.woodstock.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pl.welratec.woodstock.R;
import pl.welratec.woodstock.ViewIds;
import pl.welratec.woodstock.food.ShopScreens;
import stubs.shopserver.ShopServer;

import static org.junit.Assert.assertEquals;
import static pl.welratec.woodstock.food.ShopScreens.dialogText;
import static pl.welratec.woodstock.food.ShopScreens.tapInDialog;

/** Each outcome of placing the order from the cart, against the stand-in order server. */
@RunWith(RobolectricTestRunner.class)
public class OrderOutcomeTest {
    /**
     * Set again before each test; it holds the activity and the seller screen that the helpers act
     * on.
     */
    private ShopScreens shop;

    @ClassRule
    public static final ExternalResource orders = ShopScreens.orderServer();

    @Before
    public void openSeller() throws Exception {
        ShopServer.start();
        shop = ShopScreens.seller(0);
    }

    @After
    public void stopServer() {
        ShopServer.stop();
        // Only the rejected-token test sets this property; clearing it keeps it from reaching
        // later starts of the server.
        System.clearProperty("shop.server.data");
        ShopScreens.clearLocation();
    }

    private String text(int id) {
        // Expected messages come from the app's string resources, so a change of wording does not
        // break the assertions.
        return shop.activity.getString(id);
    }

    @Test
    public void itemsOutOfStockAreOfferedForRemoval() throws Exception {
        // The dumplings have variants: adding them opens the variant menu first. None are left of "Large".
        shop.addToCart(0);
        // The variant chosen here goes into the cart only after the add button is tapped again.
        shop.pickVariant(1);
        shop.tap(R.id.shop_product_add_to_cart);
        // The left button closes the prompt, and orderAtShop then adds menu item 1 and orders from
        // the cart.
        tapInDialog(R.id.dialog_shopping_button_left);
        shop.orderAtShop(1);

        assertEquals(text(R.string.shopping_products_missing_message), dialogText(R.id.dialog_shopping_message));
        // Editing the cart after the warning leaves one row, the item that was in stock.
        tapInDialog(R.id.dialog_shopping_button_edit_cart);
        RecyclerView cart = ShopScreens.dialogView(R.id.shopping_cart_list);
        assertEquals(1, cart.getAdapter().getItemCount());
        // The soup's row is the one that showed the dumplings' variant.
        assertEquals(View.GONE, cart.getChildAt(0).findViewById(ViewIds.item_shopping_cart_variant).getVisibility());
    }

    @Test
    public void unreachableServerIsAnUnknownError() throws Exception {
        // With the server stopped, the order request cannot connect, and the app reports this as
        // an unknown failure.
        ShopServer.stop();
        shop.orderAtShop(1);
        assertEquals(text(R.string.shopping_order_failure_unknown), dialogText(R.id.dialog_shopping_message));
    }

    @Test
    public void secondOrderWaitsForTheFirst() throws Exception {
        // The first order succeeds and its dialog is closed; the product screen is still open, so
        // the next add goes straight to the cart.
        shop.orderAtShop(1);
        tapInDialog(R.id.dialog_shopping_button_single);
        shop.tap(R.id.shop_product_add_to_cart);
        tapInDialog(R.id.dialog_shopping_button_right);
        tapInDialog(R.id.shopping_cart_order);

        assertEquals(text(R.string.shopping_order_failure_another_order_in_progress), dialogText(R.id.dialog_shopping_message));
    }

    @Test
    public void closedShopIsReported() throws Exception {
        // Shop "1" is marked closed on the server before the order is sent.
        ShopServer.setShopOpen("1", false);
        shop.orderAtShop(1);
        assertEquals(text(R.string.shopping_order_failure_shop_closed), dialogText(R.id.dialog_shopping_message));
    }

    @Test
    public void rejectedTokenIsAnUnknownError() throws Exception {
        // The server is started again on the data file named by the property, which the @After
        // clears.
        System.setProperty("shop.server.data", "src/test/resources/shopserver/other-token.json");
        ShopServer.start();
        shop.orderAtShop(1);
        assertEquals(text(R.string.shopping_order_failure_unknown), dialogText(R.id.dialog_shopping_message));
    }

    @Test
    public void orderIsPlacedOnlyNearTheShop() throws Exception {
        shop.addToCart(1);
        tapInDialog(R.id.dialog_shopping_button_right);
        // This position differs from the one orderAtShop uses; the app answers with the
        // need-location message instead of placing the order.
        shop.locate("52.2297", "21.0122");
        tapInDialog(R.id.shopping_cart_order);

        assertEquals(text(R.string.shopping_order_need_location), dialogText(R.id.dialog_shopping_message));
    }
}
