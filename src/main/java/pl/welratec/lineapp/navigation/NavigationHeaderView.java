/*
 * Vertical header that stacks a Toolbar and a TabLayout from view_navigation_header and exposes
 * methods for theming, titles, menus, tabs and the back button. applyTheme stores its tint, and
 * setBackButtonVisible applies that tint to a newly set back arrow, so theming first keeps later
 * arrows tinted. inflateTintedMenu takes its own tint instead. setupWithViewPager forces the tabs
 * visible before binding them to a pager.
 */
package pl.welratec.lineapp.navigation;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.ColorUtils;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigationHeaderView extends LinearLayout {

    private final TabLayout tabLayout;
    private final Toolbar toolbar;

    private Integer tintColor;

    public NavigationHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setOrientation(LinearLayout.VERTICAL);
        ViewCompat.setElevation(this, getResources().getDimension(R.dimen.navigation_header_elevation));
        // The layout is attached to this view, so both findViewById lookups below work only after
        // this call.
        inflate(context, R.layout.view_navigation_header, this);
        View findViewById = findViewById(R.id.navigation_header_toolbar);
        this.toolbar = (Toolbar) findViewById;
        View findViewById2 = findViewById(R.id.navigation_header_tab_layout);
        this.tabLayout = (TabLayout) findViewById2;
    }

    public final void setFixedTabMode() {
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
    }

    public final void inflateTintedMenu(int menuRes, int tintColor) {
        Menu menu = toolbar.getMenu();
        // inflateMenu adds to the existing menu, so clearing it first stops items from a previous
        // call from staying next to the new ones.
        menu.clear();
        toolbar.inflateMenu(menuRes);
        int size = toolbar.getMenu().size();
        for (int i = 0; i < size; i++) {
            MenuItem menuItem = toolbar.getMenu().getItem(i);
            Drawable icon = menuItem.getIcon();
            // Each icon is wrapped with DrawableCompat so the tint also works on older platforms.
            icon = DrawableCompat.wrap(icon);
            DrawableCompat.setTint(icon, tintColor);
            menuItem.setIcon(icon);
        }

    }

    public final void addHeaderView(View view) {
        toolbar.addView(view);
    }

    public final void setBackButtonVisible(boolean visible) {
        if (visible) {
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
            // tintColor stays null until applyTheme runs, so before theming the arrow keeps the
            // drawable's own color.
            if (tintColor != null) {
                int intValue = tintColor;
                Drawable navigationIcon = toolbar.getNavigationIcon();
                DrawableCompat.setTint(navigationIcon, intValue);
            }
        } else {
            toolbar.setNavigationIcon(null);
        }
    }

    public final void setScrollableTabs() {
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    public final void applyTheme(int tintColor, int backgroundColor) {
        setBackgroundColor(backgroundColor);
        // Unselected tab text uses the tint at alpha 120 of 255 (about 47% opaque), and selected
        // text uses the full tint.
        tabLayout.setTabTextColors(ColorUtils.setAlphaComponent(tintColor, 120), tintColor);
        tabLayout.setBackgroundColor(backgroundColor);
        tabLayout.setSelectedTabIndicatorColor(tintColor);

        toolbar.setBackgroundColor(backgroundColor);
        toolbar.setTitleTextColor(tintColor);
        // Only an icon that is already set gets tinted here; a back arrow set later is tinted from
        // the stored value.
        Drawable navigationIcon = toolbar.getNavigationIcon();
        if (navigationIcon != null) {
            DrawableCompat.setTint(navigationIcon, tintColor);
        }

        this.tintColor = tintColor;
    }

    public final void setTabsVisible(boolean visible) {
        tabLayout.setVisibility(visible ? VISIBLE : GONE);
    }

    public final Menu getMenu() {
        Menu menu = toolbar.getMenu();
        return menu;
    }

    public final Toolbar getToolbar() {
        return this.toolbar;
    }

    public final void setOnBackClickListener(OnClickListener listener) {
        toolbar.setNavigationOnClickListener(listener);
    }

    /**
     * This overload lets Kotlin callers pass a lambda, which is wrapped in BackClickListener.
     */
    public final void setOnBackClickListener(Function0<Unit> listener) {
        toolbar.setNavigationOnClickListener(new BackClickListener(listener));
    }

    public final void setOnMenuItemClickListener(Toolbar.OnMenuItemClickListener listener) {
        toolbar.setOnMenuItemClickListener(listener);
    }

    public final void setTitle(int title) {
        toolbar.setTitle(title);
    }

    public final void setTitle(String title) {
        toolbar.setTitle(title);
    }

    /**
     * The tabs are made visible before binding, so a header whose tabs were hidden shows them once
     * a pager is attached.
     */
    public final void setupWithViewPager(ViewPager pager) {
        setTabsVisible(true);
        tabLayout.setupWithViewPager(pager);
    }

}
