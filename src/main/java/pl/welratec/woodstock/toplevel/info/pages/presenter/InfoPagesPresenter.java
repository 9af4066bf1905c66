/*
 * Shows info pages in a FaqView and, when a delivered list is empty, also fetches an empty-state
 * description. showProgress subscribes to the domain's pages, and each list reaches updatePages on
 * the main scheduler. An empty list opens a further subscription whose result goes to showPage.
 * All subscriptions collect in one CompositeDisposable, which clearAlerts disposes while detaching
 * the view. setPresenter must attach a view first, because lists that arrive with no view are
 * dropped.
 */
package pl.welratec.woodstock.toplevel.info.pages.presenter;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import app.logging.Logger;
import app.settings.store.AlertStore;
import app.util.CollectionUtils;
import pl.welratec.woodstock.config.EmptyState;
import pl.welratec.woodstock.content.source.EntertainmentRepository;
import pl.welratec.woodstock.support.SchedulerProvider;
import pl.welratec.woodstock.toplevel.info.AlertsView;
import pl.welratec.woodstock.toplevel.info.FaqView;
import pl.welratec.woodstock.toplevel.info.model.EventItem;
import pl.welratec.woodstock.toplevel.info.pages.domain.InfoPagesDomain;

public class InfoPagesPresenter implements AlertsView {
    private final InfoPagesDomain domain;
    private final EntertainmentRepository events;
    private final SchedulerProvider schedulers;
    private final AlertStore errorReporter;
    /**
     * Last list shown, compared against each new delivery.
     */
    private List<EventItem> pages = new ArrayList<>();
    private FaqView view;
    private CompositeDisposable disposables = new CompositeDisposable();

    InfoPagesPresenter(InfoPagesDomain domain,
                       EntertainmentRepository events, SchedulerProvider schedulers,
                       AlertStore errorReporter) {
        this.domain = domain;
        this.events = events;
        this.schedulers = schedulers;
        this.errorReporter = errorReporter;
    }

    private void updatePages(List<EventItem> pages) {
        if (view != null) {
            // The view is cleared on every delivery, even when the list is unchanged and nothing
            // is redrawn afterwards.
            view.clear();
            if (pages.isEmpty()) {
                // Every empty delivery adds another empty-state subscription to disposables.
                observeEvents();
            }

            if (!CollectionUtils.containsSameElements(this.pages, pages)) {
                this.pages = pages;
                // On a change, showEmpty always runs before showItems.
                view.showEmpty();
                view.showItems(pages);
            }
        }
    }

    private void showPage(EmptyState page) {
        // Runs on the main scheduler and puts the empty state's description and image into the
        // view.
        view.showDetails(page.getDescription(), page.getImage());
    }

    private void observeEvents() {
        disposables.add(events.getAlertsEmptyState()
                .subscribeOn(schedulers.getIoScheduler())
                .observeOn(schedulers.getMainScheduler())
                .subscribe(this::showPage, Logger::error)
        );
    }

    @Override
    public void clearAlerts() {
        disposables.dispose();
        disposables = null;
        view = null;
    }

    @Override
    public void setPresenter(final FaqView view) {
        this.view = view;
    }

    @Override
    public void showProgress() {
        disposables.add(domain.getPages()
                .subscribeOn(schedulers.getIoScheduler())
                .observeOn(schedulers.getMainScheduler())
                .subscribe(this::updatePages, Logger::error)
        );
    }

    @Override
    public void showError(String id) {
        // Marks the id as shown in the AlertStore; the view is not involved.
        errorReporter.markAlertShown(id);
    }
}
