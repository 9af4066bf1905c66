/*
 * Dagger factory that creates a new SocialMediaProvider on each get call, passing in the data
 * store its provider returns at that moment.
 */
package pl.welratec.woodstock.home.mapper;

import javax.inject.Provider;

import app.database.model.DataStore;
import dagger.internal.Factory;

public final class SocialMediaProviderFactory implements Factory<SocialMediaProvider> {
	private final Provider<DataStore> repositoryProvider;

	public static SocialMediaProviderFactory create(Provider<DataStore> repositoryProvider) {
		return new SocialMediaProviderFactory(repositoryProvider);
	}

	@Override
	public SocialMediaProvider get() {
		// Nothing is cached, so repeated get calls give separate provider instances.
		return new SocialMediaProvider(this.repositoryProvider.get());
	}

	public SocialMediaProviderFactory(Provider<DataStore> repositoryProvider) {
		this.repositoryProvider = repositoryProvider;
	}
}
