/*
 * Dagger factory that creates a StageCountUseCase from a provider of FilteredEntertainments.
 */
package pl.welratec.woodstock.presentation.impl;

import pl.welratec.woodstock.entertainment.FilteredEntertainments;

public final class StageCountUseCaseFactory implements dagger.internal.Factory<StageCountUseCase> {

    private final javax.inject.Provider<FilteredEntertainments> domainProvider;

    public StageCountUseCaseFactory(javax.inject.Provider<FilteredEntertainments> domainProvider) {
        this.domainProvider = domainProvider;
    }

    @Override
    public StageCountUseCase get() {
        return new StageCountUseCase(
                domainProvider.get()
        );
    }

    public static StageCountUseCaseFactory create(javax.inject.Provider<FilteredEntertainments> domainProvider) {
        return new StageCountUseCaseFactory(domainProvider);
    }
}
