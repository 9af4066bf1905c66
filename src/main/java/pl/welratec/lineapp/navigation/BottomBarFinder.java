/*
 * Lazy initializer behind NavigationView's bottomBarDelegate: on first access it finds the
 * AHBottomNavigation in the inflated layout and casts it. It is read only after NavigationView has
 * inflated its layout.
 */
package pl.welratec.lineapp.navigation;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class BottomBarFinder extends Lambda<AHBottomNavigation> implements Function0<AHBottomNavigation> {
    BottomBarFinder(NavigationView navigationView) {
        super(0);
        this.navigationView = navigationView;
    }

    @Override
    public final AHBottomNavigation invoke() {
        return (AHBottomNavigation)this.navigationView.findViewById(R.id.view_navigation_bottom_bar);
    }

    final NavigationView navigationView;
}
