/*
 * Builds the tabbed info screen. Once the view exists, it binds views, injects its two config
 * objects, styles the header, and fills a ViewPager with one page per section that SectionsConfig
 * enables. Pages always come in the order food, FAQ, alerts, news, and more than three pages
 * switch the header to scrollable tabs. Navigation extras carry the class name of the page to
 * open, and restoreNavigation turns that name into a pager position.
 */
package pl.welratec.woodstock.toplevel.info;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.List;

import pl.welratec.lineapp.navigation.NavigationFragment;
import pl.welratec.lineapp.navigation.NavigationHeaderView;
import pl.welratec.woodstock.R;
import pl.welratec.woodstock.component.ActivityComponents;
import pl.welratec.woodstock.config.SectionsConfig;
import pl.welratec.woodstock.config.UiConfig;
import pl.welratec.woodstock.food.FoodFragment2;
import pl.welratec.woodstock.toplevel.info.screens.ScreenItem;
import pl.welratec.woodstock.toplevel.info.screens.ScreensPagerAdapter;
import pl.welratec.woodstock.toplevel.info.view.alerts.AlertsFragment;
import pl.welratec.woodstock.toplevel.info.view.faqs.FAQFragment;
import pl.welratec.woodstock.toplevel.info.view.news.NewsFragment;

public class InfoFragment extends NavigationFragment {

    private ScreensPagerAdapter pagerAdapter;

    NavigationHeaderView navigationHeaderView;
    ViewPager viewPager;

    UiConfig navigator;
    SectionsConfig settings;

    private Unbinder unbinder;

    /**
     * These extras open this screen on the alerts page; restoreNavigation later looks up the
     * alerts class name under MOVE_TO_PAGER_VIEW in the adapter.
     */
    public static Bundle createArguments() {
        Bundle args = new Bundle();
        args.putString("NAVIGATE_TO_SCREEN_CLASS", InfoFragment.class.getName());
        args.putString("MOVE_TO_PAGER_VIEW", AlertsFragment.class.getName());
        args.putBoolean("POP_SCREEN_BACK_STACK", true);
        return args;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first because setupHeader and setupPages read the bound views, and
        // injection must come before them because both use navigator and settings.
        unbinder = ButterKnife.bind(this, view);
        ActivityComponents.getActivityComponent(requireActivity()).inject(this);
        setupHeader();
        setupPages();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.info;
    }

    private void setupHeader() {
        navigationHeaderView.setTitle(R.string.title_info);
        navigationHeaderView.setupWithViewPager(viewPager);
        navigationHeaderView.applyTheme(navigator.getHeaderThemePrimary(), navigator.getHeaderThemeSecondary());
    }

    private void setupPages() {
        List<ScreenItem> pages = new ArrayList<>();

        if (settings.isInfoFoodEnabled()) {
            pages.add(new ScreenItem(settings.getInfoFoodTitle(), FoodFragment2.class));
        }
        if (settings.isFaqEnabled()) {
            pages.add(new ScreenItem(settings.getFaqTitle(), FAQFragment.class));
        }
        if (settings.isAlertsEnabled()) {
            pages.add(new ScreenItem(settings.getAlertsTitle(), AlertsFragment.class));
        }
        if (settings.isNewsEnabled()) {
            pages.add(new ScreenItem(settings.getNewsTitle(), NewsFragment.class));
        }

        pagerAdapter = new ScreensPagerAdapter(getChildFragmentManager(), pages);
        viewPager.setAdapter(pagerAdapter);
        // Keeps up to two pages on each side of the current one attached, instead of ViewPager's
        // default of one.
        viewPager.setOffscreenPageLimit(2);
        // Only all four sections enabled gives scrollable tabs; three or fewer use fixed mode.
        if (pages.size() > 3) {
            navigationHeaderView.setScrollableTabs();
        } else {
            navigationHeaderView.setFixedTabMode();
        }
    }

    @Override
    public void onDestroyView() {
        // The adapter is dropped while viewPager is still bound, because unbind sets that field to
        // null.
        viewPager.setAdapter(null);
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void restoreNavigation(Bundle extras) {
        super.restoreNavigation(extras);
        // If the extras lack the key, an empty string is passed to getPositionOf.
        viewPager.setCurrentItem(pagerAdapter.getPositionOf(extras.getString("MOVE_TO_PAGER_VIEW", "")));
    }
}
