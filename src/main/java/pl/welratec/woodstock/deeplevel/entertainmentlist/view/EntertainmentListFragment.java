/*
 * Lists entertainments with sticky headers, a slide-down calendar, a search box and a filter
 * entry, and acts as the StagesView that StagesPresenter drives. Its arguments bundle holds the
 * current selection under TAG_ID, DAY_OF_MONTH, STAGES_IDS and GENRES_IDS. attachPresenter loads
 * with that selection, onQueryTextChange filters with it, openFilter hands the id arrays on, and
 * onResult replaces it and reloads. onViewCreated injects, themes and wires the views, then
 * attaches the presenter last. Day taps, calendar toggles, header changes and favourite toggles go
 * to the presenter, which answers through the show and set callbacks.
 */
package pl.welratec.woodstock.deeplevel.entertainmentlist.view;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import pl.welratec.lineapp.design.view.emptystate.EmptyStateView;
import pl.welratec.lineapp.navigation.NavigationHeaderView;
import pl.welratec.woodstock.R;
import pl.welratec.woodstock.component.FragmentComponentResolver;
import pl.welratec.woodstock.core.view.CalendarFilterView;
import pl.welratec.woodstock.favorites.FavoritesReader;
import pl.welratec.woodstock.config.Entertainment;
import pl.welratec.woodstock.config.UiConfig;
import pl.welratec.woodstock.deeplevel.entertainment.view.EntertainmentFragment;
import pl.welratec.woodstock.deeplevel.entertainmentlist.view.adapter.EntertainmentListAdapter;
import pl.welratec.woodstock.deeplevel.entertainmentlist.view.decoration.HeaderChangeDecoration;
import pl.welratec.woodstock.deeplevel.entertainmentlist.view.decoration.StickyHeaderItemDecoration;
import pl.welratec.woodstock.entertainmentfilter.view.EntertainmentFilterFragment;
import pl.welratec.woodstock.stages.contract.StagesPresenter;
import pl.welratec.woodstock.stages.contract.StagesView;
import pl.welratec.woodstock.support.BaseFragment;
import pl.welratec.woodstock.support.ImageKey;
import pl.welratec.woodstock.support.ImageRequestFactory;
import pl.welratec.woodstock.screen.SearchViewStylerKt;
import pl.welratec.woodstock.screen.SnackbarStyler;

public class EntertainmentListFragment extends BaseFragment implements StagesView,
        Toolbar.OnMenuItemClickListener,
        EntertainmentListAdapter.ItemClickListener,
        EntertainmentListAdapter.FavouriteListener,
        HeaderChangeDecoration.HeaderChangeCallback,
        SearchView.OnQueryTextListener {

    /**
     * theme, imageFactory, presenter and listSettings are injected at the start of onViewCreated.
     * presenter is set back to null in onDestroyView.
     */
    UiConfig theme;

    ImageRequestFactory imageFactory;

    StagesPresenter presenter;

    FavoritesReader listSettings;

    /**
     * These view fields are filled and cleared by EntertainmentListFragment_ViewBinding.
     */
    NavigationHeaderView navigationHeaderView;
    RecyclerView entertainmentView;
    View progress;
    SlidingUpPanelLayout slidingLayout;
    ViewGroup headerCalendar;
    TextView headerDayNumber;
    TextView headerDayName;
    ImageView headerIndicator;
    CalendarFilterView calendarFilterView;
    View clickableOverlay;
    ViewGroup listContainer;
    EmptyStateView emptyView;

    /**
     * Created in setupRecyclerView. showStages swaps adapter and headerChangeDecoration for each
     * new list, while itemDecoration is kept and pointed at the new adapter.
     */
    private StickyHeaderItemDecoration itemDecoration;
    private HeaderChangeDecoration headerChangeDecoration;
    private LinearLayoutManager layoutManager;
    private EntertainmentListAdapter adapter;

    /**
     * Every factory stores non-null STAGES_IDS and GENRES_IDS arrays, empty unless the mode
     * supplies an id, because openFilter opens only when both arrays are present.
     */
    public static EntertainmentListFragment newInstance() {
        EntertainmentListFragment fragment = new EntertainmentListFragment();

        Bundle bundle = new Bundle();
        bundle.putStringArray("STAGES_IDS", new String[]{});
        bundle.putStringArray("GENRES_IDS", new String[]{});
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Only DAY_OF_MONTH sets this apart from newInstance; both id arrays stay empty.
     */
    public static EntertainmentListFragment newInstanceForDay(String date) {
        EntertainmentListFragment fragment = new EntertainmentListFragment();

        Bundle bundle = new Bundle();
        bundle.putString("DAY_OF_MONTH", date);
        bundle.putStringArray("STAGES_IDS", new String[]{});
        bundle.putStringArray("GENRES_IDS", new String[]{});
        fragment.setArguments(bundle);

        return fragment;
    }

    public static EntertainmentListFragment newInstanceForTag(String id) {
        EntertainmentListFragment fragment = new EntertainmentListFragment();

        Bundle bundle = new Bundle();
        bundle.putString("TAG_ID", id);
        bundle.putStringArray("STAGES_IDS", new String[]{});
        bundle.putStringArray("GENRES_IDS", new String[]{});
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * The genre id is also placed in GENRES_IDS, so openFilter and loadStages receive it in the
     * genre array.
     */
    public static EntertainmentListFragment newInstanceForGenre(String id) {
        EntertainmentListFragment fragment = new EntertainmentListFragment();

        Bundle bundle = new Bundle();
        bundle.putString("GENRE_ID", id);
        bundle.putStringArray("STAGES_IDS", new String[]{});
        bundle.putStringArray("GENRES_IDS", new String[]{id});
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * In the same way, the place id becomes the single entry of STAGES_IDS.
     */
    public static EntertainmentListFragment newInstanceForPlace(String id) {
        EntertainmentListFragment fragment = new EntertainmentListFragment();

        Bundle bundle = new Bundle();
        bundle.putString("PLACE_ID", id);
        bundle.putStringArray("STAGES_IDS", new String[]{id});
        bundle.putStringArray("GENRES_IDS", new String[]{});
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection comes first because applyTheme and setupRecyclerView read theme, listSettings
        // and imageFactory.
        FragmentComponentResolver.getComponent(this).inject(this);
        setHasOptionsMenu(true);
        applyTheme();
        setupNavigationHeader();
        setupRecyclerView();
        disableSlidingTouch();
        bindListeners();
        applyEmptyStateTheme();
        // Attached last, so any callback the presenter makes during loadStages finds the adapter,
        // the decorations and the themed views ready.
        attachPresenter();
    }

    private void openFilter() {
        // Reads the arrays as they stand, so after onResult the filter screen gets the latest
        // selection.
        final Bundle args = getArguments();
        if (args != null) {
            String[] stagesId = args.getStringArray("STAGES_IDS");
            String[] genresIds = args.getStringArray("GENRES_IDS");
            if (stagesId != null && genresIds != null) {
                addFragment(
                    EntertainmentFilterFragment.newInstance(stagesId, genresIds)
                );
            }
        }
    }

    private void bindListeners() {
        // The overlay is shown by setCalendarExpanded(true), and a tap on it collapses the
        // calendar; a day tap hands the date to the presenter.
        clickableOverlay.setOnClickListener($ -> presenter.collapseCalendar());
        calendarFilterView.setOnDayClickListener(date -> presenter.selectDate(date));
    }

    private void applyEmptyStateTheme() {
        emptyView.setContentColor(theme.accentColor());
        emptyView.setBackgroundColor(theme.backgroundColor());
    }

    private void setupRecyclerView() {
        /* Layout manager */
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        entertainmentView.setLayoutManager(layoutManager);
        entertainmentView.setHasFixedSize(true);
        /* Adapter */
        adapter = new EntertainmentListAdapter(
                new ArrayList<>(),
                listSettings,
                theme,
                this,
                this);
        entertainmentView.setAdapter(adapter);
        itemDecoration = new StickyHeaderItemDecoration(adapter);
        entertainmentView.addItemDecoration(itemDecoration);
    }

    private void setupNavigationHeader() {
        /* Back button */
        navigationHeaderView.setBackButtonVisible(true);
        /* Listeners */
        navigationHeaderView.setOnMenuItemClickListener(this);
        navigationHeaderView.setOnBackClickListener($ -> navigateBack());
    }

    /**
     * Dragging the panel by touch is turned off. In this class it opens and closes only through
     * setCalendarExpanded.
     */
    private void disableSlidingTouch() {
        /* Sliding panel */
        slidingLayout.setTouchEnabled(false);
    }

    private void applyTheme() {
        /* Entertainment view */
        entertainmentView.setBackgroundColor(theme.backgroundColor());
        /* Calendar */
        calendarFilterView.configure(
                theme.accentColor(),
                theme.surfaceColor(),
                theme.highlightColor()
        );
        /* Calendar view */
        headerCalendar.setBackgroundColor(theme.surfaceColor());
        headerDayName.setTextColor(theme.accentColor());
        headerDayNumber.setTextColor(theme.accentColor());
        ImageViewCompat.setImageTintList(headerIndicator, ColorStateList.valueOf(theme.accentColor()));
        /* Navigation toolbar */
        navigationHeaderView.inflateTintedMenu(R.menu.filter, theme.accentColor());
        navigationHeaderView.setElevation(0);
        navigationHeaderView.applyTheme(theme.accentColor(), theme.surfaceColor());
        /* SearchView */
        Menu toolbarMenu = navigationHeaderView.getToolbar().getMenu();
        // Needs the menu inflated just above to contain R.id.menu_search; otherwise findItem
        // returns null and this line throws. onDestroyView repeats the same lookup to remove the
        // listener.
        SearchView searchView = (SearchView) toolbarMenu.findItem(R.id.menu_search).getActionView();
        SearchViewStylerKt.styleSearchView(searchView, theme.accentColor(), R.string.search_hint);
        searchView.setOnQueryTextListener(this);
    }

    private void attachPresenter() {
        /* Attach presenter */
        presenter.attachView(this);
        /* Content */
        final Bundle args = getArguments();
        // Without arguments nothing is loaded. Example: newInstanceForPlace("7") loads with a null
        // tag and day, stages {"7"} and genres {}.
        if (args != null) {
            String id = args.getString("TAG_ID");
            String tagIdDay = args.getString("DAY_OF_MONTH");
            String[] stagesId = args.getStringArray("STAGES_IDS");
            String[] genresIds = args.getStringArray("GENRES_IDS");
            presenter.loadStages(id, tagIdDay, stagesId, genresIds);
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false lets the SearchView handle submit itself, since filtering already
        // happens on each text change.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String filter) {
        Bundle args = getArguments();
        // presenter is null after onDestroyView, so late text events return false instead of
        // throwing.
        if (presenter != null && args != null) {
            String id = args.getString("TAG_ID");
            String tagIdDay = args.getString("DAY_OF_MONTH");
            String[] stagesId = args.getStringArray("STAGES_IDS");
            String[] genresIds = args.getStringArray("GENRES_IDS");
            presenter.filterStages(filter, id, tagIdDay, stagesId, genresIds);
            return true;
        }
        return false;
    }

    @Override
    public void showStages(List<Entertainment> entertainments) {
        // Each result gets a new adapter rather than an update to the old one. The sticky header
        // decoration is repointed before the RecyclerView switches, so both use the same list.
        adapter = new EntertainmentListAdapter(
                entertainments,
                listSettings,
                theme,
                this,
                this);
        itemDecoration.setAdapter(adapter);
        entertainmentView.setAdapter(adapter);
        // Removing the previous HeaderChangeDecoration keeps a single instance on the list, so
        // onHeaderChanged is not reported twice for one change.
        if (headerChangeDecoration != null) {
            entertainmentView.removeItemDecoration(headerChangeDecoration);
        }
        headerChangeDecoration = new HeaderChangeDecoration(this);
        entertainmentView.addItemDecoration(headerChangeDecoration);
    }

    @Override
    public void scrollToPosition(int position) {
        // Offset 0 puts the item's top at the list's top edge rather than just bringing it into
        // view.
        layoutManager.scrollToPositionWithOffset(position, 0);
    }

    @Override
    public void showDates(List<Date> dates) {
        calendarFilterView.setDays(dates);
    }

    @Override
    public void showDayName(String name) {
        navigationHeaderView.setTitle(name);
    }

    @Override
    public void setSelectedDate(Date date) {
        calendarFilterView.setSelectedDate(date);
        // Formats in the default time zone and locale; for 5 July with an English locale this
        // gives "5" and "July".
        org.joda.time.base.AbstractDateTime day = new org.joda.time.DateTime(date);
        String number = day.toString("d");
        headerDayNumber.setText(number);
        String name = day.toString("MMMM");
        headerDayName.setText(name);
    }

    @Override
    public void setCalendarExpanded(boolean expanded) {
        // The overlay catches outside taps only while the panel is expanded, and the indicator
        // turns 180 degrees to point the other way.
        int visibility = expanded ? View.VISIBLE : View.GONE;
        SlidingUpPanelLayout.PanelState panelState = expanded ? SlidingUpPanelLayout.PanelState.EXPANDED : SlidingUpPanelLayout.PanelState.COLLAPSED;
        clickableOverlay.setVisibility(visibility);
        slidingLayout.setPanelState(panelState);
        headerIndicator.animate().rotation(expanded ? 180 : 0);
    }

    @Override
    public void showContent() {
        emptyView.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyState() {
        // Only hides the progress view; the empty view itself is made visible by navigateTo.
        progress.setVisibility(View.GONE);
    }

    @Override
    public void navigateTo(String text, String imageUrl) {
        // Shows the empty-state view with the given text and loads imageUrl into its image. The
        // image is sized to the image view's maximum width and shows a placeholder while it loads.
        emptyView.setTextVisible(true);
        emptyView.setText(text);
        emptyView.setVisibility(View.VISIBLE);

        final ImageKey.Builder imageKeyBuilder = imageFactory.builderFor(imageUrl);
        imageKeyBuilder.setWidth(emptyView.getImageView().getMaxWidth());
        final ImageKey imageKey = imageKeyBuilder.build();

        com.bumptech.glide.Glide.with(requireContext())
                .load(imageKey)
                .placeholder(R.drawable.design_empty_state_image)
                .into(emptyView.getImageView());
    }

    @Override
    public void hideContent() {
        // Reports a load failure with a short toast and leaves the list as it is.
        Toast.makeText(getActivity(), R.string.data_load_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onHeaderChanged(org.joda.time.DateTime date) {
        // Passes the date reported by HeaderChangeDecoration on to the presenter.
        presenter.selectDay(date);
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_entertainment_list;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Only the filter item is consumed; other items return false so they get default handling.
        if (item.getItemId() == R.id.menu_filter) {
            openFilter();
            return true;
        }
        return false;
    }

    @Override
    public void onItemClick(Entertainment entertainment) {
        addFragment(EntertainmentFragment.newInstance(entertainment));
    }

    @Override
    public void onFavouriteChanged(Entertainment entertainment, boolean isFavourite) {
        presenter.setFavourite(entertainment, isFavourite);
    }

    @Override
    public void onResult(Bundle arguments) {
        // Copies exactly the four selection keys into a fresh bundle, so other keys such as
        // GENRE_ID or PLACE_ID are dropped. Later searches and openFilter then use the new values.
        String id = arguments.getString("TAG_ID");
        String tagIdDay = arguments.getString("DAY_OF_MONTH");
        String[] stagesId = arguments.getStringArray("STAGES_IDS");
        String[] genresIds = arguments.getStringArray("GENRES_IDS");

        Bundle bundle = new Bundle();
        bundle.putString("TAG_ID", id);
        bundle.putString("DAY_OF_MONTH", tagIdDay);
        bundle.putStringArray("STAGES_IDS", stagesId);
        bundle.putStringArray("GENRES_IDS", genresIds);
        setArguments(bundle);

        presenter.loadStages(id, tagIdDay, stagesId, genresIds);
    }

    @Override
    public void showMessage(String msg) {
        SnackbarStyler.showStyledSnackbar(listContainer, msg, theme);
    }

    void onCalendarHeaderClick() {
        // Passes whether the panel is expanded now, so the presenter can flip it.
        boolean expanded = slidingLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED;
        presenter.toggleCalendar(expanded);
    }

    void onOutsideCalendarClick() {
        presenter.collapseCalendar();
    }

    @Override
    public void onDestroyView() {
        // Clears the search listener, the presenter and the adapter links before the super call.
        // If text events still arrive, onQueryTextChange then sees a null presenter.
        Menu toolbarMenu = navigationHeaderView.getToolbar().getMenu();
        SearchView searchView = (SearchView) toolbarMenu.findItem(R.id.menu_search).getActionView();
        searchView.setOnQueryTextListener(null);
        presenter.detach();
        presenter = null;
        if (adapter != null) {
            adapter.clearListeners();
            adapter = null;
        }
        // Setting the RecyclerView and decoration adapters to null drops their references to the
        // last adapter.
        entertainmentView.setAdapter(null);
        itemDecoration.setAdapter(null);
        super.onDestroyView();
    }
}
