/*
 * Dagger factory that makes a new InfoPagesPresenter on each get call. It pulls one value from
 * each of its four providers at that moment. The constructor and create only hold the providers,
 * so no dependency is resolved until get runs.
 */
package pl.welratec.woodstock.toplevel.info.pages.presenter;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.settings.store.AlertStore;
import pl.welratec.woodstock.content.source.EntertainmentRepository;
import pl.welratec.woodstock.support.SchedulerProvider;
import pl.welratec.woodstock.toplevel.info.pages.domain.InfoPagesDomain;

public final class InfoPagesPresenterFactory implements Factory<InfoPagesPresenter> {

    /**
     * Providers are kept rather than their values, so each get receives whatever the providers
     * return at that call.
     */
    private final Provider<InfoPagesDomain> domainProvider;
    private final Provider<EntertainmentRepository> eventsProvider;
    private final Provider<SchedulerProvider> schedulersProvider;
    private final Provider<AlertStore> errorReporterProvider;

    public InfoPagesPresenterFactory(Provider<InfoPagesDomain> domainProvider,
            Provider<EntertainmentRepository> eventsProvider,
            Provider<SchedulerProvider> schedulersProvider,
            Provider<AlertStore> errorReporterProvider) {

        this.domainProvider = domainProvider;
        this.eventsProvider = eventsProvider;
        this.schedulersProvider = schedulersProvider;
        this.errorReporterProvider = errorReporterProvider;
    }

    /**
     * Static entry point equivalent to the constructor; it adds no checks or caching.
     */
    public static InfoPagesPresenterFactory create(Provider<InfoPagesDomain> domainProvider,
            Provider<EntertainmentRepository> eventsProvider,
            Provider<SchedulerProvider> schedulersProvider,
            Provider<AlertStore> errorReporterProvider) {

        return new InfoPagesPresenterFactory(domainProvider, eventsProvider, schedulersProvider,
                errorReporterProvider);
    }

    @Override
    public InfoPagesPresenter get() {
        // Values go in constructor order: domain, events, schedulers, alert store. Each call
        // yields a separate presenter with its own empty page list and disposables.
        return new InfoPagesPresenter(domainProvider.get(), eventsProvider.get(),
                schedulersProvider.get(), errorReporterProvider.get());
    }
}
