/*
 * Dagger factory that builds a new ArtistPresentationProvider on each get call, taking the data
 * store and language from their providers at that moment.
 */
package pl.welratec.woodstock.home.mapper;

import javax.inject.Provider;

import app.database.model.DataStore;
import app.language.Language;
import dagger.internal.Factory;

public final class ArtistPresentationProviderFactory implements Factory<ArtistPresentationProvider> {
	private final Provider<DataStore> repositoryProvider;
	private final Provider<Language> languageProvider;

	public static ArtistPresentationProviderFactory create(Provider<DataStore> repositoryProvider, Provider<Language> languageProvider) {
		return new ArtistPresentationProviderFactory(repositoryProvider, languageProvider);
	}

	@Override
	public ArtistPresentationProvider get() {
		// Nothing is cached: two get calls give two providers, and each one calls
		// observeAllChanges again.
		return new ArtistPresentationProvider(this.repositoryProvider.get(), this.languageProvider.get());
	}

	public ArtistPresentationProviderFactory(Provider<DataStore> repositoryProvider, Provider<Language> languageProvider) {
		this.repositoryProvider = repositoryProvider;
		this.languageProvider = languageProvider;
	}
}
