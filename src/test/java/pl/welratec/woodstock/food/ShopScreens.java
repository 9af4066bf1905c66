package pl.welratec.woodstock.food;

import android.Manifest;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.rules.ExternalResource;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

import pl.welratec.woodstock.AppStart;
import pl.welratec.woodstock.R;
import pl.welratec.woodstock.ViewIds;
import pl.welratec.woodstock.favorites.AppScreens;
import stubs.shopserver.ShopServer;
import pl.welratec.woodstock.toplevel.navigation.view.TopLevelActivity;

import static org.robolectric.Shadows.shadowOf;

/**
 * Walks the shop from the tab that shows it (the app started from its launcher, AppScreens) as a
 * user taps through it.
 */
public final class ShopScreens {
    public final TopLevelActivity activity;
    private final Fragment screen;

    private ShopScreens(TopLevelActivity activity, Fragment screen) {
        this.activity = activity;
        this.screen = screen;
    }

    /** The tab (AppScreens.SHOP or INFO) and its screen that lists the sellers. */
    public static ShopScreens open(int tab, Class<? extends Fragment> screen) throws Exception {
        TopLevelActivity activity = AppScreens.startAt(tab);
        return new ShopScreens(activity, AppScreens.fragment(activity, screen));
    }

    /** The Shop tab, opened on the seller at the given list position (0 is the first). */
    public static ShopScreens seller(int position) throws Exception {
        ShopScreens shop = open(AppScreens.SHOP, FoodFragment.class);
        shop.row(ViewIds.food_list, position + 1).performClick();
        settle();
        return shop;
    }

    /** Back, as the user goes back: the Shop tab leaves its top screen. */
    public void back() throws InterruptedException {
        activity.onBackPressed();
        settle();
    }

    /**
     * A test class's order server (@ClassRule, so before the app starts): started on a free port
     * that the app's shops are pointed at through shop.server.port and shop.api.base.
     */
    public static ExternalResource orderServer() {
        return new ExternalResource() {
            @Override
            protected void before() throws IOException {
                int port = ShopServer.start(0);
                System.setProperty("shop.server.port", String.valueOf(port));
                System.setProperty("shop.api.base", "http://localhost:" + port);
            }

            @Override
            protected void after() {
                ShopServer.stop();
                System.clearProperty("shop.server.port");
                System.clearProperty("shop.api.base");
            }
        };
    }

    public static void settle() throws InterruptedException {
        AppStart.settle(null);
    }

    public <T extends View> T view(int id) {
        return screen.requireView().findViewById(id);
    }

    public View row(int listId, int position) {
        RecyclerView list = view(listId);
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public void tap(int id) throws InterruptedException {
        view(id).performClick();
        settle();
    }

    public void showPage(int page) throws InterruptedException {
        ((ViewPager) view(R.id.food_details_pager)).setCurrentItem(page);
        settle();
    }

    /** From the seller's Menu, opens the product and adds it to the cart once. */
    public void addToCart(int product) throws InterruptedException {
        showPage(1);
        row(R.id.food_menu_list, product).performClick();
        settle();
        tap(R.id.shop_product_add_to_cart);
    }

    /** Picks an entry of the product's variant menu that is open (0 is the first). */
    public void pickVariant(int position) throws InterruptedException {
        ListView variants = (ListView) shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView();
        variants.performItemClick(null, position, position);
        settle();
    }

    /** Taps a button of the dialog shown last. */
    public static void tapInDialog(int id) throws InterruptedException {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        settle();
    }

    /** A view of the shown dialogs, the latest first (the cart is a dialog too). */
    public static <T extends View> T dialogView(int id) {
        java.util.List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            T view = dialogs.get(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    public static String dialogText(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** The user stands at the given place, with the location permission granted. */
    public void locate(String latitude, String longitude) {
        System.setProperty("location.latitude", latitude);
        System.setProperty("location.longitude", longitude);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    public static void clearLocation() {
        System.clearProperty("location.latitude");
        System.clearProperty("location.longitude");
    }

    /** Adds the product, opens the cart from the dialog and orders from the shop's place. */
    public void orderAtShop(int product) throws InterruptedException {
        addToCart(product);
        tapInDialog(R.id.dialog_shopping_button_right);
        locate("50.0614", "19.9366");
        tapInDialog(R.id.shopping_cart_order);
    }
}
