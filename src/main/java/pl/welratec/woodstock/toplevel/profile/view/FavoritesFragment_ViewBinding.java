/*
 * Connects FavoritesFragment to its inflated layout. The constructor looks up each view by id,
 * writes it into the fragment's package-private fields and attaches debounced listeners to the
 * calendar header and the overlay. unbind reverses this by clearing every field and detaching both
 * listeners, and it may run only once per binding. ButterKnife.bind creates it in onViewCreated,
 * and onDestroyView calls unbind.
 */
package pl.welratec.woodstock.toplevel.profile.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import pl.welratec.lineapp.design.view.emptystate.EmptyStateView;
import pl.welratec.lineapp.navigation.NavigationHeaderView;
import pl.welratec.woodstock.R;
import pl.welratec.woodstock.core.view.CalendarFilterView;

public class FavoritesFragment_ViewBinding implements Unbinder {
  private FavoritesFragment target;

  /**
   * Kept apart from the fragment fields so unbind can still remove the click listeners after
   * nulling those fields.
   */
  private View calendarHeaderView;
  private View clickableOverlayView;

  public FavoritesFragment_ViewBinding(final FavoritesFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing; the AsType variants also
    // check the view's class, and the quoted text names the field in that error.
    target.navigationHeaderView = Utils.findRequiredViewAsType(source, R.id.profile_navigation_header, "field 'navigationHeaderView'", NavigationHeaderView.class);
    target.entertainments = Utils.findRequiredViewAsType(source, R.id.list, "field 'entertainments'", RecyclerView.class);
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    target.slidingLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'slidingLayout'", SlidingUpPanelLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.favorite_list_calendar_header, "field 'calendarHeader' and method 'onCalendarHeaderClick'");
    target.calendarHeader = view;
    calendarHeaderView = view;
    // The listener holds both this binding and the fragment; unbind removes it so the view no
    // longer references either.
    view.setOnClickListener(new CalendarHeaderClickListener(this, target));
    target.headerDayNumber = Utils.findRequiredViewAsType(source, R.id.favorite_list_calendar_header_day, "field 'headerDayNumber'", TextView.class);
    target.headerDayName = Utils.findRequiredViewAsType(source, R.id.favorite_list_calendar_header_day_name, "field 'headerDayName'", TextView.class);
    target.headerIndicator = Utils.findRequiredViewAsType(source, R.id.favorite_list_calendar_header_indicator, "field 'headerIndicator'", ImageView.class);
    target.calendarFilterView = Utils.findRequiredViewAsType(source, R.id.favorites_calendar_filter, "field 'calendarFilterView'", CalendarFilterView.class);
    view = Utils.findRequiredView(source, R.id.clickable_overlay, "field 'clickableOverlay' and method 'onOutsideCalendarClick'");
    target.clickableOverlay = view;
    clickableOverlayView = view;
    view.setOnClickListener(new ClickableOverlayClickListener(this, target));
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ViewGroup.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_state, "field 'emptyView'", EmptyStateView.class);
  }

  @Override
  public void unbind() {
    // Clearing target before anything else makes a second unbind throw instead of running on an
    // already emptied fragment.
    FavoritesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationHeaderView = null;
    target.entertainments = null;
    target.progress = null;
    target.slidingLayout = null;
    target.calendarHeader = null;
    target.headerDayNumber = null;
    target.headerDayName = null;
    target.headerIndicator = null;
    target.calendarFilterView = null;
    target.clickableOverlay = null;
    target.container = null;
    target.emptyView = null;

    calendarHeaderView.setOnClickListener(null);
    calendarHeaderView = null;
    clickableOverlayView.setOnClickListener(null);
    clickableOverlayView = null;
  }
}
