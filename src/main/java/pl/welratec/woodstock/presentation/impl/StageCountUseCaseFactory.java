package pl.welratec.woodstock.presentation.impl;

import pl.welratec.woodstock.entertainment.FilteredEntertainments;

public final class StageCountUseCaseFactory implements d.a.b_2<StageCountUseCase> {

    private final f.a.a_2<FilteredEntertainments> domainProvider;

    public StageCountUseCaseFactory(f.a.a_2<FilteredEntertainments> domainProvider) {
        this.domainProvider = domainProvider;
    }

    @Override
    public StageCountUseCase get() {
        return new StageCountUseCase(
                domainProvider.get()
        );
    }

    /**
     * Static helper with the same effect as the constructor.
     */
    public static StageCountUseCaseFactory create(f.a.a_2<FilteredEntertainments> domainProvider) {
        return new StageCountUseCaseFactory(domainProvider);
    }
}
