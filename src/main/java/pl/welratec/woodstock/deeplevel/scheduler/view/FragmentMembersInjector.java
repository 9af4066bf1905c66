package pl.welratec.woodstock.deeplevel.scheduler.view;

import pl.welratec.woodstock.scheduler.presenter.SchedulerPresenter;
import pl.welratec.woodstock.config.UiConfig;

/**
 * Writes straight into the fragment's public fields. applyUiConfig and the presenter calls in
 * a(View, Bundle) depend on both being set.
 */
public final class FragmentMembersInjector implements d.b_2<SchedulerFragment> {
    public static void injectPresenter(SchedulerFragment instance, SchedulerPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectUiConfig(SchedulerFragment instance, UiConfig uiConfig) {
        instance.uiConfig = uiConfig;
    }
}
