/*
 * Robolectric tests of TopLevelActivity's bottom bar and the pager holding one NavigationFragment
 * per tab. Each page has its own child back stack, which back presses unwind before the activity
 * finishes. The activity is built with setup() and settled before each test. The kept controller
 * lets tests pause, resume and deliver new intents, so that permission results and deep links can
 * be checked to reach the right page. The helpers read the bar, the pager's current item, each
 * page's top child fragment and its back stack depth.
 */
package pl.welratec.woodstock.toplevel.navigation.view;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import pl.welratec.lineapp.navigation.NavigationFragment;
import pl.welratec.woodstock.AppStart;
import pl.welratec.woodstock.R;
import pl.welratec.woodstock.config.UiConfig;
import pl.welratec.woodstock.deeplevel.entertainment.view.EntertainmentFragment;
import pl.welratec.woodstock.food.FoodFragment;
import pl.welratec.woodstock.toplevel.home.view.HomeFragment;
import pl.welratec.woodstock.toplevel.info.InfoFragment;
import pl.welratec.woodstock.toplevel.info.view.alerts.AlertsFragment;
import pl.welratec.woodstock.toplevel.map.view.MapFragment;
import pl.welratec.woodstock.toplevel.profile.view.FavoritesFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The top-level tabs, their own back stacks and the deep-link intents, on TopLevelActivity. */
@RunWith(RobolectricTestRunner.class)
public class TopLevelNavigationTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Kept so tests can call pause, resume and newIntent in the order the platform would.
     */
    private ActivityController<TopLevelActivity> controller;
    private TopLevelActivity activity;

    @Before
    public void startTopLevel() throws Exception {
        controller = Robolectric.buildActivity(TopLevelActivity.class, new Intent(app, TopLevelActivity.class)).setup();
        activity = controller.get();
        // Settling after setup lets pending main-thread work finish before any test reads views or
        // the app store.
        AppStart.settle(activity);
    }

    private AHBottomNavigation bar() {
        return activity.findViewById(R.id.view_navigation_bottom_bar);
    }

    /**
     * Asks the pager's adapter for the item at position. The tests hold the returned page and
     * later read its stack, so they rely on getting the page already in the pager.
     */
    private NavigationFragment page(int position) {
        ViewPager pager = activity.findViewById(R.id.view_navigation_pager);
        return (NavigationFragment) pager.getAdapter().instantiateItem(pager, position);
    }

    private int currentPage() {
        return ((ViewPager) activity.findViewById(R.id.view_navigation_pager)).getCurrentItem();
    }

    private void selectTab(int position) throws Exception {
        bar().getViewAtPosition(position).performClick();
        AppStart.settle(activity);
    }

    /**
     * The fragment now in the page's child container, which is the top of that tab's stack.
     */
    private static Fragment top(NavigationFragment page) {
        return page.getChildFragmentManager().findFragmentById(R.id.child_navigation_container);
    }

    /**
     * Counts back stack entries only. After two addFragment calls the count is 2, and the root
     * screen alone gives 0.
     */
    private static int depth(NavigationFragment page) {
        return page.getChildFragmentManager().getBackStackEntryCount();
    }

    @Test
    public void eachTabShowsItsRootScreenAndTheLogoOpensItsPage() throws Exception {
        // The root classes are listed in tab order, positions 0 to 4; position 3 is the Map tab
        // the later tests use.
        Class<?>[] roots = {HomeFragment.class, FavoritesFragment.class, FoodFragment.class, MapFragment.class, InfoFragment.class};
        assertEquals(roots.length, bar().getItemsCount());
        UiConfig ui = activity.appStore.getComponent().blockingFirst().getUiConfig();
        // The bar's accent and default background come from the UiConfig of the app store's first
        // component.
        assertEquals(ui.getForegroundColor(), bar().getAccentColor());
        assertEquals(ui.getBackgroundColor(), bar().getDefaultBackgroundColor());
        // Walks positions 4 down to 0 and checks that the bar, the pager and the page class agree
        // at each.
        for (int i = roots.length - 1; i >= 0; i--) {
            selectTab(i);
            assertEquals(i, bar().getCurrentItem());
            assertEquals(i, currentPage());
            assertEquals(roots[i], page(i).getClass());
        }

        // The logo starts an ACTION_VIEW for the configured URL. The customtabs SESSION extra
        // marks it as a Custom Tabs intent.
        activity.findViewById(R.id.view_navigation_bottom_logo).performClick();
        Intent customTab = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, customTab.getAction());
        assertEquals(Uri.parse(activity.getString(R.string.bottom_navigation_logo_url)), customTab.getData());
        assertTrue(customTab.hasExtra("android.support.customtabs.extra.SESSION"));
    }

    @Test
    public void eachTabKeepsItsOwnStackAndBackUnwindsItOneByOne() throws Exception {
        // Home gets e1 and e2 (depth 2) and Info gets e3 (depth 1). A back press on Info must pop
        // only e3 and leave Home at 2.
        NavigationFragment home = page(0);
        home.addFragment(EntertainmentFragment.newInstanceById("e1"));
        home.addFragment(EntertainmentFragment.newInstanceById("e2"));
        AppStart.settle(activity);
        selectTab(4);
        NavigationFragment info = page(4);
        info.addFragment(EntertainmentFragment.newInstanceById("e3"));
        AppStart.settle(activity);

        activity.onBackPressed();
        assertEquals(0, depth(info));
        assertEquals(2, depth(home));

        // Back on Home pops e2, leaving e1 on top, then pops e1. A back press with the stack at 0
        // is the one that finishes the activity.
        selectTab(0);
        activity.onBackPressed();
        assertEquals("e1", top(home).getArguments().getString("ENTERTAINMENT_ID"));
        activity.onBackPressed();
        assertEquals(0, depth(home));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /**
     * Works like MapTabTest.mapOf but settles the activity. map_view exists only once the Map page
     * has a view, so it is called after selecting tab 3.
     */
    private boolean myLocationShown() throws Exception {
        GoogleMap[] map = new GoogleMap[1];
        ((MapView) activity.findViewById(R.id.map_view)).getMapAsync(ready -> map[0] = ready);
        AppStart.settle(activity);
        return map[0].isMyLocationEnabled();
    }

    @Test
    public void aPermissionResultReachesThePageThatAskedForIt() throws Exception {
        selectTab(3);
        // Without the permission, the tap asks for it with code 100 and leaves my-location off.
        activity.findViewById(R.id.map_my_localization).performClick();
        assertFalse(myLocationShown());
        assertEquals(100, shadowOf(activity).getLastRequestedPermission().requestCode);

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The result arrives while the activity is paused, as when a permission dialog covers it.
        // The map page has to receive it for my-location to be on after resume.
        controller.pause();
        activity.onRequestPermissionsResult(100, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_GRANTED});
        controller.resume();
        assertTrue(myLocationShown());
    }

    @Test
    public void anEntertainmentLinkOpensItsDetailInTheHomeTabOnce() throws Exception {
        selectTab(3);
        // The intent goes in between pause and resume, as onNewIntent would. "e1:s1" yields
        // entertainment id e1 and session id s1.
        controller.pause().newIntent(TopLevelActivity.createEntertainmentIntent(app, "e1:s1")).resume();
        AppStart.settle(activity);

        assertEquals(0, currentPage());
        NavigationFragment home = page(0);
        // The link switches to page 0 and pushes one EntertainmentFragment onto Home's stack.
        assertEquals(1, depth(home));
        Fragment detail = top(home);
        assertEquals(EntertainmentFragment.class, detail.getClass());
        assertEquals("e1", detail.getArguments().getString("ENTERTAINMENT_ID"));
        assertEquals("s1", detail.getArguments().getString("ENTERTAINMENT_SESSION_ID"));

        // A link that reaches the tab while it is resumed opens at once, and not again on resume.
        activity.navigationView.handleDeepLink(TopLevelActivity.createEntertainmentIntent(app, "e2").getExtras());
        AppStart.settle(activity);
        assertEquals(2, depth(home));
        // The link already handled must not be opened again on resume, so the depth stays 2.
        controller.pause().resume();
        AppStart.settle(activity);
        assertEquals(2, depth(home));
    }

    @Test
    public void anAlertsLinkClearsTheInfoStackAndShowsTheAlertsPage() throws Exception {
        selectTab(4);
        NavigationFragment info = page(4);
        // e3 is pushed onto Info before leaving the tab, so the later depth of 0 shows that the
        // link cleared Info's stack.
        info.addFragment(EntertainmentFragment.newInstanceById("e3"));
        selectTab(0);

        controller.pause().newIntent(TopLevelActivity.createIntent(app)).resume();
        AppStart.settle(activity);

        assertEquals(4, currentPage());
        assertEquals(0, depth(info));
        ViewPager infoPages = info.getView().findViewById(R.id.pager);
        // Info's own inner pager must end on its AlertsFragment page.
        assertEquals(AlertsFragment.class, ((Fragment) infoPages.getAdapter().instantiateItem(infoPages, infoPages.getCurrentItem())).getClass());
    }
}
