/*
 * Opens the app's top level, takes the Home tab's fragment from the pager and drives its
 * showReference with each kind of reference. For each one it checks which screen lands in Home's
 * child container, which id argument that screen received and, for some, a text it shows. The
 * activity, the Home fragment and Home's child fragment manager are set up fresh before each test
 * and shared by its steps. Every reference is popped with a back press before the next one, so the
 * child back stack starts empty each time. A second test checks that an id no page matches still
 * opens its screen without an error reaching the main thread.
 */
package pl.welratec.woodstock.routing;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import pl.welratec.woodstock.AppStart;
import pl.welratec.woodstock.R;
import pl.welratec.woodstock.deeplevel.entertainment.view.EntertainmentFragment;
import pl.welratec.woodstock.deeplevel.entertainmentlist.view.EntertainmentListFragment;
import pl.welratec.woodstock.toplevel.food.detail.FoodDetailsFragment;
import pl.welratec.woodstock.toplevel.home.view.HomeFragment;
import pl.welratec.woodstock.toplevel.info.view.faqs.FAQDetailsFragment;
import pl.welratec.woodstock.toplevel.info.view.faqs.FAQLinkDetailsFragment;
import pl.welratec.woodstock.toplevel.navigation.view.TopLevelActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A poster's reference opens the screen it names, with that id, on top of the Home tab. */
@RunWith(RobolectricTestRunner.class)
public class ReferenceRouterTest {

    /**
     * Walks the view tree depth first and appends the text of every TextView it meets, so an
     * assertion can look for a string anywhere under a screen's root.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private TopLevelActivity activity;
    private HomeFragment home;
    /**
     * Home's child fragment manager: referenced screens are placed in
     * R.id.child_navigation_container, and its back stack count shows whether they were popped.
     */
    private FragmentManager stack;

    @Before
    public void startOnHome() throws Exception {
        activity = Robolectric.buildActivity(TopLevelActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TopLevelActivity.class)).setup().get();
        AppStart.settle(activity);
        ViewPager pager = activity.findViewById(R.id.view_navigation_pager);
        // Page 0 of the navigation pager is Home; the adapter is asked for the fragment at that
        // page so the test talks to the one the pager holds.
        home = (HomeFragment) pager.getAdapter().instantiateItem(pager, 0);
        stack = home.getChildFragmentManager();
    }

    @Test
    public void eachReferenceKindOpensItsScreenInTheTab() throws Exception {
        // Each row holds a reference type, an id, the expected fragment class, the argument key
        // the id must be stored under, and a text the opened screen must show, or null to skip
        // that check; for example "food_sellers" with "1" must open FoodDetailsFragment with "1"
        // under "referenceId" and show "Dumpling House".
        Object[][] references = {
                {"entertainments", "e1", EntertainmentFragment.class, "ENTERTAINMENT_ID", null},
                {"genres", "g1", EntertainmentListFragment.class, "GENRE_ID", null},
                {"tags", "t1", EntertainmentListFragment.class, "TAG_ID", null},
                {"infopages", "i2", FAQDetailsFragment.class, "ID", "Getting there"},
                {"infopage_link", "i1", FAQLinkDetailsFragment.class, "ID", null},
                {"food_sellers", "1", FoodDetailsFragment.class, "referenceId", "Dumpling House"},
        };
        for (Object[] reference : references) {
            home.showReference((String) reference[0], (String) reference[1]);
            // settle is called after every action so the queued work runs before the container is
            // queried.
            AppStart.settle(activity);
            Fragment opened = stack.findFragmentById(R.id.child_navigation_container);
            assertEquals(reference[2], opened.getClass());
            assertEquals(reference[1], opened.getArguments().getString((String) reference[3]));
            if (reference[4] != null) {
                List<String> texts = new ArrayList<>();
                collectTexts(opened.getView(), texts);
                assertTrue(texts.toString(), texts.contains(reference[4]));
            }
            // Popping the screen after each row keeps the back stack at zero, so the next row's
            // findFragmentById sees only the screen it opened.
            activity.onBackPressed();
            AppStart.settle(activity);
            assertEquals(0, stack.getBackStackEntryCount());
        }

        // An empty reference type must open nothing and leave the back stack empty.
        home.showReference("", "e1");
        AppStart.settle(activity);
        assertEquals(0, stack.getBackStackEntryCount());
    }

    @Test
    public void aReferenceToAPageThatIsGoneOpensItsScreenEmpty() throws Exception {
        // An error that reaches the main thread's uncaught-exception handler would end the app.
        List<Throwable> crashes = new ArrayList<>();
        // Saves the current handler so the finally block can put it back and later tests run with
        // the usual handler.
        Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();
        // Errors that would reach the handler are collected here, so the test can assert that the
        // list stays empty instead of having the run ended.
        Thread.currentThread().setUncaughtExceptionHandler((thread, error) -> crashes.add(error));
        try {
            // The id "gone" is not in the test content, yet the details screen and then the link
            // screen must still open.
            home.showReference("infopages", "gone");
            AppStart.settle(activity);
            assertEquals(FAQDetailsFragment.class, stack.findFragmentById(R.id.child_navigation_container).getClass());
            activity.onBackPressed();
            AppStart.settle(activity);
            home.showReference("infopage_link", "gone");
            AppStart.settle(activity);
            assertEquals(FAQLinkDetailsFragment.class, stack.findFragmentById(R.id.child_navigation_container).getClass());
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(handler);
        }
        // Checked after the handler is restored, so a failure here is reported in the normal way.
        assertEquals(List.of(), crashes);
    }
}
