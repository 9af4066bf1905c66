/*
 * Tracks analytics for a single FAQ page. loadFaq fetches the news list on the io scheduler and
 * hands it, on the main scheduler, to a FaqMatchConsumer. That consumer reports a view for the
 * matching item and stores it in faq through the static accessors. onPress and onDismiss report
 * against the stored item's url and do nothing until a match is stored or once release has
 * detached the view.
 */
package pl.welratec.woodstock.toplevel.info.faq;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import kotlin.jvm.internal.Intrinsics;

import pl.welratec.woodstock.support.SchedulerProvider;
import pl.welratec.woodstock.toplevel.info.model.LinkItem;
import pl.welratec.woodstock.toplevel.info.news.domain.NewsDomain;
import pl.welratec.woodstock.toplevel.info.screens.InfoAnalytics;
import pl.welratec.woodstock.toplevel.info.screens.InfoScreenListener;

public final class FaqPresenter implements InfoScreenListener {
    private final SchedulerProvider executionSchedulers;
    /**
     * Starts as an already-disposed placeholder so release can call dispose even if loadFaq never
     * ran.
     */
    private Disposable subscription;
    private final NewsDomain domain;
    private InfoAnalytics view;
    private LinkItem faq;

    public FaqPresenter(InfoAnalytics view,
                        NewsDomain domain,
                        SchedulerProvider executionSchedulers) {
        // Only domain and schedulers are checked; view is allowed to be null.
        Intrinsics.checkNotNullParameter(domain, "domain");
        Intrinsics.checkNotNullParameter(executionSchedulers, "executionSchedulers");
        this.view = view;
        this.domain = domain;
        this.executionSchedulers = executionSchedulers;
        Disposable disposed = Disposables.disposed();
        Intrinsics.checkNotNullExpressionValue(disposed, "Disposables.disposed()");
        this.subscription = disposed;
    }

    // Used by the match consumer to read the view and store the found faq.
    public static final InfoAnalytics getView(FaqPresenter presenter) {
        return presenter.view;
    }

    public static final void setFaq(FaqPresenter presenter, LinkItem faq) {
        presenter.faq = faq;
    }

    @Override
    public void release() {
        subscription.dispose();
        // Replaced with a disposed placeholder rather than null, so a later release still has an
        // object to dispose.
        Disposable disposed = Disposables.disposed();
        Intrinsics.checkNotNullExpressionValue(disposed, "Disposables.disposed()");
        this.subscription = disposed;
        this.view = null;
    }

    @Override
    public void loadFaq(String faqId) {
        Intrinsics.checkNotNullParameter(faqId, "faqId");
        // Each call replaces subscription without disposing the previous one, so release cancels
        // only the latest load.
        Disposable it = this.domain.getNews().subscribeOn(this.executionSchedulers.getIoScheduler()).observeOn(this.executionSchedulers.getMainScheduler()).subscribe(new FaqMatchConsumer<>(this, faqId));
        Intrinsics.checkNotNullExpressionValue(it, "domain.infoPages\n       …n = faq\n                }");
        this.subscription = it;
    }

    @Override
    public void onDismiss() {
        LinkItem it = this.faq;
        // Both a stored faq and an attached view are needed; otherwise the press or dismiss is
        // dropped.
        if (it != null) {
            InfoAnalytics view = this.view;
            if (view != null) {
                view.trackDismiss(it.getUrl());
            }
        }
    }

    @Override
    public void onPress() {
        LinkItem it = this.faq;
        if (it != null) {
            InfoAnalytics view = this.view;
            if (view != null) {
                view.trackPress(it.getUrl());
            }
        }
    }
}
