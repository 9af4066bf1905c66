/*
 * Supplies an OrderRepositoryProvider by calling
 * ShoppingCartModule.provideShopOrderRepositoryFactory with a DataStore and a SchedulerProvider.
 * The instance path resolves both dependencies from providers on each get, and the static path
 * takes them as arguments. Both reject a null result.
 */
package pl.welratec.woodstock.cart;

import app.database.model.DataStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import pl.welratec.woodstock.order.remote.OrderRepositoryProvider;
import pl.welratec.woodstock.support.SchedulerProvider;

public final class ShopOrderRepositoryFactoryFactory implements Factory<OrderRepositoryProvider> {
    private final ShoppingCartModule module;
    private final Provider<DataStore> dbRepositoryProvider;
    private final Provider<SchedulerProvider> executionSchedulersProvider;

    public ShopOrderRepositoryFactoryFactory(ShoppingCartModule module, Provider<DataStore> dbRepositoryProvider, Provider<SchedulerProvider> executionSchedulersProvider) {
        this.module = module;
        this.dbRepositoryProvider = dbRepositoryProvider;
        this.executionSchedulersProvider = executionSchedulersProvider;
    }

    @Override
    public OrderRepositoryProvider get() {
        // The DataStore provider is asked first, then the scheduler provider, and both are asked
        // on every call. Because the module constructs a new OrderRepositoryProvider on each call,
        // every get returns a distinct instance.
        OrderRepositoryProvider repositoryProvider = this.module.provideShopOrderRepositoryFactory((DataStore)this.dbRepositoryProvider.get(), (SchedulerProvider)this.executionSchedulersProvider.get());
        // A null from the module stops here with this message, so consumers never receive null.
        Preconditions.checkNotNull(repositoryProvider, "Cannot return null from a non-@Nullable @Provides method");
        return repositoryProvider;
    }

    /**
     * Static form of get for callers that hold the module and both dependencies directly.
     */
    public static OrderRepositoryProvider provideShopOrderRepositoryFactory(ShoppingCartModule instance, DataStore dbRepository, SchedulerProvider executionSchedulers) {
        OrderRepositoryProvider repositoryProvider = instance.provideShopOrderRepositoryFactory(dbRepository, executionSchedulers);
        Preconditions.checkNotNull(repositoryProvider, "Cannot return null from a non-@Nullable @Provides method");
        return repositoryProvider;
    }

    /**
     * Static creation hook that keeps the module and both providers as given.
     */
    public static ShopOrderRepositoryFactoryFactory create(ShoppingCartModule module, Provider<DataStore> dbRepositoryProvider, Provider<SchedulerProvider> executionSchedulersProvider) {
        return new ShopOrderRepositoryFactoryFactory(module, dbRepositoryProvider, executionSchedulersProvider);
    }
}
