/*
 * Filter screen where the user picks stages and genres. It shows both as three-column grids, shows
 * the result count on a button and passes selection changes to a PresentationPresenter. The
 * selection lives in the fragment's arguments Bundle and is read and changed through
 * SearchFilterBundles, obtained lazily via ViewStateHandlerProvider. onViewCreated injects
 * presenter and uiConfig and applies colours. onActivityCreated sets up the lists and header,
 * attaches the fragment to the presenter and asks it to load data. onDestroyView calls the
 * presenter's start, which detaches the fragment. Found views are cached by id in a map that
 * clearViewCache empties.
 */
package pl.welratec.woodstock.entertainmentfilter.view;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.graphics.ColorUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.HashMap;
import java.util.List;

import pl.welratec.lineapp.navigation.NavigationHeaderView;
import pl.welratec.woodstock.R;
import pl.welratec.woodstock.ViewIds;
import pl.welratec.woodstock.component.FragmentComponentResolver;
import pl.welratec.woodstock.presentation2.PresentationPresenter;
import pl.welratec.woodstock.presentation2.PresentationView;
import pl.welratec.woodstock.presentation.model.GenrePresentation;
import pl.welratec.woodstock.presentation.model.StagePresentation;
import pl.welratec.woodstock.filter.binding.adapter.GenreAdapter;
import pl.welratec.woodstock.filter.binding.adapter.StageAdapter;
import pl.welratec.woodstock.filter2.SearchFilterBundles;
import pl.welratec.woodstock.support.BaseFragment;
import pl.welratec.woodstock.config.UiConfig;

public final class EntertainmentFilterFragment extends BaseFragment implements PresentationView,
        GenreAdapter.OnGenreSelectListener, StageAdapter.OnStageSelectListener {
    /**
     * Holds one property reference, for viewStateHandler, built in the static block below.
     */
    static final KProperty[] delegates;
    public static final Factory FACTORY;
    /**
     * presenter and uiConfig are injected in onViewCreated. Each use checks them and throws an
     * uninitialized-property exception if injection has not happened yet.
     */
    public PresentationPresenter presenter;
    public UiConfig uiConfig;
    /**
     * Maps a view id to its found View; it is created on the first findCachedView call and emptied
     * by clearViewCache.
     */
    private HashMap viewCache2;
    /**
     * Resolved on first access. The provider returns SearchFilterBundles.INSTANCE, so every
     * fragment uses the same handler object.
     */
    private final Lazy viewStateHandlerLazy = LazyKt.lazy(ViewStateHandlerProvider.INSTANCE);

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl viewStateHandlerProperty = new PropertyReference1Impl(
                Reflection.getOrCreateKotlinClass(EntertainmentFilterFragment.class), "viewStateHandler",
                "getViewStateHandler()Lpl/welratec/woodstock/deeplevel/entertainmentfilter/view/statehandler/ViewStateHandler;");
        Reflection.property1(viewStateHandlerProperty);
        properties[0] = viewStateHandlerProperty;
        delegates = properties;
        // FACTORY is built through the marker constructor, which ignores its argument.
        FACTORY = new Factory(null);
    }

    /**
     * Builds fragments whose arguments already carry the initial stage and genre ids.
     */
    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final EntertainmentFilterFragment create(String[] stagesIds, String[] genresIds) {
            Intrinsics.checkParameterIsNotNull(stagesIds, "stagesIds");
            Intrinsics.checkParameterIsNotNull(genresIds, "genresIds");
            EntertainmentFilterFragment fragment = new EntertainmentFilterFragment();
            // The fragment is not attached yet, but this works because getViewStateHandler only
            // reads the lazy field, which resolves to the shared SearchFilterBundles instance.
            fragment.setArguments(getViewStateHandler(fragment).createArguments(stagesIds, genresIds, false));
            return fragment;
        }
    }

    /**
     * Static accessor that lets Factory reach the private getter.
     */
    public static final SearchFilterBundles getViewStateHandler(EntertainmentFilterFragment fragment) {
        return fragment.getViewStateHandler();
    }

    /**
     * Lays out three items per row, disables nested scrolling and tells the RecyclerView that
     * adapter changes do not change its own size.
     */
    private final void configureRecycler(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 3));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
    }

    private final SearchFilterBundles getViewStateHandler() {
        Lazy lazy = this.viewStateHandlerLazy;
        KProperty kProperty = delegates[0];
        return (SearchFilterBundles) lazy.getValue();
    }

    /**
     * Reads uiConfig, so it must run after injection in onViewCreated. The results button text
     * uses the background colour against the accent tint set by showLoading and hideLoading.
     */
    private final void applyUiConfig() {
        UiConfig uiConfig = this.uiConfig;
        if (uiConfig == null) {
            Intrinsics.throwUninitializedPropertyAccessException("uiConfig");
        }
        ((TextView) findCachedView(ViewIds.choose_stage)).setTextColor(uiConfig.getAccentColor());
        ((TextView) findCachedView(ViewIds.choose_genres)).setTextColor(uiConfig.getAccentColor());
        ((FrameLayout) findCachedView(ViewIds.filter_container)).setBackgroundColor(uiConfig.getContainerColor());
        ((RecyclerView) findCachedView(ViewIds.filter_genres)).setBackgroundColor(uiConfig.getBackgroundColor());
        ((RecyclerView) findCachedView(ViewIds.filter_stages)).setBackgroundColor(uiConfig.getBackgroundColor());
        ((Button) findCachedView(ViewIds.show_results)).setTextColor(uiConfig.getBackgroundColor());
        ((NavigationHeaderView) findCachedView(ViewIds.filters_header)).applyTheme(uiConfig.getAccentColor(),
                uiConfig.getBackgroundColor());
    }

    /**
     * Binds the button; the listener sends the arguments Bundle as the result, or navigates back
     * when there are no arguments.
     */
    private final void bindShowResultsClick() {
        ((Button) findCachedView(ViewIds.show_results)).setOnClickListener(new ShowResultsClickListener(this));
    }

    /**
     * Inflates the clear-filter item and colours its title with the accent colour; uiConfig must
     * already be injected, or tintTitle throws.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Intrinsics.checkParameterIsNotNull(menu, "menu");
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        inflater.inflate(R.menu.clear_filter, menu);
        MenuItem findItem = menu.findItem(R.id.clear_filter);
        Intrinsics.checkExpressionValueIsNotNull(findItem, "menu.findItem(R.id.clear_filter)");
        tintTitle(findItem);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Clear filter empties the selection stored in the arguments, then calls the presenter's stop.
     * In FilterPresenter, stop unselects every item on screen and shows the no-results state.
     * Every other item goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        if (item.getItemId() != R.id.clear_filter) {
            return super.onOptionsItemSelected(item);
        }
        getViewStateHandler().clearFilters(getArguments());
        PresentationPresenter presentationPresenter = this.presenter;
        if (presentationPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        presentationPresenter.stop();
        return true;
    }

    /**
     * A new adapter is set on every call, so the whole grid rebinds. This fragment receives the
     * stage select and deselect callbacks.
     */
    @Override
    public void showStages(List<StagePresentation> stages) {
        Intrinsics.checkParameterIsNotNull(stages, "stages");
        RecyclerView recyclerView = (RecyclerView) findCachedView(ViewIds.filter_stages);
        UiConfig uiConfig = this.uiConfig;
        if (uiConfig == null) {
            Intrinsics.throwUninitializedPropertyAccessException("uiConfig");
        }
        recyclerView.setAdapter(new StageAdapter(uiConfig, stages, this));
    }

    /**
     * Same as showStages, but for the genre grid; this fragment receives the genre callbacks.
     */
    @Override
    public void showGenres(List<GenrePresentation> genres) {
        Intrinsics.checkParameterIsNotNull(genres, "genres");
        RecyclerView recyclerView = (RecyclerView) findCachedView(ViewIds.filter_genres);
        UiConfig uiConfig = this.uiConfig;
        if (uiConfig == null) {
            Intrinsics.throwUninitializedPropertyAccessException("uiConfig");
        }
        recyclerView.setAdapter(new GenreAdapter(uiConfig, genres, this));
    }

    /**
     * Disables the results button and tints its background with the accent colour at alpha 128 of
     * 255, about half opacity.
     */
    @Override
    public void showLoading() {
        Button button = (Button) findCachedView(ViewIds.show_results);
        button.setEnabled(false);
        Drawable background = button.getBackground();
        UiConfig uiConfig = this.uiConfig;
        if (uiConfig == null) {
            Intrinsics.throwUninitializedPropertyAccessException("uiConfig");
        }
        DrawableCompat.setTint(background, ColorUtils.setAlphaComponent(uiConfig.getAccentColor(), 128));
    }

    /**
     * Re-enables the results button and restores the fully opaque accent tint.
     */
    @Override
    public void hideLoading() {
        Button button = (Button) findCachedView(ViewIds.show_results);
        button.setEnabled(true);
        Drawable background = button.getBackground();
        UiConfig uiConfig = this.uiConfig;
        if (uiConfig == null) {
            Intrinsics.throwUninitializedPropertyAccessException("uiConfig");
        }
        DrawableCompat.setTint(background, uiConfig.getAccentColor());
    }

    /**
     * Only sets the given text on the results button. The presenter sends both the plural count
     * text and the no-results message here.
     */
    @Override
    public void showError(String resultCount) {
        Intrinsics.checkParameterIsNotNull(resultCount, "resultCount");
        Button showResults = (Button) findCachedView(ViewIds.show_results);
        Intrinsics.checkExpressionValueIsNotNull(showResults, "showResults");
        showResults.setText(resultCount);
    }

    /**
     * Calls the presenter's start while the views still exist; in FilterPresenter this cancels
     * pending loads and drops the view reference, so late results are not delivered to this
     * fragment. The cache is emptied after super, so a later view is looked up afresh.
     */
    @Override
    public void onDestroyView() {
        PresentationPresenter presentationPresenter = this.presenter;
        if (presentationPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        presentationPresenter.start();
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * Runs after onViewCreated, so presenter and uiConfig are already injected. The grids and
     * header are set up before attachView and removeFilter, because the presenter's results call
     * showStages, showGenres and the button methods on these views.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        RecyclerView filterStages = (RecyclerView) findCachedView(ViewIds.filter_stages);
        Intrinsics.checkExpressionValueIsNotNull(filterStages, "filterStages");
        configureRecycler(filterStages);
        RecyclerView filterGenres = (RecyclerView) findCachedView(ViewIds.filter_genres);
        Intrinsics.checkExpressionValueIsNotNull(filterGenres, "filterGenres");
        configureRecycler(filterGenres);
        bindShowResultsClick();
        ((NavigationHeaderView) findCachedView(ViewIds.filters_header)).setBackButtonVisible(true);
        ((NavigationHeaderView) findCachedView(ViewIds.filters_header)).setTitle(R.string.filter);
        ((NavigationHeaderView) findCachedView(ViewIds.filters_header)).setOnBackClickListener(new BackClickListener(this));
        // Only the first two values of the Triple, the stage ids and the genre ids, are used here.
        kotlin.Triple filters = getViewStateHandler().getFilters(getArguments());
        String[] stagesIds = (String[]) filters.getFirst();
        String[] genresIds = (String[]) filters.getSecond();
        PresentationPresenter presentationPresenter = this.presenter;
        if (presentationPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        presentationPresenter.attachView(this);
        PresentationPresenter presentationPresenter2 = this.presenter;
        if (presentationPresenter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        presentationPresenter2.removeFilter(stagesIds, genresIds);
    }

    /**
     * Colours the whole title, from index 0 to its length, with the accent colour.
     */
    private final void tintTitle(MenuItem item) {
        CharSequence title = item.getTitle();
        SpannableString spannableTitle = new SpannableString(title);
        UiConfig uiConfig = this.uiConfig;
        if (uiConfig == null) {
            Intrinsics.throwUninitializedPropertyAccessException("uiConfig");
        }
        spannableTitle.setSpan(new ForegroundColorSpan(uiConfig.getAccentColor()), 0, spannableTitle.length(), 0);
        item.setTitle(spannableTitle);
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.entertainment_filter;
    }

    /**
     * Injection must come before applyUiConfig, which reads uiConfig. setHasOptionsMenu makes the
     * host call onCreateOptionsMenu.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentComponentResolver.getComponent(this).inject(this);
        setHasOptionsMenu(true);
        applyUiConfig();
    }

    /**
     * Static shortcut for FACTORY.create.
     */
    public static final EntertainmentFilterFragment newInstance(String[] stagesIds, String[] genresIds) {
        return FACTORY.create(stagesIds, genresIds);
    }

    /**
     * Updates the stored genre ids through removeGenre on the arguments, then requests a count for
     * the current stage ids and the returned genre ids. The lists on screen are not reloaded.
     */
    @Override
    public void onGenreSelected(String genreId) {
        Intrinsics.checkParameterIsNotNull(genreId, "genreId");
        PresentationPresenter presentationPresenter = this.presenter;
        if (presentationPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        String[] genresIds = getViewStateHandler().removeGenre(getArguments(), genreId);
        presentationPresenter.applyFilter(getViewStateHandler().getStageIds(getArguments()), genresIds);
    }

    /**
     * Same flow as onGenreSelected, but the stored genre ids are changed through dropGenre.
     */
    @Override
    public void onGenreDeselected(String genreId) {
        Intrinsics.checkParameterIsNotNull(genreId, "genreId");
        PresentationPresenter presentationPresenter = this.presenter;
        if (presentationPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        String[] genresIds = getViewStateHandler().dropGenre(getArguments(), genreId);
        presentationPresenter.applyFilter(getViewStateHandler().getStageIds(getArguments()), genresIds);
    }

    /**
     * Reads the genre ids first, then changes the stored stages through dropStage and requests a
     * count for the resulting pair.
     */
    @Override
    public void onStageDeselected(String stageId) {
        Intrinsics.checkParameterIsNotNull(stageId, "stageId");
        PresentationPresenter presentationPresenter = this.presenter;
        if (presentationPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        String[] genresIds = getViewStateHandler().getGenreIds(getArguments());
        presentationPresenter.applyFilter(getViewStateHandler().dropStage(getArguments(), stageId), genresIds);
    }

    /**
     * Same flow as onStageDeselected, but the stored stages are changed through removeStage.
     */
    @Override
    public void onStageSelected(String stageId) {
        Intrinsics.checkParameterIsNotNull(stageId, "stageId");
        PresentationPresenter presentationPresenter = this.presenter;
        if (presentationPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        String[] genresIds = getViewStateHandler().getGenreIds(getArguments());
        presentationPresenter.applyFilter(getViewStateHandler().removeStage(getArguments(), stageId), genresIds);
    }

    /**
     * Keeps the map but drops its entries, so views from a destroyed layout are not returned
     * later.
     */
    @Override
    public void clearViewCache() {
        if (this.viewCache2 != null) {
            this.viewCache2.clear();
        }
    }

    /**
     * Returns the cached view for the id, or looks it up in the root view and caches it. Returns
     * null while there is no root view. A lookup that finds nothing stores null, which reads back
     * as a miss, so a later call for that id searches again.
     */
    public View findCachedView(int i) {
        if (this.viewCache2 == null) {
            this.viewCache2 = new HashMap();
        }
        View view = (View) this.viewCache2.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View cache = getView();
        if (cache == null) {
            return null;
        }
        view = cache.findViewById(i);
        this.viewCache2.put(Integer.valueOf(i), view);
        return view;
    }
}
