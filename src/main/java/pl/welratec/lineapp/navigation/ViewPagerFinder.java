/*
 * Lazy initializer behind NavigationView's viewPagerDelegate; on first access it finds the pager
 * view and casts it to ViewPager, after the navigation layout has been inflated.
 */
package pl.welratec.lineapp.navigation;

import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ViewPagerFinder extends Lambda<ViewPager> implements Function0<ViewPager> {
    ViewPagerFinder(NavigationView navigationView) {
        super(0);
        this.navigationView = navigationView;
    }

    @Override
    public final ViewPager invoke() {
        return (ViewPager)this.navigationView.findViewById(R.id.view_navigation_pager);
    }

    final NavigationView navigationView;
}
