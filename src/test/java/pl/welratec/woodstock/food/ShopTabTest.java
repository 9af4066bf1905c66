/*
 * Runs the Shop screens end to end against the local order server, driving the UI through
 * ShopScreens. The class rule starts the server on a free port before the app starts, and each
 * test starts it again and stops it afterwards. One test reads the seller list on the Info tab's
 * page. The other opens the first seller, adds a product, orders from the cart, then goes back and
 * reads the order's number and status.
 */
package pl.welratec.woodstock.food;

import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pl.welratec.woodstock.R;
import pl.welratec.woodstock.ViewIds;
import pl.welratec.woodstock.favorites.AppScreens;
import stubs.shopserver.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static pl.welratec.woodstock.food.ShopScreens.dialogText;
import static pl.welratec.woodstock.food.ShopScreens.tapInDialog;

@RunWith(RobolectricTestRunner.class)
public class ShopTabTest {

    @ClassRule
    public static final ExternalResource orders = ShopScreens.orderServer();

    @Before
    public void startServer() throws Exception {
        ShopServer.start();
    }

    /**
     * System properties outlive a test, so clearing the location here keeps one test's position
     * from reaching the next.
     */
    @After
    public void stopServer() {
        ShopServer.stop();
        ShopScreens.clearLocation();
    }

    /**
     * Reads the text of a TextView inside a row; a cast error follows if the id names another kind
     * of view.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void infoPagerPageListsSellersWithTagsAndDiscountBadge() throws Exception {
        ShopScreens shop = ShopScreens.open(AppScreens.INFO, FoodFragment2.class);

        assertTrue(shop.view(R.id.item_food_list_header_posters).isShown());
        // Seller rows begin at adapter position 1, with the poster header above them;
        // ShopScreens.seller makes the same shift.
        assertEquals("Dumpling House", text(shop.row(ViewIds.food_list, 1), R.id.item_food_list_title));
        // The tags string is compared as built, spaces included, so any change in how tags are
        // joined breaks this assertion.
        assertEquals("COFFEE  DISCOUNT ", text(shop.row(ViewIds.food_list, 2), R.id.item_food_list_tags));
    }

    @Test
    public void sellerMenuAddsToCartAndTheOrderIsPlacedWithItsNumberAndStatus() throws Exception {
        ShopScreens shop = ShopScreens.seller(0);
        assertEquals("Fri 10:00-23:00\nSat 10:00-23:00", shop.<TextView>view(R.id.food_info_opening_hours).getText().toString());
        shop.showPage(1);
        assertEquals("18 zł", text(shop.row(R.id.food_menu_list, 0), R.id.item_shop_product_price));

        shop.addToCart(1);
        // The left button closes the add-to-cart prompt; the cart is then opened from the cart
        // icon's parent view.
        tapInDialog(R.id.dialog_shopping_button_left);
        assertEquals("1", shop.<TextView>view(R.id.view_shopping_cart_icon_counter).getText().toString());
        ((View) shop.view(R.id.view_shopping_cart_icon).getParent()).performClick();
        ShopScreens.settle();
        // A location must be set before ordering; these are the same coordinates orderAtShop uses.
        shop.locate("50.0614", "19.9366");
        tapInDialog(R.id.shopping_cart_order);

        assertTrue(dialogText(R.id.dialog_shopping_message).endsWith("Order number: 1-1"));
        tapInDialog(R.id.dialog_shopping_button_single);
        // Once the confirmation is closed, the counter is hidden rather than showing zero.
        assertEquals(View.GONE, shop.view(R.id.view_shopping_cart_icon_counter).getVisibility());
        // Back returns to the seller list, where row 1 now leads to the placed order's screen.
        shop.back();
        shop.row(ViewIds.food_list, 1).performClick();
        ShopScreens.settle();
        assertEquals("Order number: 1-1", shop.<TextView>view(R.id.shop_order_number).getText().toString());
        assertEquals("Status: received", shop.<TextView>view(R.id.shop_order_current_status).getText().toString());
    }
}
