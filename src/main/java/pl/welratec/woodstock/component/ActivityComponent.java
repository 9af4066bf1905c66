/*
 * Declares the per-activity component: inject methods for fragments, views and dialogs, a builder
 * for the fragment-level component, an accessor for a NavigationTabsProvider, and a nested
 * Builder. Callers obtain an instance through ActivityComponents.getActivityComponent, which casts
 * the activity to ActivityComponentProvider. Each inject overload is chosen at compile time from
 * the argument's declared type, so a screen must be passed with its own concrete type to reach its
 * overload.
 */
package pl.welratec.woodstock.component;

import android.app.Activity;

import pl.welratec.woodstock.deeplevel.entertainment.view.details.EntertainmentDetailsFragment;
import pl.welratec.woodstock.deeplevel.entertainment.view.more.EntertainmentMoreFragment;
import pl.welratec.woodstock.deeplevel.entertainmentmap.view.EntertainmentMapFragment;
import pl.welratec.woodstock.food.FoodFragment;
import pl.welratec.woodstock.food.FoodFragment2;
import pl.welratec.woodstock.navigation.tabs.NavigationTabsProvider;
import pl.welratec.woodstock.support.ResourceProvider;
import pl.welratec.woodstock.toplevel.food.detail.FoodDetailsFragment;
import pl.welratec.woodstock.toplevel.food.detail.ShopDetailInfoFragment;
import pl.welratec.woodstock.toplevel.food.detail.ShopDetailProductsFragment;
import pl.welratec.woodstock.toplevel.food.detail.ShopOrderStatusView;
import pl.welratec.woodstock.toplevel.food.detail.ShopProductFragment;
import pl.welratec.woodstock.toplevel.food.detail.ShoppingCartFragment;
import pl.welratec.woodstock.toplevel.food.detail.ShoppingCartIconView;
import pl.welratec.woodstock.toplevel.info.InfoFragment;
import pl.welratec.woodstock.toplevel.info.view.faqs.FAQDetailsFragment;
import pl.welratec.woodstock.toplevel.info.view.faqs.FAQFragment;
import pl.welratec.woodstock.toplevel.info.view.faqs.FAQLinkDetailsFragment;
import pl.welratec.woodstock.toplevel.info.view.news.NewsDetailsFragment;
import pl.welratec.woodstock.toplevel.info.view.news.NewsFragment;
import pl.welratec.woodstock.toplevel.map.view.MapFragment;
import pl.welratec.woodstock.toplevel.map.view.dialog.TentBottomSheetDialog;
import pl.welratec.woodstock.toplevel.map.view.dialog.TentLocationDialog;
import pl.welratec.woodstock.toplevel.profile.view.FavoritesFragment;

public interface ActivityComponent {

    /**
     * Returns a builder for FragmentComponent, which covers a separate set of fragments.
     * FragmentComponent.Builder has no setters, so build() can be called at once.
     */
    FragmentComponent.Builder getFragmentBuilder();

    /**
     * Each inject method takes an object that already exists and supplies its dependencies. It
     * does not create the object.
     */
    void inject(EntertainmentDetailsFragment entertainmentDetailsFragment);

    void inject(EntertainmentMoreFragment entertainmentMoreFragment);

    void inject(EntertainmentMapFragment entertainmentMapFragment);

    void inject(FoodFragment foodFragment);

    void inject(FoodFragment2 foodFragment2);

    void inject(ShopProductFragment shopProductFragment);

    void inject(ShopDetailInfoFragment shopDetailInfoFragment);

    void inject(ShopDetailProductsFragment shopDetailProductsFragment);

    void inject(ShopOrderStatusView shopOrderStatusView);

    void inject(ShoppingCartFragment shoppingCartFragment);

    void inject(FoodDetailsFragment foodDetailsFragment);

    void inject(ShoppingCartIconView shoppingCartIconView);

    void inject(InfoFragment infoFragment);

    void inject(FAQDetailsFragment faqDetailsFragment);

    void inject(FAQFragment faqFragment);

    void inject(FAQLinkDetailsFragment faqLinkDetailsFragment);

    void inject(NewsDetailsFragment newsDetailsFragment);

    void inject(NewsFragment newsFragment);

    void inject(MapFragment mapFragment);

    void inject(TentBottomSheetDialog tentBottomSheetDialog);

    void inject(TentLocationDialog tentLocationDialog);

    void inject(FavoritesFragment favoritesFragment);

    /**
     * Returns a NavigationTabsProvider, not a component. Callers should go by the return type
     * rather than the method name.
     */
    NavigationTabsProvider getApiComponent();

    /**
     * Collects the Activity and a ResourceProvider, then creates the component. The setters return
     * the builder so calls can chain, and build() comes after them.
     */
    interface Builder {

        Builder setActivity(Activity activity);

        ActivityComponent build();

        /**
         * The ResourceProvider is passed in by the caller; the builder does not create it.
         */
        Builder setModule(ResourceProvider module);
    }
}
