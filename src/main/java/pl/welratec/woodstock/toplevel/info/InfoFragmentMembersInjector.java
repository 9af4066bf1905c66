/*
 * Static helpers write a SectionsConfig into InfoFragment.settings and a UiConfig into
 * InfoFragment.navigator; they assign those package-private fields directly, so they must stay in
 * InfoFragment's package.
 */
package pl.welratec.woodstock.toplevel.info;

import pl.welratec.woodstock.config.SectionsConfig;
import pl.welratec.woodstock.config.UiConfig;

public final class InfoFragmentMembersInjector implements dagger.MembersInjector<InfoFragment> {
    public static void injectSettings(InfoFragment instance, SectionsConfig config) {
        instance.settings = config;
    }

    public static void injectNavigator(InfoFragment instance, UiConfig navigator) {
        instance.navigator = navigator;
    }

    @Override
    public void injectMembers(InfoFragment instance) {
    }
}
