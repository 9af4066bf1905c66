/*
 * Builds the dependency graph when constructed and hands objects to the app, its activities and
 * its fragments. Builder checks both inputs, the constructor stores them, and initialize wires the
 * app-wide providers. Three nested inner levels hang off it: LineappComponentImpl per UiConfig and
 * ConfigByLanguage pair, ActivityComponentImpl per Activity and ResourceProvider, and
 * FragmentComponentImpl per getFragmentBuilder call. Every level reads the outer providers
 * directly, so DoubleCheck-wrapped objects are shared by all injections, while unscoped factories
 * and direct constructor calls give each injection its own object. Each inject method pushes
 * values into its target through an injector helper, a setter, or a direct field write.
 */
package pl.welratec.woodstock.component;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;

import javax.inject.Provider;

import app.database.model.CacheManager;
import app.database.model.DataStore;
import app.language.Language;
import app.location.LocationProvider;
import app.settings.store.AppSettings;
import app.settings.store.FavoritesStore;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import pl.welratec.woodstock.App;
import pl.welratec.woodstock.cart.SharedPreferencesProviderFactory;
import pl.welratec.woodstock.cart.ShopLocationChecker;
import pl.welratec.woodstock.cart.ShopOrderRepositoryFactoryFactory;
import pl.welratec.woodstock.cart.ShopOrderStorage;
import pl.welratec.woodstock.cart.ShopOrderStorageProvider;
import pl.welratec.woodstock.cart.ShoppingCartManager;
import pl.welratec.woodstock.cart.ShoppingCartManagerFactory;
import pl.welratec.woodstock.cart.ShoppingCartModule;
import pl.welratec.woodstock.cart.ShoppingCartStorageFactory;
import pl.welratec.woodstock.cart.ShoppingNotificationHandler;
import pl.welratec.woodstock.cart.CacheManagerFactory;
import pl.welratec.woodstock.config.ConfigByLanguage;
import pl.welratec.woodstock.config.SectionsConfig;
import pl.welratec.woodstock.config.UiConfig;
import pl.welratec.woodstock.content.source.ImageListRepository;
import pl.welratec.woodstock.content.source.ImageListRepositoryProvider;
import pl.welratec.woodstock.content.source.SectionsConfigDomain;
import pl.welratec.woodstock.content.source.SectionsConfigProviderFactory;
import pl.welratec.woodstock.content.source.UiConfigDomain;
import pl.welratec.woodstock.content.source.UiConfigSourceProvider;
import pl.welratec.woodstock.deeplevel.artistlist.view.ArtistListFragment;
import pl.welratec.woodstock.deeplevel.artistlist.view.ArtistListFragment_MembersInjector;
import pl.welratec.woodstock.deeplevel.entertainment.view.EntertainmentFragment;
import pl.welratec.woodstock.deeplevel.entertainment.view.EntertainmentFragmentInjector;
import pl.welratec.woodstock.deeplevel.entertainment.view.details.EntertainmentDetailsFragment;
import pl.welratec.woodstock.deeplevel.entertainment.view.details.EntertainmentDetailsFragmentMembersInjector;
import pl.welratec.woodstock.deeplevel.entertainment.view.more.EntertainmentMoreFragment;
import pl.welratec.woodstock.deeplevel.entertainment.view.more.EntertainmentMoreFragmentInjector;
import pl.welratec.woodstock.deeplevel.entertainmentlist.view.EntertainmentListFragment;
import pl.welratec.woodstock.deeplevel.entertainmentlist.view.EntertainmentListFragmentInjector;
import pl.welratec.woodstock.deeplevel.entertainmentmap.view.EntertainmentMapFragment;
import pl.welratec.woodstock.deeplevel.entertainmentmap.view.EntertainmentMapFragmentInjector;
import pl.welratec.woodstock.deeplevel.scheduler.view.FragmentMembersInjector;
import pl.welratec.woodstock.deeplevel.scheduler.view.SchedulerFragment;
import pl.welratec.woodstock.entertainmentfilter.view.EntertainmentFilterFragment;
import pl.welratec.woodstock.favorites.FavoritesRepositoryImpl;
import pl.welratec.woodstock.favorites.FavoritesRepositoryImpl_Factory;
import pl.welratec.woodstock.feature.onboarding.view.OnboardingActivity;
import pl.welratec.woodstock.feature.onboarding.view.OnboardingActivity_MembersInjector;
import pl.welratec.woodstock.feature.pincode.view.PinCodeActivity;
import pl.welratec.woodstock.feature.pincode.view.PinCodeActivityInjector;
import pl.welratec.woodstock.feature.splash.view.SplashActivity;
import pl.welratec.woodstock.feature.splash.view.SplashActivity_MembersInjector;
import pl.welratec.woodstock.food.FoodFragment;
import pl.welratec.woodstock.food.FoodFragment2;
import pl.welratec.woodstock.food.FoodFragmentInjector;
import pl.welratec.woodstock.food.FoodFragmentMembersInjector;
import pl.welratec.woodstock.image.ImageUrlBuilder;
import pl.welratec.woodstock.navigation.tabs.NavigationTabsProvider;
import pl.welratec.woodstock.notifications.LocalPushNotifier;
import pl.welratec.woodstock.notifications.NotificationCategoriesManager;
import pl.welratec.woodstock.order.remote.OrderRepositoryProvider;
import pl.welratec.woodstock.pincode.presenter.PinCodePresenter;
import pl.welratec.woodstock.pincode.store.PinCodeStore;
import pl.welratec.woodstock.presentation.filter.view.EntertainmentFilterFragmentMembersInjector;
import pl.welratec.woodstock.presentation.onboarding.OnboardingPresentationFactory;
import pl.welratec.woodstock.presentation.onboarding.presenter.OnboardingPresenter;
import pl.welratec.woodstock.settings.SettingsFragment;
import pl.welratec.woodstock.settings.SettingsFragment_MembersInjector;
import pl.welratec.woodstock.sponsors.presentation.SponsorsPresenter;
import pl.welratec.woodstock.support.ImageRequestFactory;
import pl.welratec.woodstock.support.ResourceProvider;
import pl.welratec.woodstock.support.SchedulerProvider;
import pl.welratec.woodstock.toplevel.food.detail.DetailMembersInjector;
import pl.welratec.woodstock.toplevel.food.detail.FoodDetailsFragment;
import pl.welratec.woodstock.toplevel.food.detail.ShopDetailInfoFragment;
import pl.welratec.woodstock.toplevel.food.detail.ShopDetailProductsFragment;
import pl.welratec.woodstock.toplevel.food.detail.ShopDetailProductsFragmentInjector;
import pl.welratec.woodstock.toplevel.food.detail.ShopOrderStatusView;
import pl.welratec.woodstock.toplevel.food.detail.ShopOrderStatusViewInjector;
import pl.welratec.woodstock.toplevel.food.detail.ShopProductFragment;
import pl.welratec.woodstock.toplevel.food.detail.ShoppingCartFragment;
import pl.welratec.woodstock.toplevel.food.detail.ShoppingCartFragment_MembersInjector;
import pl.welratec.woodstock.toplevel.food.detail.ShoppingCartIconView;
import pl.welratec.woodstock.toplevel.food.detail.ShoppingCartIconViewInjector;
import pl.welratec.woodstock.toplevel.food.detail.ShoppingDialogs;
import pl.welratec.woodstock.toplevel.home.view.HomeFragment;
import pl.welratec.woodstock.toplevel.home.view.HomeFragmentMembersInjector;
import pl.welratec.woodstock.toplevel.info.InfoFragment;
import pl.welratec.woodstock.toplevel.info.InfoFragmentMembersInjector;
import pl.welratec.woodstock.toplevel.info.view.alerts.AlertsFragment;
import pl.welratec.woodstock.toplevel.info.view.alerts.AlertsFragmentInjector;
import pl.welratec.woodstock.toplevel.info.view.faqs.FAQDetailsFragment;
import pl.welratec.woodstock.toplevel.info.view.faqs.FAQFragment;
import pl.welratec.woodstock.toplevel.info.view.faqs.FAQFragment_MembersInjector;
import pl.welratec.woodstock.toplevel.info.view.faqs.FAQLinkDetailsFragment;
import pl.welratec.woodstock.toplevel.info.view.news.NewsDetailsFragment;
import pl.welratec.woodstock.toplevel.info.view.news.NewsFragment;
import pl.welratec.woodstock.toplevel.map.view.MapFragment;
import pl.welratec.woodstock.toplevel.map.view.MapFragmentInjector;
import pl.welratec.woodstock.toplevel.map.view.dialog.TentBottomSheetDialog;
import pl.welratec.woodstock.toplevel.map.view.dialog.TentLocationDialog;
import pl.welratec.woodstock.toplevel.map.view.dialog.TentLocationDialogInjector;
import pl.welratec.woodstock.toplevel.navigation.view.TopLevelActivity;
import pl.welratec.woodstock.toplevel.navigation.view.TopLevelActivityInjector;
import pl.welratec.woodstock.toplevel.profile.view.FavoritesFragment;
import pl.welratec.woodstock.toplevel.profile.view.FavoritesFragmentMembersInjector;

/**
 * The application's component, written the way Dagger generates one: the builder takes the
 * Application and the image URL module, the modules are created here, and every binding goes
 * through the existing *Factory/*Provider classes. ComponentManager, DataStore, CacheManager and
 * the shopping cart are held once for the whole app; LineappComponent, ActivityComponent and
 * FragmentComponent are its subcomponents.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Given to InstanceFactory in initialize and passed directly to LocalPushNotifier in
     * inject(App).
     */
    private final Application application;
    /**
     * Read only by the ScheduleRepository built for SchedulerFragment.
     */
    private final ImageUrlBuilder imageUrlBuilder;
    /**
     * The module fields are initialised before the constructor body runs, so initialize always
     * sees them as non-null.
     */
    private final PreferencesModule preferencesModule = new PreferencesModule();
    private final ServiceModule serviceModule = new ServiceModule();
    private final LanguageModule languageModule = new LanguageModule();
    /**
     * This is a module object, not a Provider. LineappComponentImpl has a Provider field with the
     * same name, so it reaches this one through DaggerAppComponent.this.
     */
    private final SectionsConfigProvider sectionsConfigProvider = new SectionsConfigProvider();
    private final ShoppingCartModule shoppingCartModule = new ShoppingCartModule();

    /**
     * Every provider field stays null until initialize assigns it, which happens from the
     * constructor.
     */
    private Provider<Application> applicationProvider;
    private Provider<AppSettings> appSettingsProvider;
    private Provider<FavoritesStore> favoritesStoreProvider;
    private Provider<DataStore> dataStoreProvider;
    private Provider<CacheManager> cacheManagerProvider;
    private Provider<UiConfigDomain> uiConfigDomainProvider;
    private Provider<SectionsConfigDomain> sectionsConfigDomainProvider;
    private Provider<ComponentManager> componentManagerProvider;
    private Provider<Language> languageProvider;
    private Provider<ImageListRepository> imageListRepositoryProvider;
    private Provider<SchedulerProvider> schedulerProvider;
    private Provider<FavoritesRepositoryImpl> favoritesRepositoryProvider;
    /**
     * One preferences provider feeds both the shop order storage and the notification storage.
     */
    private Provider<SharedPreferences> shoppingPreferencesProvider;
    private Provider<ShopOrderStorage> shopOrderStorageProvider;
    private Provider<pl.welratec.woodstock.cart.NotificationStorage> notificationStorageProvider;
    private Provider<OrderRepositoryProvider> orderRepositoryProvider;
    private Provider<ShoppingCartManager> shoppingCartManagerProvider;
    /**
     * Assigned from CacheManagerFactory and read only by the ShopLocationChecker built for
     * ShoppingCartFragment.
     */
    private Provider<LocationProvider> locationProvider;

    /**
     * Only Builder.build calls this, after both arguments have passed its checks.
     */
    private DaggerAppComponent(Application application, ImageUrlBuilder imageUrlBuilder) {
        // application must be set before initialize runs, because initialize wraps it in
        // InstanceFactory.
        this.application = application;
        this.imageUrlBuilder = imageUrlBuilder;
        initialize();
    }

    public static AppComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Each provider is built only from providers assigned on earlier lines; moving a line above
     * one of its inputs would pass a null field into its factory. Five are wrapped in DoubleCheck
     * (data store, cache manager, component manager, favourites repository and shopping cart
     * manager), and the rest go back to their factory on every get().
     */
    private void initialize() {
        // InstanceFactory returns the same application object on every get().
        this.applicationProvider = InstanceFactory.create(application);
        // Built from the same module and application as the next line, but through a different
        // factory, so it yields AppSettings rather than FavoritesStore.
        this.appSettingsProvider = PreferencesFactory.create(preferencesModule, applicationProvider);
        this.favoritesStoreProvider = SettingsFactory.create(preferencesModule, applicationProvider);
        // DoubleCheck calls the factory on the first get() only and returns that instance
        // afterwards, locking so that concurrent first calls still get a single instance.
        this.dataStoreProvider = DoubleCheck.provider(ApiServiceFactory.create(serviceModule));
        this.cacheManagerProvider = DoubleCheck.provider(EventBusFactory.create(serviceModule));
        // Both config domains read from the single data store instance.
        this.uiConfigDomainProvider = UiConfigSourceProvider.create(dataStoreProvider);
        this.sectionsConfigDomainProvider = SectionsConfigProviderFactory.create(dataStoreProvider);
        // ComponentManager is scoped, so App, the onboarding, pin, splash and top-level injections
        // all receive the same instance.
        this.componentManagerProvider = DoubleCheck.provider(
                ComponentManagerFactory.create(applicationProvider, uiConfigDomainProvider, sectionsConfigDomainProvider));
        this.languageProvider = LanguageFactory.create(languageModule, appSettingsProvider);
        this.imageListRepositoryProvider = ImageListRepositoryProvider.create(dataStoreProvider);
        // The constructor reference acts as a Provider, so each get() creates a new
        // SchedulerProvider.
        this.schedulerProvider = SchedulerProvider::new;
        this.favoritesRepositoryProvider = DoubleCheck.provider(FavoritesRepositoryImpl_Factory.create(favoritesStoreProvider));
        this.shoppingPreferencesProvider = SharedPreferencesProviderFactory.create(shoppingCartModule, applicationProvider);
        this.shopOrderStorageProvider = ShopOrderStorageProvider.create(shoppingPreferencesProvider);
        this.notificationStorageProvider = ShoppingCartStorageFactory.create(shoppingCartModule, shoppingPreferencesProvider);
        // The order repository combines the data store with a fresh SchedulerProvider on each
        // get(); it is not scoped.
        this.orderRepositoryProvider = ShopOrderRepositoryFactoryFactory.create(shoppingCartModule, dataStoreProvider, schedulerProvider);
        // Scoped, so the product fragment, the cart fragment and the cart icon view all share one
        // cart manager.
        this.shoppingCartManagerProvider = DoubleCheck.provider(
                ShoppingCartManagerFactory.create(orderRepositoryProvider, shopOrderStorageProvider));
        // Constructed directly instead of through a create method; it takes the cart module and
        // the application provider.
        this.locationProvider = new CacheManagerFactory(shoppingCartModule, applicationProvider);
    }

    /**
     * Returns a new ImageRequestFactory on every call, so no two injections share one.
     */
    private ImageRequestFactory imageRequestFactory() {
        return new ImageRequestFactory();
    }

    /**
     * Each call returns a fresh builder, and each build yields a separate LineappComponentImpl
     * with its own config pair.
     */
    @Override
    public LineappComponent.Builder getAppComponentBuilder() {
        return new LineappComponentBuilder();
    }

    /**
     * Sets five members on the App. appSettingsProvider is unscoped, so its two get() calls here
     * each go back to PreferencesFactory.
     */
    @Override
    public void inject(App app) {
        app.setPreferences(appSettingsProvider.get());
        // The notification handler draws on shop order storage and notification storage, both of
        // which are backed by the shopping preferences.
        app.setAppNotificationListener(new LocalPushNotifier(application,
                new ShoppingNotificationHandler(shopOrderStorageProvider.get(), notificationStorageProvider.get())));
        app.setAppNotificationTagger(new NotificationCategoriesManager(dataStoreProvider.get(), schedulerProvider.get(),
                appSettingsProvider.get()));
        app.setAppModule(componentManagerProvider.get());
        app.setStorage(cacheManagerProvider.get());
    }

    @Override
    public void inject(OnboardingActivity onboardingActivity) {
        // A new OnboardingPresenter is built on each injection and wraps the shared
        // ComponentManager.
        OnboardingActivity_MembersInjector.injectMembers(onboardingActivity, new OnboardingPresenter(
                new OnboardingPresentationFactory(), componentManagerProvider.get(), appSettingsProvider.get(),
                languageProvider.get()));
    }

    @Override
    public void inject(PinCodeActivity pinCodeActivity) {
        // The pin presenter gets its own PinCodeStore over app settings; TopLevelActivity gets a
        // separate PinCodeStore from the call below.
        PinCodeActivityInjector.injectPresenter(pinCodeActivity, new PinCodePresenter(componentManagerProvider.get(),
                new PinCodeStore(appSettingsProvider.get()), languageProvider.get()));
        PinCodeActivityInjector.injectPreferences(pinCodeActivity, appSettingsProvider.get());
    }

    @Override
    public void inject(SplashActivity splashActivity) {
        // The splash presenter combines the image list repository, the component manager, the
        // language and a fresh SchedulerProvider.
        SplashActivity_MembersInjector.injectPresenter(splashActivity, new SponsorsPresenter(
                imageListRepositoryProvider.get(), componentManagerProvider.get(), languageProvider.get(),
                schedulerProvider.get()));
        SplashActivity_MembersInjector.injectPreferences(splashActivity, appSettingsProvider.get());
    }

    @Override
    public void inject(TopLevelActivity topLevelActivity) {
        TopLevelActivityInjector.injectRouter(topLevelActivity, languageProvider.get());
        TopLevelActivityInjector.injectAppStore(topLevelActivity, componentManagerProvider.get());
        // This creates a new PinCodeStore, not the one given to PinCodeActivity's presenter.
        TopLevelActivityInjector.injectPinCodeManager(topLevelActivity, new PinCodeStore(appSettingsProvider.get()));
    }

    /**
     * The setters reject null right away through checkNotNull, and build rejects any setter that
     * was never called through checkBuilderRequirement. Calling a setter twice keeps the last
     * value.
     */
    private static final class Builder implements AppComponent.Builder {
        private Application application;
        private ImageUrlBuilder imageUrlBuilder;

        @Override
        public AppComponent.Builder setApplication(Application application) {
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public AppComponent.Builder setAppModule(ImageUrlBuilder module) {
            this.imageUrlBuilder = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public AppComponent build() {
            Preconditions.checkBuilderRequirement(application, Application.class);
            Preconditions.checkBuilderRequirement(imageUrlBuilder, ImageUrlBuilder.class);
            return new DaggerAppComponent(application, imageUrlBuilder);
        }
    }

    /**
     * The builder is an inner class so that the component it builds is bound to this
     * DaggerAppComponent and its providers.
     */
    private final class LineappComponentBuilder implements LineappComponent.Builder {
        private UiConfig uiConfig;
        private ConfigByLanguage sections;

        @Override
        public LineappComponent build() {
            // build fails unless both setUiConfig and setSections have been called.
            Preconditions.checkBuilderRequirement(uiConfig, UiConfig.class);
            Preconditions.checkBuilderRequirement(sections, ConfigByLanguage.class);
            return new LineappComponentImpl(uiConfig, sections);
        }

        @Override
        public LineappComponent.Builder setUiConfig(UiConfig uiConfig) {
            this.uiConfig = Preconditions.checkNotNull(uiConfig);
            return this;
        }

        @Override
        public LineappComponent.Builder setSections(ConfigByLanguage configByLanguage) {
            this.sections = Preconditions.checkNotNull(configByLanguage);
            return this;
        }
    }

    /**
     * Holds one config pair. The same uiConfig object reaches every screen injected through this
     * component and its nested components.
     */
    private final class LineappComponentImpl implements LineappComponent {
        private final UiConfig uiConfig;
        private final ConfigByLanguage sections;
        private final Provider<SectionsConfig> sectionsConfigProvider;

        private LineappComponentImpl(UiConfig uiConfig, ConfigByLanguage sections) {
            this.uiConfig = uiConfig;
            this.sections = sections;
            // The SectionsConfig provider combines the app-level module, the sections given here
            // and the language. It is not wrapped in DoubleCheck, so each get() calls the factory
            // again.
            this.sectionsConfigProvider = SectionsConfigFactory.create(DaggerAppComponent.this.sectionsConfigProvider,
                    InstanceFactory.create(sections), languageProvider);
        }

        @Override
        public ConfigByLanguage getSections() {
            return sections;
        }

        @Override
        public UiConfig getUiConfig() {
            return uiConfig;
        }

        /**
         * Each call returns a new builder for one activity's component.
         */
        @Override
        public ActivityComponent.Builder getFactory() {
            return new ActivityComponentBuilder();
        }

        private final class ActivityComponentBuilder implements ActivityComponent.Builder {
            private Activity activity;
            private ResourceProvider resourceProvider;

            @Override
            public ActivityComponent.Builder setActivity(Activity activity) {
                this.activity = Preconditions.checkNotNull(activity);
                return this;
            }

            /**
             * build fails unless both setActivity and setModule have been called.
             */
            @Override
            public ActivityComponent build() {
                Preconditions.checkBuilderRequirement(activity, Activity.class);
                Preconditions.checkBuilderRequirement(resourceProvider, ResourceProvider.class);
                return new ActivityComponentImpl(activity, resourceProvider);
            }

            @Override
            public ActivityComponent.Builder setModule(ResourceProvider module) {
                this.resourceProvider = Preconditions.checkNotNull(module);
                return this;
            }
        }

        /**
         * Per-activity level: resourceProvider goes to NavigationTabsProvider and, through
         * InstanceFactory, into the fragment presenters built below.
         */
        private final class ActivityComponentImpl implements ActivityComponent {
            private final Activity activity;
            private final ResourceProvider resourceProvider;

            private ActivityComponentImpl(Activity activity, ResourceProvider resourceProvider) {
                this.activity = activity;
                this.resourceProvider = resourceProvider;
            }

            /**
             * Each call builds a new ShoppingDialogs with the shared uiConfig and a fresh
             * ImageRequestFactory.
             */
            private ShoppingDialogs shoppingDialogs() {
                return new ShoppingDialogs(uiConfig, imageRequestFactory());
            }

            @Override
            public FragmentComponent.Builder getFragmentBuilder() {
                // The constructor reference implements the fragment builder, so each build creates
                // a new FragmentComponentImpl inside this activity component.
                return FragmentComponentImpl::new;
            }

            @Override
            public NavigationTabsProvider getApiComponent() {
                // Builds a new NavigationTabsProvider on each call from the resource provider and
                // a SectionsConfig taken at that moment.
                return new NavigationTabsProvider(resourceProvider, sectionsConfigProvider.get());
            }

            @Override
            public void inject(EntertainmentDetailsFragment entertainmentDetailsFragment) {
                EntertainmentDetailsFragmentMembersInjector.injectTheme(entertainmentDetailsFragment, uiConfig);
                EntertainmentDetailsFragmentMembersInjector.injectImageRequests(entertainmentDetailsFragment, imageRequestFactory());
            }

            @Override
            public void inject(EntertainmentMoreFragment entertainmentMoreFragment) {
                EntertainmentMoreFragmentInjector.injectImageFactory(entertainmentMoreFragment, imageRequestFactory());
                EntertainmentMoreFragmentInjector.injectTheme(entertainmentMoreFragment, uiConfig);
            }

            @Override
            public void inject(EntertainmentMapFragment entertainmentMapFragment) {
                EntertainmentMapFragmentInjector.injectTheme(entertainmentMapFragment, uiConfig);
            }

            @Override
            public void inject(FoodFragment foodFragment) {
                FoodFragmentInjector.injectSectionsConfig(foodFragment, sectionsConfigProvider.get());
                FoodFragmentInjector.injectUiConfig(foodFragment, uiConfig);
            }

            @Override
            public void inject(FoodFragment2 foodFragment2) {
                FoodFragmentMembersInjector.injectUiConfig(foodFragment2, uiConfig);
            }

            @Override
            public void inject(ShopProductFragment shopProductFragment) {
                // The product fragment receives the shared cart manager together with a fresh
                // SectionsConfig and ShoppingDialogs.
                DetailMembersInjector.injectPrimary(shopProductFragment, shoppingCartManagerProvider.get());
                DetailMembersInjector.injectSecondary(shopProductFragment, sectionsConfigProvider.get());
                DetailMembersInjector.injectUiConfig(shopProductFragment, uiConfig);
                DetailMembersInjector.injectCallback(shopProductFragment, shoppingDialogs());
            }

            @Override
            public void inject(ShopDetailInfoFragment shopDetailInfoFragment) {
                // These direct field writes assume the fields are visible from this package.
                shopDetailInfoFragment.imageUrlFactory = imageRequestFactory();
                shopDetailInfoFragment.uiConfig = uiConfig;
            }

            @Override
            public void inject(ShopDetailProductsFragment shopDetailProductsFragment) {
                ShopDetailProductsFragmentInjector.setCallbacks(shopDetailProductsFragment, shoppingDialogs());
                ShopDetailProductsFragmentInjector.setImageLoader(shopDetailProductsFragment, imageRequestFactory());
                ShopDetailProductsFragmentInjector.setUiConfig(shopDetailProductsFragment, uiConfig);
            }

            @Override
            public void inject(ShopOrderStatusView shopOrderStatusView) {
                // The status view gets a fresh SchedulerProvider, the unscoped order repository
                // and shop order storage, and uiConfig.
                ShopOrderStatusViewInjector.setCache(shopOrderStatusView, schedulerProvider.get());
                ShopOrderStatusViewInjector.setOrderStatus(shopOrderStatusView, orderRepositoryProvider.get());
                ShopOrderStatusViewInjector.setShopRepository(shopOrderStatusView, shopOrderStorageProvider.get());
                ShopOrderStatusViewInjector.setUiConfig(shopOrderStatusView, uiConfig);
            }

            @Override
            public void inject(ShoppingCartFragment shoppingCartFragment) {
                // A new ShopLocationChecker pairs the location provider with uiConfig on each
                // injection.
                ShoppingCartFragment_MembersInjector.injectCartCallbacks(shoppingCartFragment,
                        new ShopLocationChecker(locationProvider.get(), uiConfig));
                ShoppingCartFragment_MembersInjector.injectShoppingCart(shoppingCartFragment, shoppingCartManagerProvider.get());
                ShoppingCartFragment_MembersInjector.injectUiConfig(shoppingCartFragment, uiConfig);
                ShoppingCartFragment_MembersInjector.injectSellerConfig(shoppingCartFragment, shoppingDialogs());
            }

            @Override
            public void inject(FoodDetailsFragment foodDetailsFragment) {
                foodDetailsFragment.setUiConfig(uiConfig);
                foodDetailsFragment.setSectionsConfig(sectionsConfigProvider.get());
            }

            @Override
            public void inject(ShoppingCartIconView shoppingCartIconView) {
                ShoppingCartIconViewInjector.setPlayer(shoppingCartIconView, shoppingCartManagerProvider.get());
            }

            @Override
            public void inject(InfoFragment infoFragment) {
                InfoFragmentMembersInjector.injectSettings(infoFragment, sectionsConfigProvider.get());
                InfoFragmentMembersInjector.injectNavigator(infoFragment, uiConfig);
            }

            @Override
            public void inject(FAQDetailsFragment faqDetailsFragment) {
                faqDetailsFragment.uiConfig = uiConfig;
                faqDetailsFragment.imageUrlFactory = imageRequestFactory();
            }

            @Override
            public void inject(FAQFragment faqFragment) {
                FAQFragment_MembersInjector.injectUiConfig(faqFragment, uiConfig);
            }

            @Override
            public void inject(FAQLinkDetailsFragment faqLinkDetailsFragment) {
                faqLinkDetailsFragment.uiConfig = uiConfig;
            }

            @Override
            public void inject(NewsDetailsFragment newsDetailsFragment) {
                newsDetailsFragment.uiConfig = uiConfig;
            }

            @Override
            public void inject(NewsFragment newsFragment) {
                // The presenter factory is created first, then language, data store and schedulers
                // are injected into it, and only then is it stored on the fragment.
                pl.welratec.woodstock.toplevel.info.news.presenter.NewsListPresenterFactoryBuilder presenterFactory =
                        pl.welratec.woodstock.toplevel.info.news.presenter.NewsListPresenterFactory.create();
                pl.welratec.woodstock.toplevel.info.news.presenter.NewsListPresenterInjector.injectLanguage(presenterFactory, languageProvider.get());
                pl.welratec.woodstock.toplevel.info.news.presenter.NewsListPresenterInjector.injectRepository(presenterFactory, dataStoreProvider.get());
                pl.welratec.woodstock.toplevel.info.news.presenter.NewsListPresenterInjector.injectSchedulers(presenterFactory, schedulerProvider.get());
                newsFragment.presenterFactory = presenterFactory;
                newsFragment.uiConfig = uiConfig;
            }

            /**
             * Created once when this activity component is constructed, so every MapFragment
             * injected through it shares the same analytics object.
             */
            private final pl.welratec.woodstock.map.analytics.MapAnalytics mapAnalytics =
                    new pl.welratec.woodstock.map.analytics.MapAnalytics(new festival.core.app.analytics.Analytics());

            @Override
            public void inject(MapFragment mapFragment) {
                MapFragmentInjector.injectAnalytics(mapFragment, imageRequestFactory());
                MapFragmentInjector.injectConfig(mapFragment, sectionsConfigProvider.get());
                MapFragmentInjector.injectUiConfig(mapFragment, uiConfig);
                MapFragmentInjector.injectMapInteractor(mapFragment, mapAnalytics);
            }

            @Override
            public void inject(TentBottomSheetDialog tentBottomSheetDialog) {
                // Its presenter is created lazily by the dialog itself; nothing to inject.
            }

            @Override
            public void inject(TentLocationDialog tentLocationDialog) {
                TentLocationDialogInjector.injectUiConfig(tentLocationDialog, uiConfig);
            }

            /** Session reminders of favourites, shared by the favourites, timetable and settings screens. */
            private pl.welratec.woodstock.notifications2.NotificationScheduler notificationScheduler() {
                // Builds the whole factory chain on each call and takes get() immediately; nothing
                // at this level keeps the result.
                return pl.welratec.woodstock.notifications2.NotificationSchedulerDomainImpl_Factory.create(
                        SessionStoreFactory.create(serviceModule), RepositoryFactory.create(serviceModule),
                        CacheFactory.create(preferencesModule, applicationProvider), appSettingsProvider, languageProvider).get();
            }

            @Override
            public void inject(FavoritesFragment favoritesFragment) {
                FavoritesFragmentMembersInjector.injectImageLoader(favoritesFragment, imageRequestFactory());
                FavoritesFragmentMembersInjector.injectTheme(favoritesFragment, uiConfig);
                // favoritesRepositoryProvider is scoped, so the stream factory and the presenter
                // receive the same repository.
                FavoritesFragmentMembersInjector.injectPresenter(favoritesFragment,
                        pl.welratec.woodstock.favorites.presenter.FavoritesPresenterFactory.newInstance(
                                new pl.welratec.woodstock.favorites.mapping.FavoritesStreamFactory(
                                        pl.welratec.woodstock.entertainment.EntertainmentRepositoryFactory.create(dataStoreProvider, languageProvider).get(),
                                        favoritesRepositoryProvider.get()),
                                favoritesRepositoryProvider.get(), notificationScheduler(),
                                pl.welratec.woodstock.content.source.EmptyStateProviderFactory.create(
                                        ApiClientFactory.create(serviceModule), languageProvider).get(),
                                schedulerProvider.get()));
            }

            /**
             * Has no state of its own; every helper below builds a new factory chain on each call
             * and reads uiConfig and resourceProvider from the enclosing activity component.
             */
            private final class FragmentComponentImpl implements FragmentComponent {

                private Provider<pl.welratec.woodstock.entertainment.FilteredEntertainments> entertainmentsProvider() {
                    // The method reference adapts the factory into a Provider, so each get() calls
                    // the factory's get().
                    return pl.welratec.woodstock.entertainment.EntertainmentRepositoryFactory.create(dataStoreProvider, languageProvider)::get;
                }

                private Provider<pl.welratec.woodstock.notifications2.NotificationScheduler> notificationSchedulerProvider() {
                    return pl.welratec.woodstock.notifications2.NotificationSchedulerDomainImpl_Factory.create(
                            SessionStoreFactory.create(serviceModule), RepositoryFactory.create(serviceModule),
                            CacheFactory.create(preferencesModule, applicationProvider), appSettingsProvider, languageProvider)::get;
                }

                private Provider<pl.welratec.woodstock.content.source.EntertainmentRepository> emptyStateProvider() {
                    // Returns the factory itself as the Provider, without the ::get adaptation
                    // used by the two helpers above.
                    return pl.welratec.woodstock.content.source.EmptyStateProviderFactory.create(ApiClientFactory.create(serviceModule),
                            languageProvider);
                }

                @Override
                public void inject(EntertainmentFilterFragment entertainmentFilterFragment) {
                    EntertainmentFilterFragmentMembersInjector.injectUiConfig(entertainmentFilterFragment, uiConfig);
                    // Calling get() on the presenter factory builds the filter presenter during
                    // injection, from the loader, the stage count use case, the scheduler provider
                    // and the resource provider.
                    EntertainmentFilterFragmentMembersInjector.injectFilterState(entertainmentFilterFragment,
                            pl.welratec.woodstock.entertainmentfilter.presenter.FilterPresenterFactory.create(
                                    pl.welratec.woodstock.presentation.impl.PresentationLoaderFactory.create(dataStoreProvider, languageProvider)::get,
                                    pl.welratec.woodstock.presentation.impl.StageCountUseCaseFactory.create(entertainmentsProvider())::get,
                                    schedulerProvider, InstanceFactory.create(resourceProvider)).get());
                }

                @Override
                public void inject(SettingsFragment settingsFragment) {
                    SettingsFragment_MembersInjector.injectAnalytics(settingsFragment, uiConfig);
                    pl.welratec.woodstock.deeplevel.settings.data.EntertainmentRepositoryFactory concerts =
                            pl.welratec.woodstock.deeplevel.settings.data.EntertainmentRepositoryFactory.create(
                                    dataStoreProvider, languageProvider, appSettingsProvider);
                    // The rescheduler combines the notification cache, the entertainment source
                    // and the scheduler provider, and is handed to the presenter factory as a
                    // supplier.
                    pl.welratec.woodstock.deeplevel.settings.data.NotificationReschedulerFactory rescheduler =
                            pl.welratec.woodstock.deeplevel.settings.data.NotificationReschedulerFactory.create(
                                    CacheFactory.create(preferencesModule, applicationProvider),
                                    pl.welratec.woodstock.entertainment.EntertainmentRepositoryFactory.create(dataStoreProvider, languageProvider)::get,
                                    schedulerProvider);
                    // The settings presenter is built here from suppliers of app settings,
                    // concerts, push tags and the rescheduler.
                    SettingsFragment_MembersInjector.injectPresenter(settingsFragment,
                            pl.welratec.woodstock.presenter.SettingsPresenterFactory.create(appSettingsProvider, concerts::get,
                                    pl.welratec.woodstock.deeplevel.settings.data.PushTagManagerFactory.create()::get,
                                    rescheduler::get, schedulerProvider).get());
                }

                @Override
                public void inject(ArtistListFragment artistListFragment) {
                    ArtistListFragment_MembersInjector.injectTheme(artistListFragment, uiConfig);
                    ArtistListFragment_MembersInjector.injectImageRequestFactory(artistListFragment, imageRequestFactory());
                    ArtistListFragment_MembersInjector.injectImageLoader(artistListFragment, favoritesRepositoryProvider.get());
                    // The presenter is built during injection; its favourites supplier and the
                    // injected image loader both resolve to the shared repository.
                    ArtistListFragment_MembersInjector.injectPresenter(artistListFragment,
                            pl.welratec.woodstock.b.a.reminder.ReminderPresenterFactory.create(
                                    pl.welratec.woodstock.presentation.entertainment.EntertainmentListSourceFactory.create(entertainmentsProvider())::get,
                                    notificationSchedulerProvider(), favoritesRepositoryProvider::get, emptyStateProvider(),
                                    appSettingsProvider, schedulerProvider, InstanceFactory.create(resourceProvider)).get());
                }

                @Override
                public void inject(EntertainmentFragment entertainmentFragment) {
                    EntertainmentFragmentInjector.injectPalette(entertainmentFragment, uiConfig);
                    // Both favourites arguments are the same scoped repository, reached through
                    // two method references.
                    EntertainmentFragmentInjector.injectPresenter(entertainmentFragment,
                            pl.welratec.woodstock.b.detail.presenter.DetailPresenterFactory.create(
                                    pl.welratec.woodstock.b.detail.source.DetailSourceFactory.create(entertainmentsProvider())::get,
                                    notificationSchedulerProvider(), favoritesRepositoryProvider::get, favoritesRepositoryProvider::get,
                                    appSettingsProvider, InstanceFactory.create(resourceProvider), schedulerProvider).get());
                }

                @Override
                public void inject(EntertainmentListFragment entertainmentListFragment) {
                    EntertainmentListFragmentInjector.injectImageRequestFactory(entertainmentListFragment, imageRequestFactory());
                    EntertainmentListFragmentInjector.injectFavoritesReader(entertainmentListFragment, favoritesRepositoryProvider.get());
                    EntertainmentListFragmentInjector.injectUiConfig(entertainmentListFragment, uiConfig);
                    EntertainmentListFragmentInjector.injectPresenter(entertainmentListFragment,
                            pl.welratec.woodstock.stages.presenter.StagesPresenterProvider.create(
                                    pl.welratec.woodstock.stages.repository.StagesRepositoryProvider.create(entertainmentsProvider())::get,
                                    notificationSchedulerProvider(), favoritesRepositoryProvider::get, emptyStateProvider(),
                                    appSettingsProvider, schedulerProvider, InstanceFactory.create(resourceProvider)).get());
                }

                @Override
                public void inject(SchedulerFragment schedulerFragment) {
                    FragmentMembersInjector.injectUiConfig(schedulerFragment, uiConfig);
                    // The SchedulerPresenter is built with direct constructor calls; its
                    // repository calls the provide methods directly instead of going through
                    // create, and it is the only place imageUrlBuilder is used.
                    FragmentMembersInjector.injectPresenter(schedulerFragment,
                            new pl.welratec.woodstock.scheduler.presenter.SchedulerPresenter(
                                    new pl.welratec.woodstock.feature.scheduler.mapper.ScheduleRepository(
                                            SessionStoreFactory.provideSessionStore(serviceModule),
                                            RepositoryFactory.provideRepository(serviceModule),
                                            favoritesRepositoryProvider.get(), imageUrlBuilder),
                                    notificationScheduler(), favoritesRepositoryProvider.get()));
                }

                @Override
                public void inject(HomeFragment homeFragment) {
                    HomeFragmentMembersInjector.injectThemeColors(homeFragment, uiConfig);
                    HomeFragmentMembersInjector.injectImageLoader(homeFragment, imageRequestFactory());
                    HomeFragmentMembersInjector.injectCalendarProvider(homeFragment, sectionsConfigProvider.get());
                    // The repository is fetched once, and that same object is used both for the
                    // content repository and for the presenter's () -> favorites supplier.
                    FavoritesRepositoryImpl favorites = favoritesRepositoryProvider.get();
                    HomeFragmentMembersInjector.injectContentRepository(homeFragment, favorites);
                    HomeFragmentMembersInjector.injectArtistRepository(homeFragment, new m.a.a.a.a_2());
                    // The notification scheduler chain is built inline here, matching
                    // notificationSchedulerProvider; the uiConfig and resourceProvider suppliers
                    // always return this component's values.
                    HomeFragmentMembersInjector.injectPresenter(homeFragment, pl.welratec.woodstock.events.presenter.EventsPresenterFactory.create(
                            pl.welratec.woodstock.home.mapper.ArtistPresentationProviderFactory.create(dataStoreProvider, languageProvider)::get,
                            pl.welratec.woodstock.notifications2.NotificationSchedulerDomainImpl_Factory.create(SessionStoreFactory.create(serviceModule),
                                    RepositoryFactory.create(serviceModule), CacheFactory.create(preferencesModule, applicationProvider),
                                    appSettingsProvider, languageProvider)::get,
                            () -> favorites, imageListRepositoryProvider::get,
                            pl.welratec.woodstock.home.mapper.SocialMediaProviderFactory.create(dataStoreProvider)::get, appSettingsProvider,
                            () -> uiConfig, () -> resourceProvider, schedulerProvider).get());
                }

                private pl.welratec.woodstock.toplevel.info.pages.presenter.InfoPagesPresenter infoPagesPresenter() {
                    // A single alert store Provider object is shared by the info repository and
                    // the presenter factory below.
                    Provider<app.settings.store.AlertStore> alertStore = StorageFactory.create(preferencesModule, applicationProvider);
                    Provider<pl.welratec.woodstock.entertainment.FilteredEntertainments> entertainments =
                            pl.welratec.woodstock.entertainment.EntertainmentRepositoryFactory.create(dataStoreProvider, languageProvider)::get;
                    Provider<pl.welratec.woodstock.toplevel.info.pages.domain.InfoPagesDomain> domain =
                            pl.welratec.woodstock.toplevel.info.data.repository.InfoRepositoryFactory.create(entertainments,
                                    favoritesStoreProvider, alertStore, appSettingsProvider, notificationStorageProvider,
                                    dataStoreProvider, languageProvider, InstanceFactory.create(resourceProvider))::get;
                    // The presenter is built on each call, from the info domain, the empty-state
                    // source, the scheduler provider and the alert store.
                    return pl.welratec.woodstock.toplevel.info.pages.presenter.InfoPagesPresenterFactory.create(domain,
                            pl.welratec.woodstock.content.source.EmptyStateProviderFactory.create(ApiClientFactory.create(serviceModule), languageProvider),
                            schedulerProvider, alertStore).get();
                }

                @Override
                public void inject(AlertsFragment alertsFragment) {
                    AlertsFragmentInjector.injectImageLoader(alertsFragment, imageRequestFactory());
                    AlertsFragmentInjector.injectThemeProvider(alertsFragment, uiConfig);
                    // Each injection of AlertsFragment gets a newly built info pages presenter.
                    AlertsFragmentInjector.injectPresenter(alertsFragment, infoPagesPresenter());
                }
            }
        }
    }
}
