/*
 * Fills a product screen from the product and seller parcelled into its arguments, and wires its
 * buttons to handler objects that reach back through the static entry points at the end. Views
 * come from an id-to-view cache that onDestroyView empties. selectVariant and addToCart share
 * selectedVariant, so a product with variants reaches the cart only after one is picked.
 */
package pl.welratec.woodstock.toplevel.food.detail;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.math.BigDecimal;
import java.util.HashMap;

import pl.welratec.woodstock.R;
import pl.welratec.woodstock.cart.ProductLimitStatus;
import pl.welratec.woodstock.cart.ShoppingCartItem;
import pl.welratec.woodstock.cart.ShoppingCartManager;
import pl.welratec.woodstock.component.ActivityComponents;
import pl.welratec.woodstock.config.SectionsConfig;
import pl.welratec.woodstock.config.ShopPresentation.Product;
import pl.welratec.woodstock.config.ShopPresentation.Product.ProductVariant;
import pl.welratec.woodstock.config.ShopPresentation.Seller;
import pl.welratec.woodstock.config.ShopPresentation.SellerId;
import pl.welratec.woodstock.config.UiConfig;
import pl.welratec.woodstock.support.BaseFragment;

/**
 * One product of a seller that takes orders: picture, texts, price, a variant picker when the
 * product has variants, and the add-to-cart button.
 */
public final class ShopProductFragment extends BaseFragment {
    /**
     * newInstance writes these keys and onViewCreated reads them, so both sides must use the same
     * strings.
     */
    private static final String EXTRA_PRODUCT = "product";
    private static final String EXTRA_SELLER = "seller";

    /**
     * Set by the inject call at the start of onViewCreated; null before it.
     */
    public ShoppingCartManager shoppingCart;
    public SectionsConfig sectionsConfig;
    public UiConfig uiConfig;
    public ShoppingDialogs shoppingDialogFactory;

    private Product product;
    private Seller seller;
    /**
     * Null until selectVariant runs and held only in this field, so a newly created fragment
     * starts with nothing picked.
     */
    private ProductVariant selectedVariant;
    /**
     * Emptied in onDestroyView, so views of a destroyed layout are not returned once the view is
     * made again.
     */
    private HashMap<Integer, View> viewCache;

    public static ShopProductFragment newInstance(Product product, Seller seller) {
        ShopProductFragment fragment = new ShopProductFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable(EXTRA_PRODUCT, product);
        arguments.putParcelable(EXTRA_SELLER, seller);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_shop_product;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ActivityComponents.getActivityComponent(requireActivity()).inject(this);
        Bundle arguments = getArguments();
        // With no arguments, or with a missing product or seller, the layout stays as inflated and
        // no click handler is set.
        if (arguments == null) {
            return;
        }
        this.product = arguments.getParcelable(EXTRA_PRODUCT);
        this.seller = arguments.getParcelable(EXTRA_SELLER);
        if (this.product == null || this.seller == null) {
            return;
        }
        view.setBackgroundColor(this.uiConfig.getBackgroundColor());

        TextView name = (TextView) _$_findCachedViewById(R.id.shop_product_name);
        name.setText(this.product.getName());
        name.setTextColor(this.uiConfig.getPrimaryTextColor());
        TextView details = (TextView) _$_findCachedViewById(R.id.shop_product_details);
        details.setText(this.product.getDetails());
        details.setTextColor(this.uiConfig.getSecondaryTextColor());
        TextView price = (TextView) _$_findCachedViewById(R.id.shop_product_price);
        // A discount string wins when present: a price of 10.00 with a discount of 8.00 shows
        // 8.00.
        price.setText(this.product.getDiscountPrice() != null ? this.product.getDiscountPrice() : this.product.getPrice());
        price.setTextColor(this.uiConfig.getAccentColor());

        String imageUrl = this.product.getImageUrl();
        ImageView image = (ImageView) _$_findCachedViewById(R.id.shop_product_image);
        // post runs the loader later on the main thread, once the view is attached; a null URL is
        // passed on as an empty string.
        image.post(new ProductImageLoader(this, imageUrl != null ? imageUrl : ""));

        _$_findCachedViewById(R.id.shop_product_back).setOnClickListener(new RefreshClickHandler(this));
        _$_findCachedViewById(R.id.shop_product_cart).setOnClickListener(new OwnerActionClickHandler(this));

        TextView variantView = (TextView) _$_findCachedViewById(R.id.shop_product_variant);
        // Only case 2 shows the picker and makes it clickable; any other type hides it with GONE,
        // so it takes no space.
        switch (SwitchMaps.$SwitchMap$pl$welratec$woodstock$toplevel$food$detail$ProductType[productType().ordinal()]) {
            case 2:
                variantView.setVisibility(View.VISIBLE);
                variantView.setTextColor(this.uiConfig.getPrimaryTextColor());
                variantView.setOnClickListener(new ProductMenuOpener(this, this.product));
                break;
            default:
                variantView.setVisibility(View.GONE);
                break;
        }

        TextView addToCart = (TextView) _$_findCachedViewById(R.id.shop_product_add_to_cart);
        addToCart.setTextColor(this.uiConfig.getAccentColor());
        addToCart.setOnClickListener(new ShopClickListener(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    /**
     * Looks a view up by id once and remembers it until clearViewCache.
     */
    public View _$_findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = this.viewCache.get(id);
        if (view == null) {
            View root = getView();
            // Without a view, before it is created or after it is destroyed, null is returned and
            // nothing is cached.
            if (root == null) {
                return null;
            }
            // An id missing from the layout stores null, which reads as a miss, so that lookup
            // repeats on every call.
            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    private ProductType productType() {
        // An empty variant list gives SINGLE; a list of three variants gives WITH_VARIANTS.
        return this.product.getVariants().isEmpty() ? ProductType.SINGLE : ProductType.WITH_VARIANTS;
    }

    private void selectVariant(ProductVariant variant) {
        this.selectedVariant = variant;
        ((TextView) _$_findCachedViewById(R.id.shop_product_variant)).setText(variant.getName());
    }

    /**
     * A product with variants needs one picked first; without it the picker opens instead.
     */
    private void addToCart() {
        // Both stay null for a product without variants, so its cart item carries no variant.
        Integer variantId = null;
        String variantName = null;
        switch (SwitchMaps.$SwitchMap$pl$welratec$woodstock$toplevel$food$detail$ProductType$[productType().ordinal()]) {
            case 2:
                // Nothing picked yet: the picker's own opener runs on the picker view, and nothing
                // is added.
                if (this.selectedVariant == null) {
                    new ProductMenuOpener(this, this.product).onClick(_$_findCachedViewById(R.id.shop_product_variant));
                    return;
                }
                variantId = this.selectedVariant.getId();
                variantName = this.selectedVariant.getName();
                break;
            default:
                break;
        }
        // The decimal discount decides; when it is present, the string and the decimal both come
        // from the discount, so 10.00 reduced to 8.00 gives an item holding "8.00" and 8.00.
        boolean discounted = this.product.getDiscountPriceDecimal() != null;
        String price = discounted ? this.product.getDiscountPrice() : this.product.getPrice();
        BigDecimal priceDecimal = discounted ? this.product.getDiscountPriceDecimal() : this.product.getPriceDecimal();
        ShoppingCartItem item = new ShoppingCartItem(this.product.getId(), variantId, variantName, this.product.getName(),
                this.product.getImageUrl(), price, priceDecimal);
        // Case 1 of the cart's answer gives the added dialog with two follow-up actions built on
        // this fragment, case 2 gives the not-added dialog, and any other answer gives no dialog.
        ProductLimitStatus result = this.shoppingCart.addItem(new SellerId(this.seller.getId()), item);
        switch (SwitchMaps.$SwitchMap$pl$welratec$woodstock$data$cart$AddToCartResult[result.ordinal()]) {
            case 1:
                this.shoppingDialogFactory.showProductAdded(requireContext(), new RefreshAction(this), new OrderReloadAction(this));
                break;
            case 2:
                this.shoppingDialogFactory.showProductNotAdded(requireContext());
                break;
            default:
                break;
        }
    }

    private void openCart() {
        // The cart dialog for this seller goes on the parent fragment manager.
        ShoppingCartFragment.show(getParentFragmentManager(), this.seller);
    }

    // Entry points for the click listeners and actions of this package.
    public static void addToCartClick(ShopProductFragment fragment) {
        fragment.addToCart();
    }

    public static void showSellerDialogClick(ShopProductFragment fragment) {
        fragment.openCart();
    }

    public static void selectVariantClick(ShopProductFragment fragment, ProductVariant variant) {
        // The caller must pass a non-null variant, since selectVariant reads its name.
        fragment.selectVariant(variant);
    }
}
