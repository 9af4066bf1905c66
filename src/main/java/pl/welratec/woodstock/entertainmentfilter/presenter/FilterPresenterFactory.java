/*
 * Dagger factory that builds a new FilterPresenter on each get call from four providers. The
 * providers are stored at construction and only queried inside get. Each presenter therefore
 * receives whatever the providers return at that moment; whether those objects are shared depends
 * on the providers themselves. create is a static shortcut for the constructor.
 */
package pl.welratec.woodstock.entertainmentfilter.presenter;

import dagger.internal.Factory;
import javax.inject.Provider;
import pl.welratec.woodstock.entertainmentfilter.presenter.domain.CounterDomain;
import pl.welratec.woodstock.entertainmentfilter.presenter.domain.PresentationDomain;
import pl.welratec.woodstock.support.ResourceProvider;
import pl.welratec.woodstock.support.SchedulerProvider;

public final class FilterPresenterFactory implements Factory<FilterPresenter> {
    private final Provider<CounterDomain> counterDomainProvider;
    private final Provider<PresentationDomain> presentationDomainProvider;
    private final Provider<SchedulerProvider> schedulersProvider;
    private final Provider<ResourceProvider> stringProviderProvider;

    public FilterPresenterFactory(Provider<PresentationDomain> presentationDomainProvider,
            Provider<CounterDomain> counterDomainProvider, Provider<SchedulerProvider> schedulersProvider,
            Provider<ResourceProvider> stringProviderProvider) {
        this.presentationDomainProvider = presentationDomainProvider;
        this.counterDomainProvider = counterDomainProvider;
        this.schedulersProvider = schedulersProvider;
        this.stringProviderProvider = stringProviderProvider;
    }

    /**
     * The arguments follow the FilterPresenter constructor order: presentation domain, counter
     * domain, schedulers, then resources. The fields are declared in a different order, so keep
     * the two lists matched when editing.
     */
    @Override
    public FilterPresenter get() {
        return new FilterPresenter(presentationDomainProvider.get(), counterDomainProvider.get(),
                                                this.schedulersProvider.get(),
                                                this.stringProviderProvider.get());
    }

    public static FilterPresenterFactory create(Provider<PresentationDomain> presentationDomainProvider,
            Provider<CounterDomain> counterDomainProvider, Provider<SchedulerProvider> schedulersProvider,
            Provider<ResourceProvider> stringProviderProvider) {
        return new FilterPresenterFactory(presentationDomainProvider, counterDomainProvider, schedulersProvider,
                stringProviderProvider);
    }
}
