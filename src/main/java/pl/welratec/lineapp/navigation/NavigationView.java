/*
 * Root navigation widget that pairs a ViewPager of top-level screens with an AHBottomNavigation
 * bar, both inflated from view_navigation_layout and looked up lazily. A tap on a tab moves the
 * pager without animation through TabSelectedListener. Page changes reported by ScreenPagerAdapter
 * reach FragmentSelectedAction, which updates the pending-page selector and the fragment tracker
 * through the static accessors. setup fills the adapter and the bar from one screen list, and deep
 * links pick a tab by screen class. Back presses and permission results go to the adapter's
 * current NavigationFragment.
 */
package pl.welratec.lineapp.navigation;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

import pl.welratec.lineapp.navigation.pager.PendingPageSelector;
import pl.welratec.lineapp.navigation.pager.ScreenPagerAdapter;
import pl.welratec.lineapp.navigation.pager.SelectedFragmentTracker;
import pl.welratec.lineapp.navigation.screens.NavigationBundlesKt;
import pl.welratec.lineapp.navigation.screens.TopLevelScreen;

/**
 * @property pagerAdapter pager adapter that handles switching fragments.
 */
public final class NavigationView extends LinearLayout {

    /**
     * FragmentSelectedAction stores each newly selected fragment here, and handleDeepLink stores a
     * bundle under its target index.
     */
    private final PendingPageSelector screenStateHolder;
    private final ScreenPagerAdapter pagerAdapter;
    private final SelectedFragmentTracker fragmentHistory;

    /**
     * Child views are resolved on first read by finder lambdas that call findViewById, so the
     * first getValue must come after inflate in the constructor.
     */
    private final Lazy viewPagerDelegate;
    private final Lazy bottomBarDelegate;
    private final Lazy bottomLogoDelegate;
    private final Lazy bottomContainerDelegate;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);

        viewPagerDelegate = LazyKt.lazy(new ViewPagerFinder(this));
        bottomBarDelegate = LazyKt.lazy(new BottomBarFinder(this));
        bottomLogoDelegate = LazyKt.lazy(new BottomLogoFinder(this));
        bottomContainerDelegate = LazyKt.lazy(new BottomContainerFinder(this));
        screenStateHolder = new PendingPageSelector();
        fragmentHistory = new SelectedFragmentTracker();
        setOrientation(VERTICAL);
        inflate(context, R.layout.view_navigation_layout, this);

        // The context check must pass before the adapter is built, because the adapter needs the
        // activity's support FragmentManager; any other context fails construction.
        if (!(context instanceof AppCompatActivity)) {
            throw new IllegalStateException("NavigationView might be only used in AppCompatActivity scope!");
        }
        FragmentManager fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
        pagerAdapter = new ScreenPagerAdapter(fragmentManager);
        pagerAdapter.addPageChangeObserver(new FragmentSelectedAction(this));
        // Both setup calls read the lazy child views, which works only because inflate has already
        // run above.
        setupViewPager();
        setupBottomBar();
    }

    /**
     * These static accessors let the package's listener classes, which hold only a NavigationView
     * reference, reach its private state.
     */
    public static final PendingPageSelector getScreenStateHolder(NavigationView view) {
        return view.screenStateHolder;
    }

    public static final ViewPager getViewPagerOf(NavigationView view) {
        return view.getViewPager();
    }

    public static final SelectedFragmentTracker getFragmentHistory(NavigationView view) {
        return view.fragmentHistory;
    }

    private final ViewPager getViewPager() {
        return (ViewPager) viewPagerDelegate.getValue();
    }

    private final AHBottomNavigation getBottomBar() {
        return (AHBottomNavigation) bottomBarDelegate.getValue();
    }

    private final ImageView getBottomLogo() {
        return (ImageView) bottomLogoDelegate.getValue();
    }

    private final View getBottomContainer() {
        return (View) bottomContainerDelegate.getValue();
    }

    public final void setBottomBarColors(int accentColor, int inactiveColor, int backgroundColor) {
        AHBottomNavigation bottomBar = getBottomBar();
        bottomBar.setAccentColor(accentColor);
        bottomBar = getBottomBar();
        bottomBar.setInactiveColor(inactiveColor);
        bottomBar = getBottomBar();
        bottomBar.setDefaultBackgroundColor(backgroundColor);
        getBottomContainer().setBackgroundColor(backgroundColor);
    }

    private final void setupBottomBar() {
        AHBottomNavigation bottomBar = getBottomBar();
        bottomBar.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW);
        getBottomBar().setOnTabSelectedListener(new TabSelectedListener(this));
        // The bar's own elevation is set to zero and the library's bottom_navigation_elevation
        // goes on the container instead, so the shadow comes from the container and not from the
        // bar.
        ViewCompat.setElevation(getBottomBar(), 0.0f);
        ViewCompat.setElevation(getBottomContainer(),
                getResources().getDimension(com.aurelhubert.ahbottomnavigation.R.dimen.bottom_navigation_elevation));
    }

    private final void setupViewPager() {
        ViewPager viewPager = getViewPager();
        viewPager.setAdapter(pagerAdapter);
        viewPager = getViewPager();
        // A limit of 4 keeps up to four pages alive on each side of the current page; with five
        // screens, index 0 retains pages 1 to 4, so no page is torn down when switching tabs.
        viewPager.setOffscreenPageLimit(4);
    }

    /**
     * Adapter screens and bar items come from the same list in the same order, so bar position i
     * matches pager position i, which TabSelectedListener and handleDeepLink rely on.
     */
    public final void setup(List<TopLevelScreen> screens) {
        pagerAdapter.setScreens(screens);
        AHBottomNavigation bottomBar = getBottomBar();
        ArrayList<AHBottomNavigationItem> arrayList =
                new ArrayList<>(CollectionsKt.collectionSizeOrDefault(screens, 10));
        Iterator<TopLevelScreen> iterator = screens.iterator();
        while (iterator.hasNext()) {
            TopLevelScreen topLevelScreen = iterator.next();
            arrayList.add(new AHBottomNavigationItem(topLevelScreen.getTitle(), topLevelScreen.getIcon()));
        }
        bottomBar.addItems(arrayList);

    }

    public final boolean canGoBack() {
        NavigationFragment currentFragment = this.pagerAdapter.getCurrentFragment();
        // The result is true only when the current fragment popped one of its child screens; when
        // there is no current fragment, nothing is popped and the result is false.
        return currentFragment != null ? currentFragment.tryPopChildScreen() : false;
    }

    public final void handleDeepLink(final Bundle bundle) {
        int index = pagerAdapter.indexOfScreenClass(NavigationBundlesKt.getNavigateToScreenClass(bundle));
        // Only a non-negative index counts as a match; for an unknown screen class the target is
        // logged and neither the bar nor the pending state changes.
        if (index >= 0) {
            AHBottomNavigation bottomBar = getBottomBar();
            // The bar selection and the pending bundle use the same index, which matches because
            // setup built bar items and adapter screens in one order.
            bottomBar.setCurrentItem(index);
            screenStateHolder.setPendingBundle(index, bundle);
            return;
        }
        Log.e("LineApp", "Incorrect DeepLink value: ".concat(String.valueOf(NavigationBundlesKt.getNavigateToScreenClass(bundle))));
    }

    public final void setBottomLogo(Drawable logo, OnClickListener onClickListener) {
        getBottomLogo().setImageDrawable(logo);
        getBottomLogo().setOnClickListener(onClickListener);
        ImageView bottomLogo = getBottomLogo();
        bottomLogo.setVisibility(VISIBLE);
    }

    /**
     * Permission results go only to the adapter's current fragment and are dropped when there is
     * none.
     */
    public final void forwardPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        NavigationFragment currentFragment = this.pagerAdapter.getCurrentFragment();
        if (currentFragment != null) {
            currentFragment.forwardPermissionsResult(requestCode, permissions, grantResults);
        }
    }

}
