/*
 * Offers static setters for SplashActivity's presenter and preferences fields; injectMembers
 * itself assigns nothing.
 */
package pl.welratec.woodstock.feature.splash.view;

import app.settings.store.AppSettings;
import dagger.MembersInjector;
import pl.welratec.woodstock.sponsors.presentation.SponsorsPresenter;

/**
 * Sets SplashActivity's injected fields for AppComponent.inject(SplashActivity).
 */
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {

    @Override
    public void injectMembers(SplashActivity instance) {
        // Members are set through the static methods below.
    }

    /**
     * Writes straight into the field, so this class must stay in SplashActivity's package.
     */
    public static void injectPresenter(SplashActivity instance, SponsorsPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectPreferences(SplashActivity instance, AppSettings preferences) {
        instance.preferences = preferences;
    }
}
