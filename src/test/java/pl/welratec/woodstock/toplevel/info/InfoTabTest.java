/*
 * Opens the top-level activity on the Info tab and checks several parts of it: its pager pages,
 * the FAQ grid with article and link pages, lookup of an info page by reference, and the alerts
 * and news lists with their empty states. Each test builds a fresh activity through openInfoTab,
 * optionally from a saved Bundle that carries a rebuilt app component, and settles it before
 * reading views. Onboarding is switched off before each test, and the Joda clock is reset to
 * system time after each one because the alerts test fixes it. The list helpers read laid-out
 * children by index, so the tall screen set by the Config qualifier gives the lists room for their
 * rows.
 */
package pl.welratec.woodstock.toplevel.info;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.joda.time.DateTime;
import org.joda.time.DateTimeUtils;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.language.Language;
import app.model.Category;
import app.model.Product2;
import app.preferences.provider.PreferencesProvider;
import io.realm.Realm;
import io.realm.RealmObject;
import m.a.a.f.a.storage.RealmProvider;
import pl.welratec.woodstock.App;
import pl.welratec.woodstock.AppStart;
import pl.welratec.woodstock.R;
import pl.welratec.woodstock.component.LineappComponent;
import pl.welratec.woodstock.component.LineappComponentBundles;
import pl.welratec.woodstock.config.ConfigByLanguage;
import pl.welratec.woodstock.config.SectionsConfig;
import pl.welratec.woodstock.config.UiConfig;
import pl.welratec.woodstock.favorites.AppScreens;
import pl.welratec.woodstock.routing.ReferenceRouter;
import pl.welratec.woodstock.toplevel.navigation.view.TopLevelActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Info tab of the app: its pages, info pages and link pages, alerts and news, on the stand-in data. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class InfoTabTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void skipOnboarding() {
        // Keeps onboarding out of the way so the activity opens on the tabs directly.
        App.Companion.getSharedPreferencesDomain().setOnboardingEnabled(false);
    }

    @After
    public void systemClock() {
        // Undoes the fixed time set by the alerts test, so later tests see the real clock.
        DateTimeUtils.setCurrentMillisSystem();
    }

    @Test
    public void showsTheEnabledPagesAndOpensOnAlerts() throws Exception {
        TopLevelActivity activity = openInfoTab(null);

        assertEquals(Arrays.asList("Food", "FAQ", "Alerts", "News"), pageTitles(activity));
        // Page 2, Alerts, is the page shown on opening.
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.pager)).getCurrentItem());
    }

    @Test
    public void showsOnlyThePagesWhoseSectionIsOn() throws Exception {
        // One sections config, with some Info pages switched off, is used for both languages, so
        // the result does not depend on the device language.
        SectionsConfig sections = new SectionsConfig(false, "Alerts", true, "FAQ", true, "Tent", false, "Food",
                true, "Artists", true, "Calendar", true, "Countdown", true, "Don't miss", true, "Programme", true,
                "Genres", true, "Stages", true, "Posters", true, "Social", true, "Sponsors", true, "News", false,
                "Onboarding", false, "PIN", "", true, "Settings", true, "Food", true, "Offers", true, "Products",
                true, "Sponsors", true, "Food");
        Map<Language, SectionsConfig> configs = new HashMap<>();
        configs.put(Language.PL, sections);
        configs.put(Language.EN, sections);
        // The app's component builder gets this UI config and these sections, and the built
        // component is saved into a Bundle that the activity receives as saved state.
        LineappComponent.Builder component = App.appComponentFor(app).getAppComponentBuilder();
        component.setUiConfig(new UiConfig(0xFF2E5EAA, 0xFFFFFFFF, 0xFFF0F2F7, 0xFF1B1B1F, 0xFFFFFFFF, 0xFFF2A541,
                0xFF1B1B1F, 0L, "50.0614", "19.9366"));
        component.setSections(new ConfigByLanguage(configs));
        Bundle state = new Bundle();
        LineappComponentBundles.saveToBundle(component.build(), state);

        TopLevelActivity activity = openInfoTab(state);

        // Only FAQ and News remain, in that order.
        assertEquals(Arrays.asList("FAQ", "News"), pageTitles(activity));
    }

    @Test
    public void infoPageOpensItsArticleAndLinkPageItsLink() throws Exception {
        TopLevelActivity activity = openInfoTab(null);
        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(1);
        AppStart.settle(activity);
        // Page 1 is FAQ, whose grid lists the info pages by name.
        GridView grid = activity.findViewById(R.id.grid);
        assertEquals(Arrays.asList("Rules", "Getting there"), texts(grid, R.id.info_page_name));

        // The second entry is an article page: its name is shown, and its HTML is loaded with the
        // assets base URL so the relative stylesheet link resolves.
        grid.getChildAt(1).performClick();
        AppStart.settle(activity);
        assertEquals("Getting there", ((TextView) activity.findViewById(R.id.faq_name)).getText().toString());
        WebView article = activity.findViewById(R.id.faq_description);
        ShadowWebView.LoadDataWithBaseURL page = shadowOf(article).getLastLoadDataWithBaseURL();
        assertEquals("file:///android_asset/", page.baseUrl);
        assertTrue(page.data.contains("href=\"style.css\"") && page.data.contains("Buses every 15 minutes"));
        // A link clicked inside the article is handed to an ACTION_VIEW activity rather than
        // loaded in place.
        shadowOf(article).getWebViewClient().shouldOverrideUrlLoading(article, "https://bus.example.test/");
        Intent outside = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, outside.getAction());
        assertEquals("https://bus.example.test/", outside.getDataString());

        // Back returns to the grid, which is looked up again before the next click.
        activity.onBackPressed();
        AppStart.settle(activity);
        grid = activity.findViewById(R.id.grid);
        // The first entry is a link page, which loads its URL in a WebView instead of showing an
        // article.
        grid.getChildAt(0).performClick();
        AppStart.settle(activity);
        assertEquals("https://example.test/en/rules",
                shadowOf((WebView) activity.findViewById(R.id.faq_link_web_view)).getLastLoadedUrl());
    }

    @Test
    public void referenceFindsTheInfoPageById() throws Exception {
        TopLevelActivity activity = openInfoTab(null);

        // The resolved fragment is pushed through the Info tab's own addFragment, so the test sees
        // the same details screen a tapped grid entry would open.
        infoFragment(activity).addFragment(ReferenceRouter.resolve("infopages", "i2"));
        AppStart.settle(activity);

        assertEquals("Getting there", ((TextView) activity.findViewById(R.id.faq_name)).getText().toString());
    }

    @Test
    public void alertsMergeFavouritesNewsAndShopNotificationsByDateAndAreSeenOnce() throws Exception {
        // Ten minutes before "North Band" (e1, 16:00 UTC); "South Trio" (e2) plays the next day.
        DateTimeUtils.setCurrentMillisFixed(new DateTime("2025-08-01T15:50:00Z").getMillis());
        // Both sets are favourites, but only e1 appears in the expected alerts; e2 is not among
        // them.
        PreferencesProvider.getFavoritePreferences(app).setFavorite("e1:s1", true);
        PreferencesProvider.getFavoritePreferences(app).setFavorite("e2:s1", true);
        // A shop notification delivered through OneSignal joins the alerts as "Order ready".
        com.onesignal.OneSignal.deliverNotification("Order ready", "Collect it at Dumpling House",
                new JSONObject().put("type", "shop_order_ready").put("shop_id", "1"));

        TopLevelActivity activity = openInfoTab(null);
        RecyclerView alerts = activity.findViewById(R.id.alerts);

        // Rows are ordered by date: the shop notice, "Time change", the upcoming e1 set, then
        // "Storm".
        assertEquals(Arrays.asList("Order ready", "Time change", "North Band", "Storm"), texts(alerts, R.id.name));
        // On the first opening only the shop notice has its seen layer gone; after reopening,
        // every row's layer is gone, so each alert counts as new only once.
        assertEquals(Arrays.asList(View.GONE, View.VISIBLE, View.VISIBLE, View.VISIBLE), newLayers(alerts));
        // The favourite's alert names its stage in the description.
        assertTrue(texts(alerts, R.id.description).get(2).contains("Main Stage"));

        alerts = openInfoTab(null).findViewById(R.id.alerts);
        assertEquals(Arrays.asList(View.GONE, View.GONE, View.GONE, View.GONE), newLayers(alerts));
    }

    @Test
    public void alertsAndNewsShowTheirEmptyStateWhenThereAreNone() throws Exception {
        Realm realm = RealmProvider.getRealm();
        realm.executeTransaction(r -> {
            // The query results are copied into a list before deleting, so removing rows does not
            // change the collection being walked.
            for (Product2 news : new ArrayList<>(r.where(Product2.class).findAll())) {
                RealmObject.deleteFromRealm(news);
            }
            for (Category news : new ArrayList<>(r.where(Category.class).findAll())) {
                RealmObject.deleteFromRealm(news);
            }
        });
        realm.close();

        TopLevelActivity activity = openInfoTab(null);

        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.alerts)).getChildCount());
        View empty = activity.findViewById(R.id.empty_state);
        assertEquals(View.VISIBLE, empty.getVisibility());
        // Only shown texts count, so hidden copy inside the empty-state view cannot satisfy the
        // check.
        assertTrue(shownTexts(empty).contains("No alerts yet"));

        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(3);
        // With nothing left, the news page must not keep a visible progress bar.
        AppStart.settle(activity);
        View newsPage = (View) activity.findViewById(R.id.news_list).getParent();
        assertTrue(AppScreens.views(newsPage, ProgressBar.class).stream().noneMatch(View::isShown));
    }

    @Test
    public void newsItemOpensItsDetail() throws Exception {
        TopLevelActivity activity = openInfoTab(null);
        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(3);
        // Page 3 is News, listing its items in order.
        AppStart.settle(activity);
        RecyclerView news = activity.findViewById(R.id.news_list);
        assertEquals(Arrays.asList("Gates open", "New artist"), texts(news, R.id.name));

        news.getChildAt(0).performClick();
        AppStart.settle(activity);

        assertEquals("Gates open", ((TextView) activity.findViewById(R.id.news_details_name)).getText().toString());
        // The detail screen shows the first item's name and description.
        assertEquals("From 10:00", ((TextView) activity.findViewById(R.id.news_details_description)).getText().toString());
    }

    /** The app's top level opened on the Info tab, as a notification opens it; restored from state when given. */
    private TopLevelActivity openInfoTab(Bundle state) throws Exception {
        ActivityController<TopLevelActivity> controller =
                Robolectric.buildActivity(TopLevelActivity.class, TopLevelActivity.createIntent(app));
        // With a Bundle, the activity is set up as if it were being restored from it;
        // showsOnlyThePagesWhoseSectionIsOn uses this to inject its component.
        TopLevelActivity activity = (state == null ? controller.setup() : controller.setup(state)).get();
        AppStart.settle(activity);
        return activity;
    }

    /**
     * Finds the Info tab among the activity's fragments and fails the test with an AssertionError
     * if it is not there.
     */
    private static InfoFragment infoFragment(TopLevelActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof InfoFragment) {
                return (InfoFragment) fragment;
            }
        }
        throw new AssertionError("no Info tab");
    }

    /**
     * Reads every page title the pager's adapter reports, including pages not on screen.
     */
    private static List<String> pageTitles(TopLevelActivity activity) {
        ViewPager pager = activity.findViewById(R.id.pager);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            titles.add(pager.getAdapter().getPageTitle(i).toString());
        }
        return titles;
    }

    /**
     * Reads the text under id from each child of a list; every child must hold a TextView with
     * that id, or the cast or lookup fails.
     */
    private static List<String> texts(ViewGroup list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    /**
     * Collects texts only from TextViews that are shown, descending through ViewGroups; for a view
     * that is not a group, the loop condition ends the loop at once.
     */
    private static List<String> shownTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(shownTexts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    /**
     * The visibility of each alert row's seen layer, in row order.
     */
    private static List<Integer> newLayers(ViewGroup alerts) {
        List<Integer> layers = new ArrayList<>();
        for (int i = 0; i < alerts.getChildCount(); i++) {
            layers.add(alerts.getChildAt(i).findViewById(R.id.alert_seen_layer).getVisibility());
        }
        return layers;
    }
}
