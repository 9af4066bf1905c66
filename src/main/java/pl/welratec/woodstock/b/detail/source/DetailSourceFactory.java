/*
 * Dagger factory that builds a new DetailSource on each get, resolving its FilteredEntertainments
 * provider at that moment.
 */
package pl.welratec.woodstock.b.detail.source;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.welratec.woodstock.entertainment.FilteredEntertainments;

public final class DetailSourceFactory implements Factory<DetailSource> {
    private final Provider<FilteredEntertainments> entertainmentPresentationDomainProvider;

    /**
     * Only stores the provider; no entertainments object is created until get.
     */
    public DetailSourceFactory(Provider<FilteredEntertainments> entertainmentPresentationDomainProvider) {

        this.entertainmentPresentationDomainProvider = entertainmentPresentationDomainProvider;
    }

    @Override
    public DetailSource get() {
        return new DetailSource(entertainmentPresentationDomainProvider.get());
    }

    /**
     * Static shortcut for the constructor; each call returns a new factory.
     */
    public static DetailSourceFactory create(Provider<FilteredEntertainments> entertainmentPresentationDomainProvider) {
        return new DetailSourceFactory(entertainmentPresentationDomainProvider);
    }
}
