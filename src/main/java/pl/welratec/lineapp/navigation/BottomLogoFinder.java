/*
 * Lazy initializer behind NavigationView's bottomLogoDelegate; on first access it finds the bottom
 * logo view and casts it to ImageView, so the layout must define it as one.
 */
package pl.welratec.lineapp.navigation;

import android.widget.ImageView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class BottomLogoFinder extends Lambda<ImageView> implements Function0<ImageView> {
    BottomLogoFinder(NavigationView navigationView) {
        super(0);
        this.navigationView = navigationView;
    }

    @Override
    public final ImageView invoke() {
        return (ImageView)this.navigationView.findViewById(R.id.view_navigation_bottom_logo);
    }

    final NavigationView navigationView;
}
