/*
 * Shows news items in a vertical RecyclerView whose adapter is swapped by the SummaryView
 * callbacks: a new adapter for each list, and none for an empty or cleared list. The presenter
 * comes from the injected factory with this fragment as its view, and is created anew each time
 * the view is created.
 */
package pl.welratec.woodstock.toplevel.info.view.news;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import pl.welratec.woodstock.R;
import pl.welratec.woodstock.component.ActivityComponents;
import pl.welratec.woodstock.config.UiConfig;
import pl.welratec.woodstock.support.BaseFragment;
import pl.welratec.woodstock.toplevel.info.ProgressView;
import pl.welratec.woodstock.toplevel.info.SummaryView;
import pl.welratec.woodstock.toplevel.info.model.NewsItem;
import pl.welratec.woodstock.toplevel.info.news.presenter.NewsListPresenterFactoryBuilder;
import pl.welratec.woodstock.toplevel.info.view.news.adapter.NewsAdapter;

/**
 * The news page of the Info tab: the news list, newest first; a tap opens the news item.
 * The presenter loads on hideLoading() and lets go of the view on showLoading().
 */
public class NewsFragment extends BaseFragment implements SummaryView, NewsAdapter.OnNewsClickListener {
    public NewsListPresenterFactoryBuilder presenterFactory;
    public UiConfig uiConfig;
    private RecyclerView list;
    private ProgressView presenter;

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.news_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ActivityComponents.getActivityComponent(requireActivity()).inject(this);
        list = view.findViewById(R.id.news_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setBackgroundColor(uiConfig.getPageBackgroundColor());
        // Needs the injected factory, so it follows the inject call.
        presenter = presenterFactory.createPresenter(this);
        presenter.hideLoading();
    }

    @Override
    public void onDestroyView() {
        presenter.showLoading();
        // The adapter is dropped with the view, so neither it nor this fragment, its click
        // listener, is kept by a detached list.
        list.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public void clearItems() {
        list.setAdapter(null);
    }

    @Override
    public void showEmpty() {
        list.setAdapter(null);
    }

    @Override
    public void showSummaries(List<? extends NewsItem> items) {
        // The items are copied into a new list, so later changes to the caller's list do not reach
        // the adapter.
        list.setAdapter(new NewsAdapter(new ArrayList<>(items), this));
    }

    @Override
    public void onNewsClick(NewsItem item) {
        // A tap adds the detail page for that item through BaseFragment's addFragment.
        addFragment(NewsDetailsFragment.newInstance(item));
    }
}
