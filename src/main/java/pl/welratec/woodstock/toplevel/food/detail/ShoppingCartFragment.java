/*
 * Shows one seller's cart as a dialog and keeps it in step with the cart manager's status stream,
 * which redraws the list, the empty label and the total, and updates the empty flag. An order
 * click goes through three steps in order: the empty flag, a single location check, and then the
 * order request, whose outcome picks one shopping dialog. Every subscription sits in one
 * CompositeDisposable that is cleared with the view, and sellerId, set in onViewCreated, keys each
 * cart call.
 */
package pl.welratec.woodstock.toplevel.food.detail;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import kotlin.Unit;

import pl.welratec.woodstock.R;
import pl.welratec.woodstock.cart.DistanceCheckResult;
import pl.welratec.woodstock.cart.ShopLocationChecker;
import pl.welratec.woodstock.cart.ShoppingCartManager;
import pl.welratec.woodstock.cart.ShoppingCartStatus;
import pl.welratec.woodstock.component.ActivityComponents;
import pl.welratec.woodstock.config.ShopPresentation.Seller;
import pl.welratec.woodstock.config.ShopPresentation.SellerId;
import pl.welratec.woodstock.config.UiConfig;
import pl.welratec.woodstock.order.remote.OrderResult;

import app.location.LocationState;

/**
 * One seller's cart: its items with a remove button each, the total, and the order button. An
 * order is placed only near the shop; every outcome of it is shown in a shopping dialog.
 */
public final class ShoppingCartFragment extends DialogFragment {
    private static final String TAG = "shopping_cart";
    private static final String EXTRA_SELLER = "seller";
    /**
     * Request code sent with the fine-location permission request made from the permission dialog.
     */
    private static final int REQUEST_LOCATION_PERMISSION = 1;

    public ShopLocationChecker nearShopLocationValidator;
    public ShoppingCartManager shoppingCart;
    public UiConfig uiConfig;
    public ShoppingDialogs shoppingDialogFactory;

    /**
     * onDestroyView uses clear rather than dispose, which keeps the container usable if the view
     * is created again.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private SellerId sellerId;
    private CartItemAdapter adapter;
    /**
     * Starts true, so an order click before the first status arrives shows the no-products dialog.
     */
    private boolean empty = true;

    public static void show(FragmentManager fragmentManager, Seller seller) {
        ShoppingCartFragment fragment = new ShoppingCartFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable(EXTRA_SELLER, seller);
        fragment.setArguments(arguments);
        fragment.show(fragmentManager, TAG);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title area; theme 0 keeps the style's default theme.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_shopping_cart, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ActivityComponents.getActivityComponent(requireActivity()).inject(this);
        // requireArguments throws when show was bypassed and no arguments were set.
        Seller seller = requireArguments().getParcelable(EXTRA_SELLER);
        this.sellerId = new SellerId(seller.getId());
        view.setBackgroundColor(this.uiConfig.getBackgroundColor());

        TextView title = view.findViewById(R.id.shopping_cart_title);
        title.setText(seller.getName());
        title.setTextColor(this.uiConfig.getTextColor());
        view.findViewById(R.id.shopping_cart_close).setOnClickListener(v -> dismiss());

        this.adapter = new CartItemAdapter(this.uiConfig);
        // A tap on an item removes it from the cart; the adapter is not touched here and changes
        // only when the status stream below emits. Unit.INSTANCE is the return value the Kotlin
        // callback type expects.
        this.adapter.setOnProductClick(item -> {
            this.shoppingCart.removeItem(this.sellerId, item);
            return Unit.INSTANCE;
        });
        RecyclerView list = view.findViewById(R.id.shopping_cart_list);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(this.adapter);

        ((TextView) view.findViewById(R.id.shopping_cart_total)).setTextColor(this.uiConfig.getTextColor());
        TextView order = view.findViewById(R.id.shopping_cart_order);
        order.setTextColor(this.uiConfig.getAccentColor());
        order.setOnClickListener(v -> onOrderClicked());

        // Statuses are moved to the main thread because showStatus changes views; stream errors
        // are only logged.
        this.disposables.add(this.shoppingCart.observeStatus(this.sellerId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showStatus, timber.log.Timber::e));
    }

    @Override
    public void onDestroyView() {
        // Clearing here also ends a running order, whose doOnDispose closes its progress dialog.
        this.disposables.clear();
        super.onDestroyView();
    }

    private void showStatus(ShoppingCartStatus status) {
        View view = getView();
        // A status that arrives without a view is dropped.
        if (view == null) {
            return;
        }
        // The flag read by onOrderClicked comes from the latest status only.
        this.empty = status.getProducts().isEmpty();
        this.adapter.setItems(status.getProducts());
        // toPlainString avoids exponent form: a total held as 1E+1 prints as 10, and 12.50 stays
        // 12.50.
        view.findViewById(R.id.shopping_cart_empty).setVisibility(this.empty ? View.VISIBLE : View.GONE);
        ((TextView) view.findViewById(R.id.shopping_cart_total))
                .setText(getString(R.string.shopping_cart_total, status.getTotalPrice().toPlainString()));
    }

    private void onOrderClicked() {
        // An empty cart stops here, before any location check.
        if (this.empty) {
            this.shoppingDialogFactory.showNoProducts(requireContext());
            return;
        }
        // take(1) keeps only the first location result, so one click leads to at most one dialog
        // or one order.
        this.disposables.add(this.nearShopLocationValidator.observeLocationCheck()
                .take(1L)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLocationChecked, timber.log.Timber::e));
    }

    private void onLocationChecked(DistanceCheckResult result) {
        // Near the shop the order goes out; far from it the user is told location is needed; any
        // other result is read as LocationUnavailable, whose state chooses between asking for the
        // permission and opening the system location settings.
        if (result instanceof DistanceCheckResult.NearShop) {
            submitOrder();
        } else if (result instanceof DistanceCheckResult.FarShop) {
            this.shoppingDialogFactory.showNeedLocation(requireContext());
        } else if (((DistanceCheckResult.LocationUnavailable) result).getLocationResponse() instanceof LocationState.Unavailable) {
            this.shoppingDialogFactory.showGpsPermissionError(requireContext(), () -> {
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION_PERMISSION);
                return Unit.INSTANCE;
            });
        } else {
            this.shoppingDialogFactory.showNoLocationError(requireContext(), () -> {
                startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                return Unit.INSTANCE;
            });
        }
    }

    private void submitOrder() {
        // The progress dialog closes on success, on error, and through doOnDispose when the view
        // is torn down mid-request.
        Dialog progress = this.shoppingDialogFactory.createProgressDialog(requireContext());
        progress.show();
        this.disposables.add(this.shoppingCart.createOrder(this.sellerId)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose(progress::dismiss)
                .subscribe(result -> {
                    progress.dismiss();
                    showOrderResult(result);
                }, error -> {
                    progress.dismiss();
                    timber.log.Timber.e(error);
                    // A failed request gets the generic unknown-error dialog after it is logged.
                    this.shoppingDialogFactory.showUnknownError(requireContext());
                }));
    }

    private void showOrderResult(OrderResult result) {
        if (result instanceof OrderResult.OrderFound) {
            // dismissAllowingStateLoss lets the cart close even if its state was already saved
            // when the user confirms.
            this.shoppingDialogFactory.showOrderSuccess(requireContext(), ((OrderResult.OrderFound) result).getOrderId(), () -> {
                dismissAllowingStateLoss();
                return Unit.INSTANCE;
            });
        } else if (result instanceof OrderResult.Items) {
            OrderResult.Items items = (OrderResult.Items) result;
            // Missing products: the dialog lists the cart matched against the returned elements;
            // one action only removes the unavailable items, and the other removes them and
            // submits the order again.
            this.shoppingDialogFactory.showMissingProducts(requireContext(),
                    this.shoppingCart.matchAvailability(this.sellerId, items.getElements()),
                    () -> {
                        this.shoppingCart.removeUnavailable(this.sellerId, items.getElements());
                        return Unit.INSTANCE;
                    },
                    () -> {
                        this.shoppingCart.removeUnavailable(this.sellerId, items.getElements());
                        submitOrder();
                        return Unit.INSTANCE;
                    });
        } else if (result instanceof OrderResult.Empty) {
            // Empty result: the connection-error dialog offers a retry that submits the order
            // again.
            this.shoppingDialogFactory.showConnectionError(requireContext(), () -> {
                submitOrder();
                return Unit.INSTANCE;
            });
        } else if (result instanceof OrderResult.AnotherOrderInProgress) {
            this.shoppingDialogFactory.showAnotherOrderInProgress(requireContext());
        } else if (result instanceof OrderResult.Forbidden) {
            this.shoppingDialogFactory.showShopClosed(requireContext());
        } else {
            this.shoppingDialogFactory.showUnknownError(requireContext());
        }
    }
}
