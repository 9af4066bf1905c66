package pl.welratec.woodstock.toplevel.info.view.alerts;

import d.b_2;

import pl.welratec.woodstock.support.ImageRequestFactory;
import pl.welratec.woodstock.config.UiConfig;
import pl.welratec.woodstock.toplevel.info.AlertsView;

/**
 * Static setters for the fragment's injected fields. They run when onViewCreated calls inject.
 */
public final class AlertsFragmentInjector implements b_2<AlertsFragment> {
    public static void injectImageLoader(AlertsFragment alertsFragment, ImageRequestFactory imageRequestFactory) {
        alertsFragment.imageLoader = imageRequestFactory;
    }

    public static void injectThemeProvider(AlertsFragment alertsFragment, UiConfig uiConfig) {
        alertsFragment.themeProvider = uiConfig;
    }

    public static void injectPresenter(AlertsFragment alertsFragment, AlertsView alertsView) {
        alertsFragment.presenter = alertsView;
    }
}
