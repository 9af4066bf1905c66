/*
 * Builds the top-level tabs from a SectionsConfig whose calls differ only in the food flag and
 * checks which fragment each tab shows, in order. With the flag on, FoodFragment sits between
 * FavoritesFragment and MapFragment. With it off there are four tabs, and the others keep their
 * order.
 */
package pl.welratec.woodstock.navigation.tabs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import pl.welratec.lineapp.navigation.screens.TopLevelScreen;
import pl.welratec.woodstock.config.SectionsConfig;
import pl.welratec.woodstock.food.FoodFragment;
import pl.welratec.woodstock.support.ResourceProvider;
import pl.welratec.woodstock.toplevel.home.view.HomeFragment;
import pl.welratec.woodstock.toplevel.info.InfoFragment;
import pl.welratec.woodstock.toplevel.map.view.MapFragment;
import pl.welratec.woodstock.toplevel.profile.view.FavoritesFragment;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

/** The Shop tab is there only when the sections turn food on, between Profile and Map. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTabsTest {

    @Test
    public void shopTabFollowsTheFoodSection() {
        assertEquals(asList(HomeFragment.class, FavoritesFragment.class, FoodFragment.class, MapFragment.class, InfoFragment.class),
                tabs(true));
        assertEquals(asList(HomeFragment.class, FavoritesFragment.class, MapFragment.class, InfoFragment.class),
                tabs(false));
    }

    private static List<Class<?>> tabs(boolean food) {
        // Every section flag is true except the one before "pin", which is false and is followed
        // by an extra empty value, and the last, which is the food flag given with "Shop".
        SectionsConfig sections = new SectionsConfig(true, "alerts", true, "faq", true, "tent", true, "infoFood",
                true, "artists", true, "calendar", true, "countdown", true, "dontMiss", true, "scheduler", true,
                "genres", true, "stages", true, "posters", true, "social", true, "sponsors", true, "news", true,
                "onboarding", false, "pin", "", true, "settings", true, "shop", true, "shopPosters", true,
                "shopProducts", true, "splashSponsors", food, "Shop");
        List<Class<?>> classes = new ArrayList<>();
        // Each TopLevelScreen is reduced to its fragment class, so the comparison checks tab order
        // and count but not titles or icons.
        for (TopLevelScreen screen : new NavigationTabsProvider(
                new ResourceProvider(RuntimeEnvironment.getApplication()), sections).createTabs()) {
            classes.add(screen.getFragmentClass());
        }
        return classes;
    }
}
