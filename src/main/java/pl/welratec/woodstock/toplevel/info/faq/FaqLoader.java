package pl.welratec.woodstock.toplevel.info.faq;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import pl.welratec.woodstock.support.SchedulerProvider;
import pl.welratec.woodstock.toplevel.info.ItemView;
import pl.welratec.woodstock.toplevel.info.MessageView;
import pl.welratec.woodstock.toplevel.info.news.domain.NewsDomain;

public class FaqLoader implements MessageView {
    ItemView presenter;
    private final NewsDomain domain;
    private final SchedulerProvider schedulers;
    /**
     * It starts with a value from Disposables rather than null, so stop has an object to call
     * even if showMessage never ran.
     */
    private Disposable subscription = Disposables.empty();

    FaqLoader(ItemView presenter, NewsDomain domain, SchedulerProvider schedulers) {
        this.presenter = presenter;
        this.domain = domain;
        this.schedulers = schedulers;
    }

    @Override
    public void stop() {
        // Afterwards subscription and presenter are null. showMessage, or a FaqFinder still
        // waiting for a result, must not run after this.
        subscription.dispose();
        subscription = null;
        presenter = null;
    }

    @Override
    public void showMessage(String faqId) {
        // Each call overwrites subscription, so stop reaches only the most recent one.
        subscription = domain.getNews()
                .subscribeOn(schedulers.getIoScheduler())
                .observeOn(schedulers.getMainScheduler())
                .subscribe(new FaqFinder(this, faqId));
    }
}
