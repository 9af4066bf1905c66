/*
 * Declares the fragment-level component: inject methods for eight fragment types and a Builder
 * whose only method is build(). Instances come from ActivityComponent.getFragmentBuilder, so the
 * fragments listed here are injected through this component, not through the ActivityComponent
 * overloads.
 */
package pl.welratec.woodstock.component;

import pl.welratec.woodstock.deeplevel.artistlist.view.ArtistListFragment;
import pl.welratec.woodstock.deeplevel.entertainment.view.EntertainmentFragment;
import pl.welratec.woodstock.deeplevel.entertainmentlist.view.EntertainmentListFragment;
import pl.welratec.woodstock.deeplevel.scheduler.view.SchedulerFragment;
import pl.welratec.woodstock.toplevel.home.view.HomeFragment;
import pl.welratec.woodstock.toplevel.info.view.alerts.AlertsFragment;
import pl.welratec.woodstock.entertainmentfilter.view.EntertainmentFilterFragment;
import pl.welratec.woodstock.settings.SettingsFragment;

public interface FragmentComponent {

    void inject(EntertainmentFilterFragment entertainmentFilterFragment);

    void inject(SettingsFragment settingsFragment);

    void inject(ArtistListFragment artistListFragment);

    void inject(EntertainmentFragment entertainmentFragment);

    void inject(EntertainmentListFragment entertainmentListFragment);

    void inject(SchedulerFragment schedulerFragment);

    void inject(HomeFragment homeFragment);

    void inject(AlertsFragment alertsFragment);

    /**
     * The Builder has no setters, so build() takes nothing from the caller.
     */
    interface Builder {

        FragmentComponent build();
    }
}
