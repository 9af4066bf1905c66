package pl.welratec.woodstock.settings;

import pl.welratec.woodstock.config.UiConfig;
import pl.welratec.woodstock.deeplevel.settings.NotificationView;

/**
 * Sets the fields directly, so presenter and uiConfig must stay visible within this package.
 */
public final class SettingsFragment_MembersInjector implements d.b_2<SettingsFragment> {

    public static void injectPresenter(SettingsFragment instance, NotificationView presenter) {
        instance.presenter = presenter;
    }

    public static void injectAnalytics(SettingsFragment instance, UiConfig analytics) {
        instance.uiConfig = analytics;
    }
}
