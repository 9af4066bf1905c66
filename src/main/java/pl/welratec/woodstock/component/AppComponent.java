/*
 * Declares the application-level component: inject methods for the App and four activities, a
 * builder for LineappComponent, and a Builder that takes the Application and an ImageUrlBuilder.
 * ComponentManager reaches this component through App.Companion.appComponentFor to build each
 * LineappComponent.
 */
package pl.welratec.woodstock.component;

import android.app.Application;

import pl.welratec.woodstock.App;
import pl.welratec.woodstock.feature.onboarding.view.OnboardingActivity;
import pl.welratec.woodstock.feature.pincode.view.PinCodeActivity;
import pl.welratec.woodstock.feature.splash.view.SplashActivity;
import pl.welratec.woodstock.image.ImageUrlBuilder;
import pl.welratec.woodstock.toplevel.navigation.view.TopLevelActivity;

public interface AppComponent {

    /**
     * ComponentManager calls this, sets the UI config and the sections on the returned builder,
     * and then calls build().
     */
    LineappComponent.Builder getAppComponentBuilder();

    void inject(App app);

    void inject(OnboardingActivity onboardingActivity);

    void inject(PinCodeActivity pinCodeActivity);

    void inject(SplashActivity splashActivity);

    void inject(TopLevelActivity topLevelActivity);

    interface Builder {

        Builder setApplication(Application application);

        Builder setAppModule(ImageUrlBuilder module);

        AppComponent build();
    }
}
