/*
 * Loads news lists from a domain port and pushes changed lists to a summary view. hideLoading
 * shows the empty state, then subscribes with the work on the IO scheduler and the results on the
 * main scheduler. Each emission passes through ConsumerAdapter and NewsListResultHandler into
 * onNewsListResult, and errors are logged through Timber. showLoading disposes the current
 * subscription and detaches the view. The last list applied is kept so that an emission with the
 * same elements does not redraw the view.
 */
package pl.welratec.woodstock.toplevel.info.news.presenter;

import app.util.CollectionUtils;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import pl.welratec.woodstock.support.SchedulerProvider;
import pl.welratec.woodstock.toplevel.info.ProgressView;
import pl.welratec.woodstock.toplevel.info.SummaryView;
import pl.welratec.woodstock.toplevel.info.model.NewsItem;
import pl.welratec.woodstock.toplevel.info.news.presenter.domain.NewsDomainPort;

public final class NewsListPresenter implements ProgressView {
    /**
     * Starts as an empty list and is compared against each new emission.
     */
    private List<? extends NewsItem> news;
    private final NewsDomainPort newsDomain;
    /**
     * Starts as Disposables.empty() so that showLoading can dispose it before any subscription
     * exists.
     */
    private Disposable disposable;
    private final SchedulerProvider schedulers;
    /**
     * Nullable: showLoading clears it, after which every view call is skipped.
     */
    private SummaryView view;

    public NewsListPresenter(SummaryView summaryView, NewsDomainPort newsDomainPort, SchedulerProvider schedulerProvider) {
        Intrinsics.checkParameterIsNotNull(newsDomainPort, "newsDomain");
        Intrinsics.checkParameterIsNotNull(schedulerProvider, "executionSchedulers");
        this.view = summaryView;
        this.newsDomain = newsDomainPort;
        this.schedulers = schedulerProvider;
        this.news = new ArrayList<>();
        Disposable empty = Disposables.empty();
        Intrinsics.checkExpressionValueIsNotNull(empty, "Disposables.empty()");
        this.disposable = empty;
    }

    @Override
    public void showLoading() {
        this.disposable.dispose();
        // From here on, hideLoading and notifyView skip the view, but hideLoading still
        // subscribes.
        this.view = null;
    }

    @Override
    public void hideLoading() {
        SummaryView summaryView = this.view;
        if (summaryView != null) {
            summaryView.showEmpty();
        }
        // The new subscription replaces the one in the field, and showLoading disposes only the
        // one held in the field.
        Disposable subscribe = this.newsDomain.getNews().subscribeOn(this.schedulers.getIoScheduler()).observeOn(this.schedulers.getMainScheduler()).subscribe(new ConsumerAdapter(new NewsListResultHandler(this)), new ConsumerAdapter(ErrorLogHandler.INSTANCE));
        Intrinsics.checkExpressionValueIsNotNull(subscribe, "newsDomain.news\n        …ewsListResult, Timber::e)");
        this.disposable = subscribe;
    }

    private final void onNewsListResult(List<? extends NewsItem> list) {
        // Stores and redraws only when CollectionUtils.containsSameElements reports a difference
        // from the stored list.
        if (isNewsChanged(list)) {
            this.news = list;
            notifyView(list);
        }
    }

    // Gives the onNewsListResult function reference access to the private handler
    public static final void access$onNewsListResult(NewsListPresenter presenter, List list) {
        presenter.onNewsListResult(list);
    }

    private final boolean isNewsChanged(List<? extends NewsItem> list) {
        return !CollectionUtils.containsSameElements(this.news, list);
    }

    /**
     * Returns null when no view is attached and Unit otherwise; the caller updates the stored list
     * in both cases.
     */
    private final Unit notifyView(List<? extends NewsItem> list) {
        SummaryView summaryView = this.view;
        if (summaryView == null) {
            return null;
        }
        // Clears first so that the view holds only this list.
        summaryView.clearItems();
        summaryView.showSummaries(list);
        return Unit.INSTANCE;
    }
}
