/*
 * Kotlin function object that fills a ScreenListBuilder with the bottom navigation tabs.
 * NavigationTabsProvider creates it with itself and hands it to buildScreens. invoke then adds
 * home, profile, the optional shop, map and info. Titles come from the provider's string
 * resources, except the shop title, which comes from the sections config.
 */
package pl.welratec.woodstock.navigation.tabs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import pl.welratec.lineapp.navigation.screens.ScreenListBuilder;
import pl.welratec.woodstock.R;
import pl.welratec.woodstock.toplevel.home.view.HomeFragment;
import pl.welratec.woodstock.toplevel.info.InfoFragment;
import pl.welratec.woodstock.toplevel.map.view.MapFragment;
import pl.welratec.woodstock.toplevel.profile.view.FavoritesFragment;
import pl.welratec.woodstock.food.FoodFragment;

final class NavigationTabsBuilder extends Lambda<Unit> implements Function1<ScreenListBuilder, Unit> {

    final NavigationTabsProvider provider;

    NavigationTabsBuilder(NavigationTabsProvider provider) {
        // Arity 1 matches Function1: one argument, the ScreenListBuilder.
        super(1);
        this.provider = provider;
    }

    @Override
    public Unit invoke(ScreenListBuilder receiver) {
        addTabs(receiver);
        // Returns Unit.INSTANCE because Function1 must return a value to its Kotlin callers.
        return Unit.INSTANCE;
    }

    /**
     * Titles and the shop switch are read on each call through the provider's static accessors,
     * which expose its private ResourceProvider and SectionsConfig.
     */
    public final void addTabs(ScreenListBuilder receiver) {
        receiver.addScreen(NavigationTabsProvider.resolveString(provider, R.string.title_home), R.drawable.bottom_navigation_lineup, HomeFragment.class);
        receiver.addScreen(NavigationTabsProvider.resolveString(provider, R.string.title_profile), R.drawable.bottom_navigation_profile, FavoritesFragment.class);
        // The shop tab is added only when the sections config enables it.
        receiver.addScreenIf(NavigationTabsProvider.getSectionsConfig(provider).isFoodEnabled(), NavigationTabsProvider.getSectionsConfig(provider).getFoodTitle(), R.drawable.bottom_navigation_shop, FoodFragment.class);
        receiver.addScreen(NavigationTabsProvider.resolveString(provider, R.string.title_map), R.drawable.bottom_navigation_map, MapFragment.class);
        receiver.addScreen(NavigationTabsProvider.resolveString(provider, R.string.title_info), R.drawable.bottom_navigation_info, InfoFragment.class);
    }
}
