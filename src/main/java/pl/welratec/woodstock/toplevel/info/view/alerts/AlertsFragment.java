/*
 * A fragment that shows a themed alert list with a progress bar and an empty-state panel, acting
 * as the FaqView for an injected AlertsView presenter. onViewCreated injects dependencies, applies
 * the theme colours, registers the fragment with the presenter and asks it to show progress. The
 * FaqView methods below then replace the list, show or hide the empty state and hide the progress
 * bar. onDestroyView clears the presenter's alerts and drops the presenter, the adapter listener
 * and the RecyclerView's adapter.
 */
package pl.welratec.woodstock.toplevel.info.view.alerts;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import pl.welratec.lineapp.design.view.emptystate.EmptyStateView;
import pl.welratec.woodstock.R;
import pl.welratec.woodstock.component.FragmentComponentResolver;
import pl.welratec.woodstock.config.UiConfig;
import pl.welratec.woodstock.support.BaseFragment;
import pl.welratec.woodstock.support.ImageKey;
import pl.welratec.woodstock.support.ImageRequestFactory;
import pl.welratec.woodstock.toplevel.info.AlertsView;
import pl.welratec.woodstock.toplevel.info.FaqView;
import pl.welratec.woodstock.toplevel.info.model.EventItem;
import pl.welratec.woodstock.toplevel.info.view.alerts.adapter.AlertListAdapter;

public class AlertsFragment extends BaseFragment implements FaqView, AlertListAdapter.AlertSeenListener {
    private AlertListAdapter adapter;
    /**
     * alerts, progress and emptyView are assigned by AlertsFragment_ViewBinding and must be bound
     * before onViewCreated and the view methods use them.
     */
    RecyclerView alerts;
    AlertsView presenter;
    ProgressBar progress;
    EmptyStateView emptyView;
    /**
     * imageLoader, themeProvider and presenter are filled through AlertsFragmentInjector's static
     * setters and stay null until injected.
     */
    ImageRequestFactory imageLoader;
    UiConfig themeProvider;

    private void applyListTheme() {
        this.alerts.setBackgroundColor(this.themeProvider.getBackgroundColor());
    }

    private void applyEmptyTheme() {
        this.emptyView.setContentColor(this.themeProvider.getContentColor());
        this.emptyView.setBackgroundColor(this.themeProvider.getBackgroundColor());
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.alert_list;
    }

    @Override
    public void onDestroyView() {
        this.presenter.clearAlerts();
        // presenter stays null from here on, until the fragment is injected again.
        this.presenter = null;
        AlertListAdapter alertListAdapter = this.adapter;
        // An adapter exists only after showItems has run, hence the null check.
        if (alertListAdapter != null) {
            alertListAdapter.clearListener();
            this.adapter = null;
        }
        // The RecyclerView's adapter is detached before the superclass call, while alerts is still
        // referenced.
        this.alerts.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public void showItems(List<EventItem> list) {
        // Each call replaces both the adapter and the layout manager, and passes this fragment as
        // the alert-seen listener.
        this.adapter = new AlertListAdapter(list, this, this.themeProvider);
        this.alerts.setLayoutManager(new LinearLayoutManager(getContext()));
        this.alerts.setAdapter(this.adapter);
    }

    @Override
    public void showDetails(String str, String str2) {
        this.emptyView.setTextVisible(true);
        this.emptyView.setText(str);
        this.emptyView.setVisibility(View.VISIBLE);
        // The image key is built from the second argument and sized to the image view's maximum
        // width; the placeholder drawable shows until Glide loads the image.
        ImageKey.Builder builderFor = this.imageLoader.builderFor(str2);
        builderFor.setWidth(this.emptyView.getImageView().getMaxWidth());
        Glide.with(requireContext()).load(builderFor.build()).placeholder((int) R.drawable.design_empty_state_image).into(this.emptyView.getImageView());
    }

    @Override
    public void showEmpty() {
        // Hides the panel entirely (GONE), so it takes no layout space.
        this.emptyView.setVisibility(View.GONE);
    }

    @Override
    public void clear() {
        // Only hides the progress bar; the list and the empty state are left as they are.
        this.progress.setVisibility(View.GONE);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Injection has to come first, because the theme methods and presenter calls below read
        // injected fields.
        FragmentComponentResolver.getComponent(this).inject(this);
        applyListTheme();
        applyEmptyTheme();
        this.presenter.setPresenter(this);
        // Runs only after setPresenter has registered this fragment.
        this.presenter.showProgress();
    }

    @Override
    public void onAlertSeen(String str) {
        // Forwards the seen alert's string unchanged to presenter.showError.
        this.presenter.showError(str);
    }
}
