/*
 * Shows the food section: a list of sellers under a header that holds a title label and a poster
 * strip, themed from injected UiConfig and SectionsConfig. A FoodPresenter is created and attached
 * in onCreate and detached in onDestroyView. It drives the screen through the FoodView callbacks,
 * which fill the posters and the list, open a seller's details, route references or show a load
 * error. Poster and seller taps go back to the presenter through PosterClickForwarder and
 * SellerClickListener. Views are found through a per-fragment cache that is cleared when the view
 * is destroyed.
 */
package pl.welratec.woodstock.food;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import java.util.HashMap;

import pl.welratec.lineapp.navigation.NavigationFragment;
import pl.welratec.lineapp.navigation.NavigationHeaderView;
import pl.welratec.woodstock.R;
import pl.welratec.woodstock.ViewIds;
import pl.welratec.woodstock.component.ActivityComponents;
import pl.welratec.woodstock.core.view.PostersView;
import pl.welratec.woodstock.config.SectionsConfig;
import pl.welratec.woodstock.config.ShopPresentation;
import pl.welratec.woodstock.config.UiConfig;
import pl.welratec.woodstock.support.BaseFragment;
import pl.welratec.woodstock.routing.ReferenceRouter;
import pl.welratec.woodstock.toplevel.food.detail.FoodDetailsFragment;

public final class FoodFragment extends NavigationFragment implements FoodView {
    public UiConfig uiConfig;
    public SectionsConfig sectionsConfig;
    public PostersView postersView;
    private FoodAdapter adapter;
    public FoodPresenter foodPresenter;
    /**
     * Maps view ids to views for findCachedView; it is created on first use and cleared together
     * with the view.
     */
    private HashMap viewCache;

    @Override
    public void onDestroyView() {
        FoodPresenter foodPresenter = this.foodPresenter;
        // The presenter is detached before the view is torn down, and the cache is cleared
        // afterwards, so a later view tree never gets views cached from this one.
        foodPresenter.detach();
        super.onDestroyView();
        clearFindViewByIdCache();
    }

    public void clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity activity = requireActivity();
        // Injection must come first, because the lines below read uiConfig and sectionsConfig.
        ActivityComponents.getActivityComponent(activity).inject(this);
        view.setBackgroundColor(uiConfig.getBackgroundColor());
        // Each view gets a new adapter, which receives its header before it is set on the list.
        this.adapter = new FoodAdapter(uiConfig);
        RecyclerView recyclerView = (RecyclerView) findCachedView(ViewIds.food_list);
        // The one-argument constructor gives a vertical, non-reversed list.
        recyclerView.setLayoutManager(new LinearLayoutManager(null));
        // Inflated against the list with attachToRoot false, so it gets RecyclerView layout params
        // without being added; the adapter shows it as row 0.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.item_food_list_header, (RecyclerView) findCachedView(ViewIds.food_list), false);
        FoodAdapter foodAdapter = this.adapter;
        if (foodAdapter != null) {
            foodAdapter.setHeaderView(inflate);
        }
        TextView textView = (TextView) inflate.findViewById(R.id.item_food_list_header_label);
        textView.setTextColor(uiConfig.getTintColor());
        textView.setText(sectionsConfig.getListHeaderTitle());
        View findViewById = inflate.findViewById(R.id.item_food_list_header_posters);
        postersView = (PostersView) findViewById;
        postersView.setPosterSwitchTime(9000L);
        // Poster taps are not handled here; they go to the presenter.
        postersView.setOnPosterClickListener(new PosterClickForwarder(this));
        postersView.setColors(uiConfig);
        RecyclerView recyclerView2 = (RecyclerView) findCachedView(ViewIds.food_list);
        // 10 dp converted to pixels becomes the gap left under every row.
        int dpToPx = app.text.DensityUtils.dpToPx(this, 10.0F);
        // Mask 7 sets bits 1, 2 and 4, so left, top and right are forced to 0 and only the bottom
        // margin of dpToPx remains.
        recyclerView2.addItemDecoration(new MarginItemDecoration(0, 0, 0, dpToPx, 7, null));
        RecyclerView recyclerView3 = (RecyclerView) findCachedView(ViewIds.food_list);
        // The adapter is attached only after its header is set, because setHeaderView does not
        // notify the list.
        recyclerView3.setAdapter(this.adapter);
        FoodAdapter adapter = this.adapter;
        if (adapter != null) {
            // Seller taps are forwarded to the presenter's onSellerSelected.
            adapter.setItemClickListener(new SellerClickListener(this));
        }
        NavigationHeaderView navigationHeaderView = (NavigationHeaderView) findCachedView(ViewIds.food_navigation_header);
        navigationHeaderView.applyTheme(uiConfig.getTintColor(), uiConfig.getCardColor());
        ((NavigationHeaderView) findCachedView(ViewIds.food_navigation_header)).setTitle(sectionsConfig.getTitle());
    }

    // Looks a view up by id in the fragment's root view, caching the result.
    public View findCachedView(int id) {
        // A lookup before the view exists returns null and caches nothing; an id that is not found
        // is stored as null, which reads as a miss, so it is searched again next time.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    public final FoodPresenter getFoodPresenter() {
        FoodPresenter foodPresenter = this.foodPresenter;
        return foodPresenter;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_food;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once per fragment instance and attached with this fragment as its FoodView
        // before any view exists.
        this.foodPresenter = FoodModule.factory.createFoodPresenter();
        FoodPresenter foodPresenter = this.foodPresenter;
        foodPresenter.attach(this);
    }

    @Override
    public void showSeller(ShopPresentation.Seller seller) {
        // Builds a details fragment for the seller and adds it through addFragment.
        addFragment(FoodDetailsFragment.Companion.newInstance(seller));
    }

    @Override
    public void showShop(ShopPresentation shopPresentation) {
        PostersView postersView = this.postersView;
        postersView.setColors(uiConfig);
        int i = View.VISIBLE;
        // With no posters the strip is hidden and keeps its previous posters.
        if (shopPresentation.getPosters().isEmpty()) {
            i = View.GONE;
        } else {
            this.postersView.setPosters(shopPresentation.getPosters());
        }
        postersView.setVisibility(i);
        FoodAdapter foodAdapter = this.adapter;
        if (foodAdapter != null) {
            // Replaces the seller rows; a header row, if set, stays at position 0.
            foodAdapter.setItems(shopPresentation.getSellers());
        }
    }

    @Override
    public void openReference(String referenceType, String referenceId) {
        // A reference the router cannot resolve comes back null and is ignored.
        BaseFragment resolve = ReferenceRouter.Companion.resolve(referenceType, referenceId);
        if (resolve != null) {
            addFragment(resolve);
        }
    }

    @Override
    public void showLoadError() {
        View root = getView();
        if (root != null) {
            // -1 is Snackbar.LENGTH_SHORT; if there is no view, the error is not shown.
            Snackbar.make(root, R.string.data_load_error, -1).show();
        }
    }
}
