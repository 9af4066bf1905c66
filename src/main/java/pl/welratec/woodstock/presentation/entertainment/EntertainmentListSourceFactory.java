/*
 * Dagger factory that builds the list source from a provider of the filtered-entertainments
 * domain. get creates a new source on every call, fetching the domain from the provider each time,
 * so no instance is cached here.
 */
package pl.welratec.woodstock.presentation.entertainment;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.welratec.woodstock.entertainment.FilteredEntertainments;

public final class EntertainmentListSourceFactory implements Factory<EntertainmentListSource> {
    private final Provider<FilteredEntertainments> domainProvider;

    public EntertainmentListSourceFactory(Provider<FilteredEntertainments> domainProvider) {
        this.domainProvider = domainProvider;
    }

    public static EntertainmentListSourceFactory create(Provider<FilteredEntertainments> domainProvider) {
        return new EntertainmentListSourceFactory(domainProvider);
    }

    @Override
    public EntertainmentListSource get() {
        return new EntertainmentListSource(domainProvider.get());
    }
}
