/*
 * Lazy initializer behind NavigationView's bottomContainerDelegate; it looks up the bottom
 * container view once, after the navigation layout has been inflated.
 */
package pl.welratec.lineapp.navigation;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class BottomContainerFinder extends Lambda<View> implements Function0<View> {
    BottomContainerFinder(NavigationView navigationView) {
        super(0);
        this.navigationView = navigationView;
    }

    @Override
    public final View invoke() {
        return this.navigationView.findViewById(R.id.view_navigation_bottom_container);
    }

    final NavigationView navigationView;
}
