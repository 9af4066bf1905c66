/*
 * Acts as the passive view for FavoritesPresenter. User input (search text, calendar day taps,
 * header taps, favourite toggles and header changes from the list decoration) goes to the
 * presenter, which answers through the FavoritesView callbacks that fill the adapter, calendar
 * days, date header and empty-state area. The list delivered to showFavorites is cached and handed
 * back as the source for both search filtering and date selection. The presenter is attached
 * before loadFavorites is requested and detached in onDestroyView before the bound views are
 * released.
 */
package pl.welratec.woodstock.toplevel.profile.view;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.base.AbstractDateTime;
import pl.welratec.lineapp.design.view.emptystate.EmptyStateView;
import pl.welratec.lineapp.navigation.NavigationFragment;
import pl.welratec.lineapp.navigation.NavigationHeaderView;
import pl.welratec.woodstock.R;
import pl.welratec.woodstock.component.ActivityComponents;
import pl.welratec.woodstock.core.view.CalendarFilterView;
import pl.welratec.woodstock.config.Entertainment;
import pl.welratec.woodstock.config.UiConfig;
import pl.welratec.woodstock.deeplevel.entertainment.view.EntertainmentFragment;
import pl.welratec.woodstock.deeplevel.entertainmentlist.view.decoration.HeaderChangeDecoration;
import pl.welratec.woodstock.deeplevel.entertainmentlist.view.decoration.StickyHeaderItemDecoration;
import pl.welratec.woodstock.favorites2.FavoritesView;
import pl.welratec.woodstock.favorites.presenter.FavoritesPresenter;
import pl.welratec.woodstock.settings.SettingsFragment;
import pl.welratec.woodstock.support.ImageKey;
import pl.welratec.woodstock.support.ImageRequestFactory;
import pl.welratec.woodstock.screen.SearchViewStylerKt;
import pl.welratec.woodstock.toplevel.profile.view.entertainment.EntertainmentListAdapter;

/**
 * Profile favourites screen with a search box, a list with sticky headers and a sliding calendar
 * panel. Everything is wired in onViewCreated and released in onDestroyView.
 */
public class FavoritesFragment extends NavigationFragment implements FavoritesView, EntertainmentListAdapter.ItemClickListener, EntertainmentListAdapter.FavouriteListener, HeaderChangeDecoration.HeaderChangeCallback, SearchView.OnQueryTextListener {
  private Unbinder unbinder;

  private LinearLayoutManager layoutManager;
  private EntertainmentListAdapter adapter;

  /**
   * Written by FavoritesFragmentMembersInjector, which is why these three are package-private.
   */
  ImageRequestFactory imageLoader;
  FavoritesPresenter presenter;
  UiConfig theme;

  /**
   * Filled from the layout by FavoritesFragment_ViewBinding and nulled by its unbind, so they are
   * usable only between onViewCreated and onDestroyView.
   */
  NavigationHeaderView navigationHeaderView;
  RecyclerView entertainments;
  View progress;
  SlidingUpPanelLayout slidingLayout;
  View calendarHeader;
  TextView headerDayNumber;
  TextView headerDayName;
  ImageView headerIndicator;
  CalendarFilterView calendarFilterView;
  View clickableOverlay;
  ViewGroup container;
  EmptyStateView emptyView;

  /**
   * Null until the presenter calls showFavorites; the same reference is passed back for search and
   * date filtering.
   */
  private List<Entertainment> favorites;

  @Override public int getContentLayoutId() {
    return R.layout.entertainment_favorite_list;
  }

  /**
   * Injection and binding must come first, because every setup call below reads theme colours or
   * bound views.
   */
  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    ActivityComponents.getActivityComponent(requireActivity()).inject(this);
    unbinder = ButterKnife.bind(this, view);

    setHasOptionsMenu(true);
    setupNavigationHeader();
    applyThemeColors();
    applyEmptyStateColors();
    setupEntertainmentList();
    disableSlidingTouch();
    setupClickListeners();
    presenter.attach(this);
    presenter.loadFavorites();
  }

  /**
   * Runs after ButterKnife.bind, so this overlay lambda replaces the debounced
   * ClickableOverlayClickListener the binding installed; both end in presenter.hideProgress, but
   * this one is not debounced.
   */
  private void setupClickListeners() {
    clickableOverlay.setOnClickListener(view -> presenter.hideProgress());
    // Day taps send the cached favourites, which is still null if showFavorites hasn't been called
    // yet.
    calendarFilterView.setOnDayClickListener(date -> presenter.onDateSelected(favorites, date));
  }

  private void applyEmptyStateColors() {
    emptyView.setContentColor(theme.getContentColor());
    emptyView.setBackgroundColor(theme.getBackgroundColor());
  }

  /**
   * The sticky-header decoration reads from the same adapter, and this fragment handles both item
   * clicks and favourite toggles.
   */
  private void setupEntertainmentList() {
    adapter = new EntertainmentListAdapter(theme);
    adapter.setFavouriteListener(this);
    adapter.setItemClickListener(this);
    layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
    entertainments.setLayoutManager(layoutManager);
    entertainments.setHasFixedSize(true);
    entertainments.setAdapter(adapter);
    entertainments.addItemDecoration(new StickyHeaderItemDecoration(adapter));
    // This fragment is the decoration's HeaderChangeCallback and receives its onHeaderChanged calls.
    entertainments.addItemDecoration(new HeaderChangeDecoration(this));
  }

  /**
   * With touch disabled the panel can't be dragged; it only moves when updateListVisibility sets
   * its state.
   */
  private void disableSlidingTouch() {
    slidingLayout.setTouchEnabled(false);
  }

  /**
   * Content colour goes to the day texts and the indicator tint, header colour to the header strip
   * and background colour to the list; the accent colour is used only by the calendar.
   */
  private void applyThemeColors() {
    entertainments.setBackgroundColor(theme.getBackgroundColor());
    calendarFilterView.configure(theme.getContentColor(), theme.getHeaderColor(), theme.getAccentColor());
    calendarHeader.setBackgroundColor(theme.getHeaderColor());
    headerDayNumber.setTextColor(theme.getContentColor());
    headerDayName.setTextColor(theme.getContentColor());
    ImageViewCompat.setImageTintList(headerIndicator, ColorStateList.valueOf(theme.getContentColor()));
  }

  private void setupNavigationHeader() {
    navigationHeaderView.applyTheme(theme.getContentColor(), theme.getHeaderColor());
    navigationHeaderView.setTitle(R.string.title_profile);
    navigationHeaderView.setTabsVisible(false);
    navigationHeaderView.inflateTintedMenu(R.menu.profile_menu, theme.getContentColor());
    // Only the settings item is handled and consumed with true; any other item returns false as
    // unhandled.
    navigationHeaderView.setOnMenuItemClickListener(item -> {
      if (item.getItemId() == R.id.profile_menu_settings) {
        addFragment(SettingsFragment.Companion.create());
        return true;
      }
      return false;
    });

    // The search item's action view is cast to SearchView, and its text changes arrive in
    // onQueryTextChange.
    final MenuItem searchItem = navigationHeaderView.getToolbar().getMenu().findItem(R.id.profile_menu_search);
    final SearchView searchView = (SearchView) searchItem.getActionView();
    SearchViewStylerKt.styleSearchView(searchView, theme.getContentColor(), R.string.search_hint);
    searchView.setOnQueryTextListener(this);
  }

  @Override public void showError() {
    Toast.makeText(getActivity(), R.string.data_load_error, Toast.LENGTH_SHORT).show();
  }

  @Override public void showEmptyState() {
  }

  @Override public void showFavorites(List<Entertainment> entertainments) {
    this.favorites = entertainments;
  }

  @Override public void showEntertainments(List<Entertainment> entertainmentList) {
    adapter.setItems(entertainmentList);
  }

  /**
   * Reuses the empty-state view as a header: it shows the title, then loads the image for imageId,
   * requested at the image view's maximum width, with the design placeholder shown until it
   * arrives.
   */
  @Override public void showHeader(String title, String imageId) {
    emptyView.setTextVisible(true);
    emptyView.setText(title);
    emptyView.setVisibility(View.VISIBLE);

    ImageKey.Builder imageKeyBuilder = imageLoader.builderFor(imageId);
    imageKeyBuilder.setWidth(emptyView.getImageView().getMaxWidth());
    ImageKey key = imageKeyBuilder.build();
    ((RequestBuilder) Glide.with(requireContext())
        .load(key)
        .placeholder(R.drawable.design_empty_state_image))
        .into(emptyView.getImageView());
  }

  @Override public void showSubheader(String title, String imageId) {
      emptyView.setTextVisible(true);
      emptyView.setText(title);
      emptyView.setVisibility(View.VISIBLE);

      ImageKey.Builder imageKeyBuilder = imageLoader.builderFor(imageId);
      imageKeyBuilder.setWidth(emptyView.getImageView().getMaxWidth());
      ImageKey key = imageKeyBuilder.build();
      ((RequestBuilder) Glide.with(requireContext())
          .load(key)
          .placeholder(R.drawable.design_empty_state_image))
          .into(emptyView.getImageView());
    }

  /**
   * Called by HeaderChangeDecoration; the header's DateTime goes to the presenter as the selected
   * session.
   */
  @Override public void onHeaderChanged(DateTime sessionInfo) {
    presenter.onSessionSelected(sessionInfo);
  }

  @Override public void onItemClick(Entertainment entertainment) {
    addFragment(EntertainmentFragment.newInstance(entertainment));
  }

  @Override public void showContent() {
    emptyView.setVisibility(View.GONE);
  }

  @Override public void hideLoading() {
    progress.setVisibility(View.GONE);
  }

  /**
   * One flag drives three views together: true shows the overlay, expands the panel and turns the
   * indicator to 180 degrees; false reverses all three.
   */
  @Override public void updateListVisibility(boolean visible) {
    clickableOverlay.setVisibility(visible ? View.VISIBLE : View.GONE);
    slidingLayout.setPanelState(visible ? SlidingUpPanelLayout.PanelState.EXPANDED : SlidingUpPanelLayout.PanelState.COLLAPSED);
    headerIndicator.animate().rotation(visible ? 180 : 0);
  }

  /**
   * An offset of 0 puts the item's top edge at the top of the list instead of merely scrolling it
   * into view.
   */
  @Override public void scrollToPosition(int adapterPosition) {
    layoutManager.scrollToPositionWithOffset(adapterPosition, 0);
  }

  /**
   * Joda pattern d gives the unpadded day of month and MMMM the full month name, so the 5th of
   * July shows 5 and July in an English locale.
   */
  @Override public void showDate(Date date) {
    calendarFilterView.setSelectedDate(date);
    AbstractDateTime sessionInfo = new DateTime(date);
    headerDayNumber.setText(sessionInfo.toString("d"));
    headerDayName.setText(sessionInfo.toString("MMMM"));
  }

  /**
   * Sends the panel state as it is at the moment of the tap: true if expanded.
   */
  void onCalendarHeaderClick() {
    boolean visible = slidingLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED;
    presenter.onListVisibilityChanged(visible);
  }

  void onOutsideCalendarClick() {
    presenter.hideProgress();
  }

  @Override public void onFavouriteChanged(Entertainment entertainment, boolean value) {
    presenter.setFavorite(entertainment, value);
  }

  @Override public void setSectionVisible(boolean visible) {
    calendarHeader.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  @Override public void showDates(List<Date> contentDates) {
    calendarFilterView.setDays(contentDates);
  }

  /**
   * While the fragment isn't added, text changes are neither filtered nor consumed; otherwise
   * filtering uses the cached favourites, which can still be null.
   */
  @Override public boolean onQueryTextChange(String newText) {
    if (!isAdded()) return false;

    if (presenter != null) {
      presenter.filterBySearch(favorites, newText);
    }
    return true;
  }

  @Override public boolean onQueryTextSubmit(String query) {
    return false;
  }

  /**
   * Retries only when the adapter holds no items.
   */
  @Override public void onShown() {
    if (adapter.getItemCount() == 0) {
      presenter.onRetry();
    }
  }

  /**
   * setAdapter(null) must run before unbind, because unbind sets entertainments to null; super
   * runs last.
   */
  @Override public void onDestroyView() {
    if (adapter != null) {
      adapter.clearListeners();
      adapter = null;
    }
    presenter.detach();
    entertainments.setAdapter(null);
    unbinder.unbind();
    super.onDestroyView();
  }
}
