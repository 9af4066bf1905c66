/*
 * Builds the food screen's presenters by hand through a single shared Factory.
 */
package pl.welratec.woodstock.food;

import kotlin.jvm.internal.DefaultConstructorMarker;
import app.di.ServiceLocator;
import pl.welratec.woodstock.support.LanguageHelper;
import pl.welratec.woodstock.support.SchedulerProvider;
import pl.welratec.woodstock.content.source.ShopDomain;
import pl.welratec.woodstock.toplevel.food.detail.ShopDetailPresenterImpl;

public final class FoodModule {

    /**
     * Created once with a null marker, which the public constructor ignores before delegating to
     * the private one.
     */
    public static final Factory factory = new Factory(null);

    public static final class Factory {

        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Each call builds a new ShopDomain from the ServiceLocator client and the language
         * current at call time, plus a new SchedulerProvider, so presenters never share a domain.
         */
        public final ShopDetailPresenterImpl createFoodDetailPresenter() {
            return new ShopDetailPresenterImpl(new ShopDomain(ServiceLocator.getClient(), LanguageHelper.currentLanguage()),
                    new SchedulerProvider());
        }

        /**
         * Same wiring as above, for the list presenter.
         */
        public final FoodPresenter createFoodPresenter() {
            return new FoodPresenter(new ShopDomain(ServiceLocator.getClient(), LanguageHelper.currentLanguage()),
                    new SchedulerProvider());
        }
    }

}
