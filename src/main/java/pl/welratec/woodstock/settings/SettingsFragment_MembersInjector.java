/*
 * Dagger members injector for SettingsFragment. injectMembers does nothing here, and the presenter
 * and UiConfig fields are set only through the static methods, which write the fragment's fields
 * directly.
 */
package pl.welratec.woodstock.settings;

import pl.welratec.woodstock.config.UiConfig;
import pl.welratec.woodstock.deeplevel.settings.NotificationView;

public final class SettingsFragment_MembersInjector implements dagger.MembersInjector<SettingsFragment> {

    /**
     * Calling this alone leaves the presenter and uiConfig fields unset.
     */
    @Override
    public void injectMembers(SettingsFragment instance) {
        // Members are set through the static methods below.
    }

    public static void injectPresenter(SettingsFragment instance, NotificationView presenter) {
        instance.presenter = presenter;
    }

    public static void injectAnalytics(SettingsFragment instance, UiConfig analytics) {
        instance.uiConfig = analytics;
    }
}
