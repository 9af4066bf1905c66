package pl.welratec.woodstock.deeplevel.scheduler.view;

import pl.welratec.woodstock.scheduler.presenter.SchedulerPresenter;
import pl.welratec.woodstock.config.UiConfig;

/**
 * Writes straight into the fragment's public fields. applyUiConfig and the presenter calls in
 * onViewCreated depend on both being set.
 */
public final class FragmentMembersInjector {
    public static void injectPresenter(SchedulerFragment instance, SchedulerPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectUiConfig(SchedulerFragment instance, UiConfig uiConfig) {
        instance.uiConfig = uiConfig;
    }
}
