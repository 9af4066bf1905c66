package pl.welratec.woodstock.support;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import pl.welratec.lineapp.navigation.BaseNavigationFragment;

/**
 * Screen fragment inside a tab's navigation stack: inflates the layout the subclass names and
 * binds its views (ButterKnife `*_ViewBinding`) in onCreateView, so subclasses find their views
 * bound once super.onCreateView returns.
 */
public abstract class BaseFragment extends BaseNavigationFragment {

    protected abstract int getFragmentLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getFragmentLayoutId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Forgets the views a subclass looked up and cached; called from its onDestroyView.
     */
    public void clearViewCache() {
    }
}
