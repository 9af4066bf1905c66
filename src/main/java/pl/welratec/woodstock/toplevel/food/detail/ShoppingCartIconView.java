/*
 * Cart icon with a number badge for one seller's shopping cart. The constructor inflates the
 * layout, keeps the icon and counter views and passes itself to the activity component's inject
 * call. When the view is attached to a window while a seller id is set, it subscribes to the cart
 * manager's status stream for that seller. Each status goes to onCartStatusChange and each error
 * to onError through the function-reference wrappers, and detaching disposes the subscription.
 * setSellerId must therefore be called before attachment, and a later change takes effect only on
 * the next attach.
 */
package pl.welratec.woodstock.toplevel.food.detail;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import pl.welratec.woodstock.component.ActivityComponents;
import pl.welratec.woodstock.config.ShopPresentation;
import pl.welratec.woodstock.config.UiConfig;
import pl.welratec.woodstock.cart.ShoppingCartManager;
import pl.welratec.woodstock.cart.ShoppingCartStatus;

public final class ShoppingCartIconView extends FrameLayout {

    private final ImageView icon;

    private final TextView counter;

    /**
     * Starts as an empty disposable so that detaching a view that never subscribed can still call
     * dispose.
     */
    private io.reactivex.disposables.Disposable disposable = io.reactivex.disposables.Disposables.empty();

    private ShopPresentation.SellerId sellerId;

    /**
     * Must be set, through setShoppingCart or otherwise, before getShoppingCart is called or the
     * view is attached with a seller id; while it is null, both throw
     * UninitializedPropertyAccessException.
     */
    public ShoppingCartManager shoppingCart;

    public ShoppingCartIconView(Context context) {
        super(context);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.setLayoutParams(new LayoutParams(-1, -1));
        View.inflate(context, pl.welratec.woodstock.R.layout.view_shopping_cart_icon, this);
        View view = this.findViewById(pl.welratec.woodstock.R.id.view_shopping_cart_icon);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.view_shopping_cart_icon)");
        this.icon = (ImageView) view;
        view = this.findViewById(pl.welratec.woodstock.R.id.view_shopping_cart_icon_counter);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.view_shopping_cart_icon_counter)");
        this.counter = (TextView) view;
        // The cast requires the context to be an Activity; any other Context fails here with
        // ClassCastException.
        ActivityComponents.getActivityComponent((Activity) context).inject((ShoppingCartIconView) this);
    }

    private final void onError(Throwable error) {
        timber.log.Timber.e(error);
    }

    private final void onCartStatusChange(ShoppingCartStatus status) {
        // For example, 12 products show "9+" and 4 show "4", while an empty list hides the badge
        // with GONE so it takes no layout space.
        int size = status.getProducts().size();
        // the badge shows at most "9+"
        if (size > 9) {
            this.counter.setVisibility(View.VISIBLE);
            this.counter.setText((CharSequence) "9+");
        } else if (size > 0) {
            this.counter.setVisibility(View.VISIBLE);
            this.counter.setText((CharSequence) String.valueOf(size));
        } else {
            this.counter.setVisibility(View.GONE);
        }
    }

    /**
     * Static bridges that let the function-reference wrappers reach the two private handlers.
     */
    public static final void access$onError(ShoppingCartIconView view, Throwable error) {
        view.onError(error);
    }

    public static final void access$onCartStatusChange(ShoppingCartIconView view, ShoppingCartStatus status) {
        view.onCartStatusChange(status);
    }

    public final void applyUiConfig(UiConfig uiConfig) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uiConfig, "uiConfig");
        this.icon.setColorFilter(uiConfig.getAccentColor());
        this.counter.setTextColor(uiConfig.getAccentColor());
        TextView counterView = this.counter;
        ColorStateList tint = ColorStateList.valueOf(uiConfig.getSecondaryColor());
        counterView.setBackgroundTintList(tint);
    }

    public final ShopPresentation.SellerId getSellerId() {
        return this.sellerId;
    }

    public final ShoppingCartManager getShoppingCart() {
        ShoppingCartManager cart = this.shoppingCart;
        if (cart == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("shoppingCart");
            throw null;
        }

        return cart;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ShopPresentation.SellerId seller = this.sellerId;
        if (seller != null) {
            ShoppingCartManager cart = this.shoppingCart;
            if (cart == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("shoppingCart");
                throw null;
            }

            // The returned disposable is kept so that onDetachedFromWindow can end this
            // subscription.
            this.disposable = cart.observeStatus(seller).subscribe(new ConsumerAdapter2(new CartStatusReference(this)), new ConsumerAdapter2(new CartErrorReference(this)));
        }

    }

    @Override
    protected void onDetachedFromWindow() {
        // Swapping in an empty disposable drops the old subscription and makes a second detach
        // harmless.
        this.disposable.dispose();
        this.disposable = io.reactivex.disposables.Disposables.empty();
        super.onDetachedFromWindow();
    }

    public final void setSellerId(ShopPresentation.SellerId sellerId) {
        this.sellerId = sellerId;
    }

    public final void setShoppingCart(ShoppingCartManager shoppingCart) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(shoppingCart, "<set-?>");
        this.shoppingCart = shoppingCart;
    }
}
