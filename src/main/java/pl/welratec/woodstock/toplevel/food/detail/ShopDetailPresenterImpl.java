/*
 * Holds one seller and an optional view. attachView and detach set and clear the view, and every
 * view call checks for null first. loadShop takes the first shop list from ShopDomain and looks up
 * the seller by id. showSeller stores a seller, whether it was found that way or passed in, and
 * onShoppingCartClicked acts on the stored seller. detach disposes the pending lookup.
 */
package pl.welratec.woodstock.toplevel.food.detail;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import pl.welratec.woodstock.config.ShopPresentation;
import pl.welratec.woodstock.content.source.ShopDomain;
import pl.welratec.woodstock.support.SchedulerProvider;

/**
 * Presents one seller: given directly, or found by id among the stored shops. View calls are
 * skipped while no view is attached.
 */
public final class ShopDetailPresenterImpl {

    private final ShopDomain shopDomain;
    private final SchedulerProvider schedulers;
    private ShoppingCartView view;
    private ShopPresentation.Seller seller;
    /**
     * Starts out already disposed, so detach or loadShop can call dispose() before the first load.
     */
    private Disposable disposable = Disposables.disposed();

    public ShopDetailPresenterImpl(ShopDomain shopDomain, SchedulerProvider schedulers) {
        this.shopDomain = shopDomain;
        this.schedulers = schedulers;
    }

    public void attachView(ShoppingCartView view) {
        this.view = view;
    }

    public void detach() {
        this.disposable.dispose();
        this.view = null;
    }

    /**
     * Looks the seller up by id in the first shop list the domain emits.
     */
    public void loadShop(String referenceId) {
        // Cancels an earlier lookup, so its result can't overwrite this one.
        this.disposable.dispose();
        if (this.view != null) {
            this.view.setLoading(true);
        }
        // firstOrError takes only the first emission; a stream that completes empty fails with
        // NoSuchElementException and goes to onLoadError.
        this.disposable = this.shopDomain.observeShops()
                .firstOrError()
                .subscribeOn(this.schedulers.getIoScheduler())
                .observeOn(this.schedulers.getMainScheduler())
                .subscribe(shops -> onShopsLoaded(shops, referenceId), this::onLoadError);
    }

    private void onShopsLoaded(ShopPresentation shops, String referenceId) {
        // A result arriving with no view attached is dropped, and the seller stays unset.
        if (this.view == null) {
            return;
        }
        this.view.setLoading(false);
        for (ShopPresentation.Seller candidate : shops.getSellers()) {
            // Example: with sellers "a" and "b", reference "b" shows the second seller, and "c"
            // reaches showEmpty.
            if (candidate.getId().equals(referenceId)) {
                showSeller(candidate);
                return;
            }
        }
        this.view.showEmpty();
    }

    private void onLoadError(Throwable error) {
        timber.log.Timber.e(error);
        if (this.view != null) {
            this.view.setLoading(false);
            this.view.showEmpty();
        }
    }

    public void showSeller(ShopPresentation.Seller seller) {
        // Stored even without a view, so onShoppingCartClicked can still use it after a view
        // attaches.
        this.seller = seller;
        if (this.view != null) {
            this.view.showItem(seller);
            this.view.setAvailable(seller.isBuyable(), new ShopPresentation.SellerId(seller.getId()));
        }
    }

    public void onShoppingCartClicked() {
        // Does nothing until a seller has been shown and a view is attached.
        if (this.view != null && this.seller != null) {
            this.view.hideItem(this.seller);
        }
    }
}
