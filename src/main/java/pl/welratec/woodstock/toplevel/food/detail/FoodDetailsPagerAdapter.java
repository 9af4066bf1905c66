/*
 * Supplies the two seller detail pages to a ViewPager. Position 0 builds the info fragment, and
 * any other position builds the products fragment. The titles follow the same split.
 */
package pl.welratec.woodstock.toplevel.food.detail;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import pl.welratec.woodstock.R;
import pl.welratec.woodstock.config.SectionsConfig;
import pl.welratec.woodstock.config.ShopPresentation;

/**
 * The seller detail pages: Info, then Menu.
 */
public final class FoodDetailsPagerAdapter extends FragmentPagerAdapter {
    /**
     * Only this position is tested, so every other position is treated as the menu page.
     */
    private static final int PAGE_INFO = 0;

    private final ShopPresentation.Seller seller;
    private final Context context;

    public FoodDetailsPagerAdapter(FragmentManager fragmentManager, ShopPresentation.Seller seller, SectionsConfig sectionsConfig, Context context) {
        // With this behaviour only the current page is resumed, and the other pages stay started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.seller = seller;
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == PAGE_INFO) {
            return ShopDetailInfoFragment.FACTORY.newInstance(this.seller);
        }
        return ShopDetailProductsFragment.Companion.newInstance(this.seller);
    }

    @Override
    public int getCount() {
        // Fixed at two, which matches the two branches of getItem and getPageTitle.
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.context.getString(position == PAGE_INFO ? R.string.food_details_tab_info : R.string.food_details_tab_menu);
    }
}
