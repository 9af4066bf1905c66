/*
 * Loads shop data for a food view and routes user actions back to it. attach stores the view and
 * subscribes to the domain's shop stream, running the work on the IO scheduler and delivering
 * results on the main one. ShopsSuccessConsumer and ShopsErrorConsumer read the view back through
 * getView. detach disposes the subscription and drops the view; after that, late results and
 * clicks are ignored because every path checks the view for null.
 */
package pl.welratec.woodstock.food;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import kotlin.jvm.internal.Intrinsics;
import pl.welratec.woodstock.support.SchedulerProvider;
import pl.welratec.woodstock.config.ShopPresentation;
import pl.welratec.woodstock.content.source.ShopDomain;
import pl.welratec.woodstock.events.model.PosterPresentation;

public final class FoodPresenter implements FoodListMarker {

    private final ShopDomain shopDomain;
    private final SchedulerProvider schedulers;
    private FoodView view;
    /**
     * Never null: it starts as an already-disposed sentinel, so dispose() can be called before any
     * subscription exists.
     */
    private Disposable disposable;

    public FoodPresenter(ShopDomain shopDomain, SchedulerProvider schedulers) {
        Intrinsics.checkParameterIsNotNull(shopDomain, "shopDomain");
        Intrinsics.checkParameterIsNotNull(schedulers, "schedulers");
        this.shopDomain = shopDomain;
        this.schedulers = schedulers;
        Disposable disposed = Disposables.disposed();
        Intrinsics.checkExpressionValueIsNotNull(disposed, "Disposables.disposed()");
        this.disposable = disposed;
    }

    /**
     * Static accessor that lets the consumer classes read the current view, which may be null.
     */
    public static final FoodView getView(FoodPresenter $receiver) {
        return $receiver.view;
    }

    private final void loadShops() {
        // Cancels any earlier subscription first, so attaching again does not leave two streams
        // writing to the view.
        this.disposable.dispose();
        Disposable subscription = this.shopDomain.observeShops()
                .subscribeOn(this.schedulers.getIoScheduler())
                .observeOn(this.schedulers.getMainScheduler())
                .subscribe(new ShopsSuccessConsumer(this), new ShopsErrorConsumer(this));
        Intrinsics.checkExpressionValueIsNotNull(subscription, "shopDomain.getShops()\n  \u2026rror()\n                })");
        this.disposable = subscription;
    }

    public void detach() {
        this.disposable.dispose();
        // Reset to a disposed sentinel rather than null, keeping later dispose() calls valid.
        Disposable disposable = Disposables.disposed();
        Intrinsics.checkExpressionValueIsNotNull(disposable, "Disposables.disposed()");
        this.disposable = disposable;
        this.view = null;
    }

    public void onSellerSelected(ShopPresentation.Seller seller) {
        Intrinsics.checkParameterIsNotNull(seller, "seller");
        FoodView view = this.view;
        if (view != null) {
            view.showSeller(seller);
        }
    }

    public void attach(FoodView view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        this.view = view;
        // Loading starts only after the view is stored, so the first result has somewhere to go.
        loadShops();
    }

    public void onPosterClicked(PosterPresentation poster) {
        Intrinsics.checkParameterIsNotNull(poster, "poster");
        FoodView view = this.view;
        if (view != null) {
            String referenceType = poster.getReferenceType();
            Intrinsics.checkExpressionValueIsNotNull(referenceType, "poster.referenceType");
            String referenceId = poster.getReferenceId();
            Intrinsics.checkExpressionValueIsNotNull(referenceId, "poster.referenceId");
            view.openReference(referenceType, referenceId);
        }
    }
}
