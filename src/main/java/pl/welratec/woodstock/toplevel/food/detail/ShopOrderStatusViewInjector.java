/*
 * Static setters that write dependencies straight into a ShopOrderStatusView's fields. They do no
 * checks, and a repeated call overwrites the previous value. Go by the field each one assigns, not
 * by the method name.
 */
package pl.welratec.woodstock.toplevel.food.detail;

import pl.welratec.woodstock.config.UiConfig;
import pl.welratec.woodstock.cart.ShopOrderStorage;
import pl.welratec.woodstock.order.remote.OrderRepositoryProvider;
import pl.welratec.woodstock.support.SchedulerProvider;

public final class ShopOrderStatusViewInjector {

    /**
     * Despite its name, setCache sets executionSchedulers, the SchedulerProvider behind the view's
     * getExecutionSchedulers.
     */
    public static void setCache(ShopOrderStatusView instance, SchedulerProvider schedulers) {
        instance.executionSchedulers = schedulers;
    }

    /**
     * Sets the repository provider field; it stores no status.
     */
    public static void setOrderStatus(ShopOrderStatusView instance, OrderRepositoryProvider shopOrderRepositoryFactory) {
        instance.shopOrderRepositoryFactory = shopOrderRepositoryFactory;
    }

    public static void setShopRepository(ShopOrderStatusView instance, ShopOrderStorage shopRepository) {
        instance.shopOrderStorage = shopRepository;
    }

    public static void setUiConfig(ShopOrderStatusView instance, UiConfig uiConfig) {
        instance.uiConfig = uiConfig;
    }
}
