/*
 * Dagger factory that builds a new SectionsConfigDomain on each get, using the data store its
 * provider returns at that moment.
 */
package pl.welratec.woodstock.content.source;

import app.database.model.DataStore;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SectionsConfigProviderFactory implements Factory<SectionsConfigDomain> {
    private final Provider<DataStore> repositoryProvider;

    public SectionsConfigProviderFactory(Provider<DataStore> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Static creator equal to calling the constructor; the provider is only read later, in get.
     */
    public static SectionsConfigProviderFactory create(Provider<DataStore> repositoryProvider) {
        return new SectionsConfigProviderFactory(repositoryProvider);
    }

    @Override
    public SectionsConfigDomain get() {
        return new SectionsConfigDomain(this.repositoryProvider.get());
    }
}
