/*
 * Pager adapter with two fixed pages for one Entertainment: position 0 is the detail fragment and
 * position 1 is the "more" fragment. getPageTitle and getItem map the same positions, and any
 * other position throws IllegalArgumentException.
 */
package pl.welratec.woodstock.deeplevel.entertainment.view.pager;

import android.content.Context;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import pl.welratec.woodstock.R;
import pl.welratec.woodstock.config.Entertainment;
import pl.welratec.woodstock.deeplevel.entertainment.view.details.EntertainmentDetailsFragment;
import pl.welratec.woodstock.deeplevel.entertainment.view.more.EntertainmentMoreFragment;

public class EntertainmentPagerAdapter extends FragmentPagerAdapter {
    private final Context context;
    private final Entertainment entertainment;

    public EntertainmentPagerAdapter(Context context, Entertainment entertainment, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.context = context;
        this.entertainment = entertainment;
    }

    @Override
    public int getCount() {
        // Must stay in step with the cases in getPageTitle and getItem; a larger count would reach
        // their throwing default.
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return this.context.getString(R.string.entertainment_details);
            case 1:
                return this.context.getString(R.string.entertainment_more);
            default:
                throw new IllegalArgumentException(String.format("Illegal position: %s", position));
        }
    }

    /**
     * FragmentPagerAdapter calls this only when it holds no fragment for the position, so each
     * page is created from the same shared entertainment object.
     */
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return EntertainmentDetailsFragment.newInstance(this.entertainment);
            case 1:
                return EntertainmentMoreFragment.newInstance(this.entertainment);
            default:
                throw new IllegalArgumentException(String.format("Illegal position: %s", position));
        }
    }
}
