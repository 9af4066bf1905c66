/*
 * Static setters that write the image loader, theme provider and presenter into an
 * AlertsFragment's package-visible fields.
 */
package pl.welratec.woodstock.toplevel.info.view.alerts;

import dagger.MembersInjector;

import pl.welratec.woodstock.support.ImageRequestFactory;
import pl.welratec.woodstock.config.UiConfig;
import pl.welratec.woodstock.toplevel.info.AlertsView;

public final class AlertsFragmentInjector implements MembersInjector<AlertsFragment> {
    public static void injectImageLoader(AlertsFragment alertsFragment, ImageRequestFactory imageRequestFactory) {
        alertsFragment.imageLoader = imageRequestFactory;
    }

    public static void injectThemeProvider(AlertsFragment alertsFragment, UiConfig uiConfig) {
        alertsFragment.themeProvider = uiConfig;
    }

    public static void injectPresenter(AlertsFragment alertsFragment, AlertsView alertsView) {
        alertsFragment.presenter = alertsView;
    }

    @Override
    public void injectMembers(AlertsFragment instance) {
    }
}
