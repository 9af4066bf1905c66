/*
 * Bottom-bar listener that jumps NavigationView's pager to the tapped position without a smooth
 * scroll and returns true for every tap; wasSelected is ignored, so tapping the current tab sets
 * the same page again.
 */
package pl.welratec.lineapp.navigation;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

final class TabSelectedListener implements AHBottomNavigation.OnTabSelectedListener {
    TabSelectedListener(NavigationView navigationView) {
        this.navigationView = navigationView;
    }

    @Override
    public final boolean onTabSelected(int position, boolean wasSelected) {
        NavigationView.getViewPagerOf(this.navigationView).setCurrentItem(position, false);
        return true;
    }

    final NavigationView navigationView;
}
