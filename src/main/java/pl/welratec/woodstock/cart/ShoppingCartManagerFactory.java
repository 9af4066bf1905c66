/*
 * Dependency-injection factory that builds a ShoppingCartManager from a provider for the order
 * repository provider and a provider for the order storage.
 */
package pl.welratec.woodstock.cart;

import dagger.internal.Factory;
import javax.inject.Provider;
import pl.welratec.woodstock.order.remote.OrderRepositoryProvider;

public final class ShoppingCartManagerFactory implements Factory<ShoppingCartManager> {
    private final Provider<OrderRepositoryProvider> repositoryFactoryProvider;
    private final Provider<ShopOrderStorage> orderStorageProvider;

    public ShoppingCartManagerFactory(Provider<OrderRepositoryProvider> repositoryFactoryProvider, Provider<ShopOrderStorage> orderStorageProvider) {
        this.repositoryFactoryProvider = repositoryFactoryProvider;
        this.orderStorageProvider = orderStorageProvider;
    }

    @Override
    public ShoppingCartManager get() {
        // Each get constructs a new manager with its own carts and subject. Unless something
        // caches the result, callers get separate managers that do not share cart state.
        return new ShoppingCartManager((OrderRepositoryProvider)this.repositoryFactoryProvider.get(), (ShopOrderStorage)this.orderStorageProvider.get());
    }

    public static ShoppingCartManagerFactory create(Provider<OrderRepositoryProvider> repositoryFactoryProvider, Provider<ShopOrderStorage> orderStorageProvider) {
        return new ShoppingCartManagerFactory(repositoryFactoryProvider, orderStorageProvider);
    }
}
