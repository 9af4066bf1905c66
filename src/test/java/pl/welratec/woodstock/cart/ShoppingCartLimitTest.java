/*
 * Checks the cart limit for one product. One add followed by five more taps makes six attempts.
 * The last one is refused with a dialog message, and the cart list keeps five rows.
 */
package pl.welratec.woodstock.cart;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pl.welratec.woodstock.R;
import pl.welratec.woodstock.food.ShopScreens;

import static org.junit.Assert.assertEquals;
import static pl.welratec.woodstock.food.ShopScreens.dialogText;

@RunWith(RobolectricTestRunner.class)
public class ShoppingCartLimitTest {

    @Test
    public void sixthOfOneProductIsRefused() throws Exception {
        ShopScreens shop = ShopScreens.seller(0);
        shop.addToCart(1);
        for (int i = 0; i < 5; i++) {
            shop.tap(R.id.shop_product_add_to_cart);
        }
        // The refusal appears as the message in the shopping dialog.
        assertEquals(shop.activity.getString(R.string.shopping_cart_product_not_added), dialogText(R.id.dialog_shopping_message));

        shop.tap(R.id.shop_product_cart);
        RecyclerView cart = ShopScreens.dialogView(R.id.shopping_cart_list);
        // Five rows confirm the sixth unit was not added.
        assertEquals(5, cart.getAdapter().getItemCount());
    }
}
