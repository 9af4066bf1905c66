/*
 * Fragment that shows a seller's details: name, tags, opening hours, place, a header image, a map,
 * and the seller's order status. FACTORY.newInstance stores the seller as a parcelable argument.
 * onViewCreated reads that argument back, injects dependencies, binds views through ButterKnife
 * and then fills them. The MapView is driven by hand: each lifecycle callback is forwarded to it,
 * and onDestroyView destroys it before the view bindings are released. Views that ButterKnife does
 * not bind are looked up by id and kept in a HashMap cache, which clearViewCache empties.
 */
package pl.welratec.woodstock.toplevel.food.detail;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.google.android.gms.maps.MapView;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import pl.welratec.woodstock.R;
import pl.welratec.woodstock.ViewIds;
import pl.welratec.woodstock.component.ActivityComponents;
import pl.welratec.woodstock.food.FoodSpannablesKt;
import pl.welratec.woodstock.config.ShopPresentation.Seller;
import pl.welratec.woodstock.config.ShopPresentation.SellerId;
import pl.welratec.woodstock.config.UiConfig;
import pl.welratec.woodstock.support.BaseFragment;
import pl.welratec.woodstock.support.ImageKey;
import pl.welratec.woodstock.support.ImageRequestFactory;

public final class ShopDetailInfoFragment extends BaseFragment {
    /**
     * The only Factory instance; the null argument merely selects the public constructor.
     */
    public static final Factory FACTORY = new Factory(null);
    /**
     * Found by id in onViewCreated and null when the layout has no such view, which is why every
     * forward to it checks for null first.
     */
    private MapView mapView;
    /**
     * image, imageContainer, title, tags, openingHours, place and scrollView are set by
     * ShopDetailInfoFragment_ViewBinding and reset to null when it unbinds.
     */
    public ImageView image;
    public View imageContainer;
    /**
     * imageUrlFactory and uiConfig are filled by the activity component's inject call in
     * onViewCreated, and they must be set before any of the bind steps read them.
     */
    public ImageRequestFactory imageUrlFactory;
    public TextView openingHours;
    public TextView place;
    public NestedScrollView scrollView;
    public TextView tags;
    public TextView title;
    /**
     * Maps a view id to its View for findCachedView; it is created on first use and emptied in
     * clearViewCache.
     */
    private HashMap viewCache6;
    public UiConfig uiConfig;
    /**
     * Kept so that onDestroyView can release the ButterKnife bindings made in onViewCreated.
     */
    private Unbinder unbinder2;

    /**
     * Sets up the map area. A click on the overlay is handled by an OpenMapClickListener for this
     * seller. The seller's image, if there is one, is loaded into the marker icon and tinted. The
     * map is then asked to hand itself asynchronously to a MapReadyCallback.
     */
    private void bindSeller(Seller seller) {
        View view = getView();
        if (view != null) {
            View findViewById = view.findViewById(R.id.clickable_overlay);
            if (findViewById != null) {
                findViewById.setOnClickListener(new OpenMapClickListener(this, seller));
            }
        }
        // With no image URL, the icon keeps whatever the layout gives it.
        String imageUrl = seller.getImageUrl();
        if (imageUrl != null) {
            view = getView();
            if (view != null) {
                ImageView imageView = (ImageView) view.findViewById(R.id.food_info_map_icon);
                if (imageView != null) {
                    // The icon dimension in pixels becomes the requested image width, e.g. a 48 px
                    // dimension asks for an image 48 px wide.
                    int dimensionPixelSize = imageView.getResources().getDimensionPixelSize(R.dimen.map_marker_icon_size);
                    ImageKey.Builder builderFor = this.imageUrlFactory.builderFor(imageUrl);
                    builderFor.setWidth(dimensionPixelSize);
                    ImageKey build = builderFor.build();
                    Glide.with(imageView).load(build).into(imageView);
                    imageView.setColorFilter(this.uiConfig.getIconColor());
                    // SRC_OVER paints the background colour over the icon's background drawable,
                    // so the icon view must have a background, or getBackground() returns null
                    // here.
                    imageView.getBackground().setColorFilter(this.uiConfig.getIconBackgroundColor(), PorterDuff.Mode.SRC_OVER);
                }
            }
        }
        MapView mapView = this.mapView;
        if (mapView != null) {
            mapView.getMapAsync(new MapReadyCallback(seller));
        }
    }

    /**
     * Gets the order status view through the view cache and binds it to this seller's id, wrapped
     * as a SellerId; the cast fails if that id resolves to a different view type.
     */
    private void bindOrderStatus(Seller seller) {
        ((ShopOrderStatusView) findCachedView(ViewIds.food_info_order_status)).bindSellerOrder(new SellerId(seller.getId()));
    }

    /**
     * The image work is posted to the image view, so it runs later on the UI thread rather than
     * inside onViewCreated; the scroll listener gets this fragment so that it can reach its views.
     */
    private void bindScroll(Seller seller) {
        this.image.post(new LoadImageRunnable2(this, seller));
        this.scrollView.setOnScrollChangeListener(new ScrollParallaxListener(this));
    }

    /**
     * Destroys the map first, then releases the ButterKnife bindings, and finally empties the view
     * cache, so that no views from the destroyed hierarchy remain cached for the next one.
     */
    @Override
    public void onDestroyView() {
        MapView mapView = this.mapView;
        if (mapView != null) {
            mapView.onDestroy();
        }
        Unbinder unbinder = this.unbinder2;
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * onStart, onResume, onPause and onStop each call super and then forward to the MapView if
     * there is one, keeping the map in step with the fragment.
     */
    @Override
    public void onPause() {
        super.onPause();
        MapView mapView = this.mapView;
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MapView mapView = this.mapView;
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        MapView mapView = this.mapView;
        if (mapView != null) {
            mapView.onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        MapView mapView = this.mapView;
        if (mapView != null) {
            mapView.onStop();
        }
    }

    /**
     * Order matters here. inject must run before applyBackgroundColor and bindDetails, which read
     * uiConfig. mapView.onCreate must run before bindSeller calls getMapAsync. bindOrderStatus
     * uses the cache, which needs getView(), and that is already set at this point.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, bundle);
        ActivityComponents.getActivityComponent(requireActivity()).inject(this);
        this.unbinder2 = ButterKnife.bind((Object) this, view);
        this.mapView = (MapView) view.findViewById(R.id.food_info_map);
        Seller seller = null;
        Bundle arguments = getArguments();
        if (arguments != null) {
            seller = (Seller) arguments.getParcelable("seller");
        }
        // If there is no arguments bundle or no "seller" entry, seller stays null and nothing is
        // filled, apart from the bindings and the map lookup above.
        if (seller != null) {
            applyBackgroundColor(view);
            bindDetails(seller);
            MapView mapView = this.mapView;
            if (mapView != null) {
                mapView.onCreate(bundle);
            }
            bindSeller(seller);
            bindScroll(seller);
            bindOrderStatus(seller);
        }
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache6;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_food_details_info;
    }

    /**
     * Returns the bound header image, which is null after unbind.
     */
    public final ImageView findNavigationParent() {
        return this.image;
    }

    public final View getImageContainer() {
        View view = this.imageContainer;
        if (view != null) {
            return view;
        }
        // Throws Kotlin's uninitialized-property exception rather than returning null while the
        // binding has not set the field; getImageUrlFactory and getUiConfig apply the same guard.
        Intrinsics.throwUninitializedPropertyAccessException("imageContainer");
        throw null;
    }

    public final ImageRequestFactory getImageUrlFactory() {
        ImageRequestFactory imageRequestFactory = this.imageUrlFactory;
        if (imageRequestFactory != null) {
            return imageRequestFactory;
        }
        Intrinsics.throwUninitializedPropertyAccessException("imageUrlFactory");
        throw null;
    }

    /**
     * Returns the cached view for an id, and on a miss looks it up in the current root view and
     * caches the result. With no root view it returns null and caches nothing. A null found by
     * findViewById is stored too, but it reads as a miss, so that id is searched again on the next
     * call.
     */
    public View findCachedView(int i) {
        if (this.viewCache6 == null) {
            this.viewCache6 = new HashMap();
        }
        View view = (View) this.viewCache6.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache6.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public final UiConfig getUiConfig() {
        UiConfig uiConfig = this.uiConfig;
        if (uiConfig != null) {
            return uiConfig;
        }
        Intrinsics.throwUninitializedPropertyAccessException("uiConfig");
        throw null;
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Every fragment made here carries the seller under the key "seller", which is the key
         * onViewCreated reads; a fragment created any other way binds no details.
         */
        public final ShopDetailInfoFragment newInstance(Seller seller) {
            Intrinsics.checkParameterIsNotNull(seller, "seller");
            ShopDetailInfoFragment shopDetailInfoFragment = new ShopDetailInfoFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("seller", seller);
            shopDetailInfoFragment.setArguments(bundle);
            return shopDetailInfoFragment;
        }
    }

    private void applyBackgroundColor(View view) {
        view.setBackgroundColor(this.uiConfig.getBackgroundColor());
    }

    /**
     * Fills the text views from the seller. Tags are only set when the seller has at least one, so
     * with none the tags view keeps its layout text.
     */
    private void bindDetails(Seller seller) {
        this.title.setText(seller.getName());
        if (!seller.getTags().isEmpty()) {
            TextView textView = this.tags;
            Context requireContext = requireContext();
            Intrinsics.checkExpressionValueIsNotNull(requireContext, "requireContext()");
            textView.setText(FoodSpannablesKt.buildSellerSpannable(requireContext, seller, this.uiConfig));
        }
        this.openingHours.setText(seller.getOpeningHours());
        this.place.setText(seller.getPlace());
    }
}
