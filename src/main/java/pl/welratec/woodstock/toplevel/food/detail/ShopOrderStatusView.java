/*
 * FrameLayout that, given a seller id, reads that seller's stored order id and streams the order's
 * status from a repository. bindSellerOrder is the entry point: with no stored order it hides the
 * view; otherwise showOrder fills in the number, shows the spinner and calls subscribeToOrder.
 * Results reach the main thread and end in setOrderStatus on success or showError on failure, and
 * both swap the spinner for the retry icon. The icon's listener keeps the same seller and order
 * id. Every subscription goes into one CompositeDisposable, which is cleared when the view leaves
 * the window.
 */
package pl.welratec.woodstock.toplevel.food.detail;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import pl.welratec.woodstock.R;
import pl.welratec.woodstock.component.ActivityComponents;
import pl.welratec.woodstock.cart.ShopOrderStorage;
import pl.welratec.woodstock.order.remote.OrderRepositoryProvider;
import pl.welratec.woodstock.order.remote.OrderStatus;
import pl.welratec.woodstock.config.ShopPresentation;
import pl.welratec.woodstock.config.UiConfig;
import pl.welratec.woodstock.support.SchedulerProvider;

/**
 * Shows one seller's stored order number and its live status, with a spinner while loading and a
 * retry icon afterwards.
 */
public final class ShopOrderStatusView extends FrameLayout {
    /**
     * These four public dependency fields must be set before use. The constructor reads uiConfig
     * right after the activity component's inject call, so that call has to have assigned it, and
     * subscribeToOrder needs the repository provider and schedulers.
     */
    public ShopOrderStorage shopOrderStorage;
    public UiConfig uiConfig;
    public OrderRepositoryProvider shopOrderRepositoryFactory;
    public SchedulerProvider executionSchedulers;
    private final TextView orderNumberView;
    private final TextView currentStatusView;
    private final ImageView refreshStatusView;
    private final ProgressBar progressBar;
    /**
     * Collects every status subscription so they can all be disposed together on detach. clear()
     * leaves the composite usable, so a reattached view can subscribe again.
     */
    private final io.reactivex.disposables.CompositeDisposable disposables;

    /**
     * The context must be an Activity because of the cast used for the component lookup. Inflation
     * comes first so the findViewById calls can find the children. applyUiConfig runs last because
     * it needs both the views and the injected config.
     */
    public ShopOrderStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        disposables = new io.reactivex.disposables.CompositeDisposable();
        View.inflate(context, R.layout.view_shop_order_status, this);
        ActivityComponents.getActivityComponent((Activity) context).inject(this);
        View findViewById = findViewById(R.id.shop_order_number);
        this.orderNumberView = (TextView) findViewById;
        View findViewById2 = findViewById(R.id.shop_order_current_status);
        this.currentStatusView = (TextView) findViewById2;
        View findViewById3 = findViewById(R.id.shop_order_refresh_status);
        this.refreshStatusView = (ImageView) findViewById3;
        View findViewById4 = findViewById(R.id.shop_order_refresh_status_progress_bar);
        this.progressBar = (ProgressBar) findViewById4;
        UiConfig uiConfig = this.uiConfig;
        applyUiConfig(uiConfig);
    }

    public final SchedulerProvider getExecutionSchedulers() {
        SchedulerProvider schedulerProvider = this.executionSchedulers;
        return schedulerProvider;
    }

    public final void setExecutionSchedulers(SchedulerProvider schedulerProvider) {
        this.executionSchedulers = schedulerProvider;
    }

    public final OrderRepositoryProvider getShopOrderRepositoryFactory() {
        OrderRepositoryProvider orderRepositoryProvider = this.shopOrderRepositoryFactory;
        return orderRepositoryProvider;
    }

    public final void setShopOrderRepositoryFactory(OrderRepositoryProvider orderRepositoryProvider) {
        this.shopOrderRepositoryFactory = orderRepositoryProvider;
    }

    public final ShopOrderStorage getShopOrderStorage() {
        ShopOrderStorage shopOrderStorage = this.shopOrderStorage;
        return shopOrderStorage;
    }

    public final void setShopOrderStorage(ShopOrderStorage shopOrderStorage) {
        this.shopOrderStorage = shopOrderStorage;
    }

    public final UiConfig getUiConfig() {
        UiConfig uiConfig = this.uiConfig;
        return uiConfig;
    }

    public final void setUiConfig(UiConfig uiConfig) {
        this.uiConfig = uiConfig;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clearing before calling super disposes pending status streams, so their callbacks stop
        // arriving for a detached view.
        disposables.clear();
        super.onDetachedFromWindow();
    }

    private final String resolveString(int stringResId) {
        String resourceString = getResources().getString(stringResId);
        return resourceString;
    }

    /**
     * Failure path. It stops the spinner and shows the retry icon and the status line, which keeps
     * whatever text it last had (the "..." placeholder on a first load). The throwable is only
     * logged through Timber.
     */
    private final void showError(Throwable thr) {
        ProgressBar progressBar = this.progressBar;
        progressBar.setVisibility(View.GONE);
        ImageView imageView = this.refreshStatusView;
        imageView.setVisibility(View.VISIBLE);
        TextView textView = this.currentStatusView;
        textView.setVisibility(View.VISIBLE);
        timber.log.Timber.e(thr);
    }

    /**
     * Maps each status singleton to a string resource and shows it through setOrderStatus; note
     * that Unknown uses the cancelled string. Error carries a throwable and goes to showError
     * instead. Any other subtype throws NoWhenBranchMatchedException, so a new OrderStatus subtype
     * needs its own branch here.
     */
    private final void showOrderStatus(OrderStatus orderStatus) {
        int stringId;
        if (Intrinsics.areEqual(orderStatus, OrderStatus.Created.INSTANCE)) {
            stringId = R.string.shopping_order_status_created;
        } else if (Intrinsics.areEqual(orderStatus, OrderStatus.Unknown.INSTANCE)) {
            stringId = R.string.shopping_order_status_cancelled;
        } else if (Intrinsics.areEqual(orderStatus, OrderStatus.Ready.INSTANCE)) {
            stringId = R.string.shopping_order_status_ready_to_pickup;
        } else if (Intrinsics.areEqual(orderStatus, OrderStatus.Collected.INSTANCE)) {
            stringId = R.string.shopping_order_status_collected;
        } else if (orderStatus instanceof OrderStatus.Error) {
            showError(((OrderStatus.Error) orderStatus).getThrowable());
            return;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        setOrderStatus(stringId);
    }

    /**
     * Puts the view into its loading state before subscribing. The retry icon is hidden but
     * already wired with this seller and order id, the spinner is shown, and the order number is
     * filled in. The status line is preset to the "..." placeholder and hidden until a result
     * arrives. For orderId "A17", the number line is the shopping_order_success_id string
     * formatted with "A17".
     */
    private final void showOrder(ShopPresentation.SellerId sellerId, String orderId) {
        setVisibility(View.VISIBLE);
        ImageView imageView = this.refreshStatusView;
        imageView.setVisibility(View.GONE);
        imageView = this.refreshStatusView;
        imageView.setOnClickListener(new OrderStatusRetryClickListener(this, sellerId, orderId));
        ProgressBar progressBar = this.progressBar;
        progressBar.setVisibility(View.VISIBLE);
        TextView textView = this.orderNumberView;
        Resources resources = getResources();
        String string = resources.getString(R.string.shopping_order_success_id, orderId);
        textView.setText(string);
        textView = this.currentStatusView;
        Resources resources2 = getResources();
        String string2 = resources2.getString(R.string.shopping_order_status, "...");
        textView.setText(string2);
        textView = this.currentStatusView;
        textView.setVisibility(View.GONE);
        subscribeToOrder(sellerId, orderId);
    }

    /**
     * Text is fixed to black, while the retry icon tint and the spinner tint both take the
     * configured accent colour. The config must be non-null because getAccentColor() is called on
     * it.
     */
    private final void applyUiConfig(UiConfig uiConfig) {
        this.orderNumberView.setTextColor(Color.BLACK);
        this.currentStatusView.setTextColor(Color.BLACK);
        this.refreshStatusView.setColorFilter(uiConfig.getAccentColor());
        this.progressBar.setIndeterminateTintList(ColorStateList.valueOf(uiConfig.getAccentColor()));
    }

    // Entry points for the retry listener and the subscription callbacks.
    public static final void showErrorOn(ShopOrderStatusView shopOrderStatusView, Throwable thr) {
        shopOrderStatusView.showError(thr);
    }

    public static final void showStatusOn(ShopOrderStatusView shopOrderStatusView, OrderStatus status) {
        shopOrderStatusView.showOrderStatus(status);
    }

    /**
     * Resubscribes without touching the order number or the status text, so the last status stays
     * visible while the spinner runs.
     */
    public static final void loadOrderOn(ShopOrderStatusView shopOrderStatusView, ShopPresentation.SellerId sellerId, String orderId) {
        shopOrderStatusView.subscribeToOrder(sellerId, orderId);
    }

    /**
     * Hides the retry icon and shows the spinner, then observes the seller's repositories and
     * flatMaps each emission through OrderStatusMapper for this order id. Work runs on the io
     * scheduler and is delivered on the main scheduler to handler objects built around this view.
     * Earlier subscriptions are not disposed here; each retry adds another one to the composite.
     */
    private final void subscribeToOrder(ShopPresentation.SellerId sellerId, String orderId) {
        ImageView imageView = this.refreshStatusView;
        imageView.setVisibility(View.GONE);
        ProgressBar progressBar = this.progressBar;
        progressBar.setVisibility(View.VISIBLE);
        OrderRepositoryProvider orderRepositoryProvider = this.shopOrderRepositoryFactory;
        io.reactivex.Observable statusSource = orderRepositoryProvider.observeRepositories(sellerId).flatMap(new OrderStatusMapper(this, orderId));
        SchedulerProvider schedulerProvider = this.executionSchedulers;
        io.reactivex.Observable subscribedSource = statusSource.subscribeOn(schedulerProvider.getIoScheduler());
        SchedulerProvider schedulerProvider2 = this.executionSchedulers;
        io.reactivex.Observable observedSource = subscribedSource.observeOn(schedulerProvider2.getMainScheduler());
        OrderStatusFunctionReference statusHandler = new OrderStatusFunctionReference(this);
        ConsumerAdapter statusConsumer = new ConsumerAdapter(statusHandler);
        ErrorFunctionReference errorHandler = new ErrorFunctionReference(this);
        io.reactivex.disposables.Disposable disposable = observedSource.subscribe(statusConsumer, new ConsumerAdapter(errorHandler));
        // Registering the subscription lets onDetachedFromWindow dispose it.
        disposables.add(disposable);
    }

    /**
     * Success path. It formats the resolved status name into the shopping_order_status template; a
     * Ready status, for example, fills the template with the ready-to-pickup text. It then swaps
     * the spinner for the retry icon and makes the status line visible.
     */
    private final void setOrderStatus(int resId) {
        Resources resources = getResources();
        String text = resources.getString(R.string.shopping_order_status, resolveString(resId));
        TextView textView = this.currentStatusView;
        textView.setText(text);
        ProgressBar progressBar = this.progressBar;
        progressBar.setVisibility(View.GONE);
        ImageView imageView = this.refreshStatusView;
        imageView.setVisibility(View.VISIBLE);
        TextView textView2 = this.currentStatusView;
        textView2.setVisibility(View.VISIBLE);
    }

    /**
     * Public entry point. The view is shown only when storage reports an order and also returns a
     * non-null id. Otherwise it is hidden and nothing is subscribed. getOrder is called even when
     * hasOrder is false.
     */
    public final void bindSellerOrder(ShopPresentation.SellerId sellerId) {
        ShopOrderStorage shopOrderStorage2 = this.shopOrderStorage;
        ShopPresentation.SellerId sellerId2 = sellerId;
        boolean hasOrder = shopOrderStorage2.hasOrder(sellerId2);
        String order = shopOrderStorage2.getOrder(sellerId2);
        if (!hasOrder || order == null) {
            setVisibility(View.GONE);
        } else {
            showOrder(sellerId, order);
        }
    }
}
