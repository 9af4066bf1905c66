/*
 * Binds EntertainmentListFragment's view fields to views found by id in the inflated layout, and
 * wires two clicks: the calendar header to onCalendarHeaderClick and the overlay to
 * onOutsideCalendarClick. unbind reverses this once, nulling every field and removing both
 * listeners.
 */
package pl.welratec.woodstock.deeplevel.entertainmentlist.view;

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

public class EntertainmentListFragment_ViewBinding implements Unbinder {
  private EntertainmentListFragment target;

  /**
   * Both clickable views are kept here so unbind can remove their listeners after the fragment's
   * fields are null.
   */
  private View viewCalendarHeader;

  private View viewClickableOverlay;

  public EntertainmentListFragment_ViewBinding(final EntertainmentListFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw if the id is missing, and the typed form
    // also throws if the view has another class. The quoted text names the field in that error.
    target.navigationHeaderView = Utils.findRequiredViewAsType(source, R.id.entertainment_list_navigation_header, "field 'navigationHeaderView'", NavigationHeaderView.class);
    target.entertainmentView = Utils.findRequiredViewAsType(source, R.id.list, "field 'entertainmentView'", RecyclerView.class);
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    target.slidingLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'slidingLayout'", SlidingUpPanelLayout.class);
    // The header is found untyped first so the same view can take the click listener and, through
    // castView, fill the ViewGroup field.
    view = Utils.findRequiredView(source, R.id.entertainment_list_calendar_header, "field 'headerCalendar' and method 'onCalendarHeaderClick'");
    target.headerCalendar = Utils.castView(view, R.id.entertainment_list_calendar_header, "field 'headerCalendar'", ViewGroup.class);
    viewCalendarHeader = view;
    view.setOnClickListener(new CalendarHeaderClickListener(this, target));
    target.headerDayNumber = Utils.findRequiredViewAsType(source, R.id.entertainment_list_calendar_header_day, "field 'headerDayNumber'", TextView.class);
    target.headerDayName = Utils.findRequiredViewAsType(source, R.id.entertainment_list_calendar_header_day_name, "field 'headerDayName'", TextView.class);
    target.headerIndicator = Utils.findRequiredViewAsType(source, R.id.entertainment_list_calendar_header_indicator, "field 'headerIndicator'", ImageView.class);
    target.calendarFilterView = Utils.findRequiredViewAsType(source, R.id.entertainment_list_calendar, "field 'calendarFilterView'", CalendarFilterView.class);
    // The overlay field stays a plain View, so no cast is needed.
    view = Utils.findRequiredView(source, R.id.clickable_overlay, "field 'clickableOverlay' and method 'onOutsideCalendarClick'");
    target.clickableOverlay = view;
    viewClickableOverlay = view;
    view.setOnClickListener(new OutsideCalendarClickListener(this, target));
    target.listContainer = Utils.findRequiredViewAsType(source, R.id.list_container, "field 'listContainer'", ViewGroup.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_state, "field 'emptyView'", EmptyStateView.class);
  }

  @Override
  public void unbind() {
    EntertainmentListFragment target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationHeaderView = null;
    target.entertainmentView = null;
    target.progress = null;
    target.slidingLayout = null;
    target.headerCalendar = null;
    target.headerDayNumber = null;
    target.headerDayName = null;
    target.headerIndicator = null;
    target.calendarFilterView = null;
    target.clickableOverlay = null;
    target.listContainer = null;
    target.emptyView = null;

    // Listener removal comes last and uses the saved views rather than the fields just nulled.
    viewCalendarHeader.setOnClickListener(null);
    viewCalendarHeader = null;
    viewClickableOverlay.setOnClickListener(null);
    viewClickableOverlay = null;
  }
}
