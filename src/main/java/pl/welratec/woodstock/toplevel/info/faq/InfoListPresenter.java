/*
 * Loads the news list into an ItemListView and routes a chosen item to removal or click handling.
 * hideProgress subscribes to the list on the io scheduler and receives it on the main one. Each
 * delivery is shown only if a view is attached, the list is non-empty and it differs from the last
 * list received. onLoading disposes the subscription and detaches the view.
 */
package pl.welratec.woodstock.toplevel.info.faq;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import app.util.CollectionUtils;
import pl.welratec.woodstock.support.SchedulerProvider;
import pl.welratec.woodstock.toplevel.info.ItemListView;
import pl.welratec.woodstock.toplevel.info.NewsView;
import pl.welratec.woodstock.toplevel.info.model.LinkItem;
import pl.welratec.woodstock.toplevel.info.news.domain.NewsDomain;

public class InfoListPresenter implements NewsView {
    private final SchedulerProvider schedulers;
    private final NewsDomain domain;
    private ItemListView view;
    private Disposable subscription = Disposables.empty();
    /**
     * Last list received, compared against the next delivery; starts empty.
     */
    List<LinkItem> pages = new ArrayList<>();

    InfoListPresenter(ItemListView view, NewsDomain domain, SchedulerProvider schedulers) {
        this.view = view;
        this.domain = domain;
        this.schedulers = schedulers;
    }

    private void updatePages(List<LinkItem> infoPages) {
        if (isUpdateNeeded(infoPages)) {
            view.showItemList(infoPages);
        }
    }

    private boolean isUpdateNeeded(List<LinkItem> responsePages) {
        // Any list judged to hold the same elements as pages is skipped. An empty response is
        // never shown, yet it still replaces pages, so the next non-empty list counts as a change.
        return view != null && !CollectionUtils.containsSameElements(pages, responsePages) && !responsePages.isEmpty();
    }

    @Override
    public void onLoading() {
        subscription.dispose();
        subscription = null;
        view = null;
    }

    @Override
    public void showItem(LinkItem item) {
        // Link items go to onItemRemoved, all other items to onItemClicked.
        if (item.isLink()) {
            view.onItemRemoved(item);
        } else {
            view.onItemClicked(item);
        }
    }

    @Override
    public void hideProgress() {
        subscription = domain.getNews()
                .subscribeOn(schedulers.getIoScheduler())
                .observeOn(schedulers.getMainScheduler())
                .subscribe(new Consumer<List<LinkItem>>() {
                    @Override
                    public void accept(List<LinkItem> linkItems) {
                        updatePages(linkItems);
                        // Assigned after updatePages so the comparison is made against the
                        // previous list, not the new one.
                        pages = linkItems;
                    }
                });
    }
}
