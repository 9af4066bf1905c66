/*
 * Binds the views of a two-week calendar layout into TwoWeeksCalendarView's fields and later
 * releases them. The constructor first looks up two row containers. For each of the fourteen day
 * cells it then looks up a clickable date view and a separate selected-state view, attaching to
 * each date view a new click listener built from this binding and the target. Finally it gathers
 * the same views again into four seven-element arrays ordered Monday to Sunday. unbind may run
 * once: it nulls every target field and then detaches the click listeners through the retained
 * date views.
 */
package pl.welratec.woodstock.core.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.welratec.woodstock.R;

public class TwoWeeksCalendarView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null check in unbind relies on this to reject a
   * second call.
   */
  private TwoWeeksCalendarView target;

  /**
   * Each date view is kept here only so unbind can remove the click listener set on it, because
   * unbind nulls the target's own fields before it reaches the listeners.
   */
  private View viewMondayRow1;

  private View viewTuesdayRow1;

  private View viewWednesdayRow1;

  private View viewThursdayRow1;

  private View viewFridayRow1;

  private View viewSaturdayRow1;

  private View viewSundayRow1;

  private View viewMondayRow2;

  private View viewTuesdayRow2;

  private View viewWednesdayRow2;

  private View viewThursdayRow2;

  private View viewFridayRow2;

  private View viewSaturdayRow2;

  private View viewSundayRow2;

  /**
   * Each lookup throws if its id is missing from source or the view has the wrong type, and the
   * message names the field, so a layout that lacks one cell fails at bind time rather than later.
   */
  public TwoWeeksCalendarView_ViewBinding(TwoWeeksCalendarView target, View source) {
    this.target = target;

    View view;
    // The row containers only need to be ViewGroups, so any container layout passes the type
    // check.
    target.row1Container = Utils.findRequiredViewAsType(source, R.id.row1, "field 'row1Container'", ViewGroup.class);
    target.row2Container = Utils.findRequiredViewAsType(source, R.id.row2, "field 'row2Container'", ViewGroup.class);
    // The description names both the field and the onDayClick method, because this one lookup
    // serves both bindings.
    view = Utils.findRequiredView(source, R.id.monday_row1, "field 'mondayRow1' and method 'onDayClick'");
    // castView reuses the view just found instead of searching source again.
    target.mondayRow1 = Utils.castView(view, R.id.monday_row1, "field 'mondayRow1'", TextView.class);
    viewMondayRow1 = view;
    // A fresh listener object is created for each cell, holding this binding and the target.
    view.setOnClickListener(new DayClickListener4(this, target));
    // The selected-state view is looked up by its own id and gets no listener.
    target.mondayRow1Selected = Utils.findRequiredViewAsType(source, R.id.monday_row1_selected, "field 'mondayRow1Selected'", TextView.class);
    // Tuesday through Sunday of the first row repeat Monday's four steps, each with its own ids
    // and listener class.
    view = Utils.findRequiredView(source, R.id.tuesday_row1, "field 'tuesdayRow1' and method 'onDayClick'");
    target.tuesdayRow1 = Utils.castView(view, R.id.tuesday_row1, "field 'tuesdayRow1'", TextView.class);
    viewTuesdayRow1 = view;
    view.setOnClickListener(new DayClickListener5(this, target));
    target.tuesdayRow1Selected = Utils.findRequiredViewAsType(source, R.id.tuesday_row1_selected, "field 'tuesdayRow1Selected'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wednesday_row1, "field 'wednesdayRow1' and method 'onDayClick'");
    target.wednesdayRow1 = Utils.castView(view, R.id.wednesday_row1, "field 'wednesdayRow1'", TextView.class);
    viewWednesdayRow1 = view;
    view.setOnClickListener(new DayClickListener6(this, target));
    target.wednesdayRow1Selected = Utils.findRequiredViewAsType(source, R.id.wednesday_row1_selected, "field 'wednesdayRow1Selected'", TextView.class);
    // setOnClickListener replaces any listener the cell had before binding, so only the one set
    // here remains.
    view = Utils.findRequiredView(source, R.id.thursday_row1, "field 'thursdayRow1' and method 'onDayClick'");
    target.thursdayRow1 = Utils.castView(view, R.id.thursday_row1, "field 'thursdayRow1'", TextView.class);
    viewThursdayRow1 = view;
    view.setOnClickListener(new DayClickListener7(this, target));
    target.thursdayRow1Selected = Utils.findRequiredViewAsType(source, R.id.thursday_row1_selected, "field 'thursdayRow1Selected'", TextView.class);
    view = Utils.findRequiredView(source, R.id.friday_row1, "field 'fridayRow1' and method 'onDayClick'");
    target.fridayRow1 = Utils.castView(view, R.id.friday_row1, "field 'fridayRow1'", TextView.class);
    viewFridayRow1 = view;
    view.setOnClickListener(new DayClickListener8(this, target));
    target.fridayRow1Selected = Utils.findRequiredViewAsType(source, R.id.friday_row1_selected, "field 'fridayRow1Selected'", TextView.class);
    view = Utils.findRequiredView(source, R.id.saturday_row1, "field 'saturdayRow1' and method 'onDayClick'");
    target.saturdayRow1 = Utils.castView(view, R.id.saturday_row1, "field 'saturdayRow1'", TextView.class);
    viewSaturdayRow1 = view;
    view.setOnClickListener(new DayClickListener9(this, target));
    target.saturdayRow1Selected = Utils.findRequiredViewAsType(source, R.id.saturday_row1_selected, "field 'saturdayRow1Selected'", TextView.class);
    // Sunday closes the first row; the second row follows and mirrors it with the _row2 ids.
    view = Utils.findRequiredView(source, R.id.sunday_row1, "field 'sundayRow1' and method 'onDayClick'");
    target.sundayRow1 = Utils.castView(view, R.id.sunday_row1, "field 'sundayRow1'", TextView.class);
    viewSundayRow1 = view;
    view.setOnClickListener(new DayClickListener(this, target));
    target.sundayRow1Selected = Utils.findRequiredViewAsType(source, R.id.sunday_row1_selected, "field 'sundayRow1Selected'", TextView.class);
    // Second-row date views are kept in the Row2 view fields, which unbind walks in the same
    // Monday-to-Sunday order.
    view = Utils.findRequiredView(source, R.id.monday_row2, "field 'mondayRow2' and method 'onDayClick'");
    target.mondayRow2 = Utils.castView(view, R.id.monday_row2, "field 'mondayRow2'", TextView.class);
    viewMondayRow2 = view;
    view.setOnClickListener(new DayClickListener2(this, target));
    target.mondayRow2Selected = Utils.findRequiredViewAsType(source, R.id.monday_row2_selected, "field 'mondayRow2Selected'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tuesday_row2, "field 'tuesdayRow2' and method 'onDayClick'");
    target.tuesdayRow2 = Utils.castView(view, R.id.tuesday_row2, "field 'tuesdayRow2'", TextView.class);
    viewTuesdayRow2 = view;
    view.setOnClickListener(new DayClickListener3(this, target));
    target.tuesdayRow2Selected = Utils.findRequiredViewAsType(source, R.id.tuesday_row2_selected, "field 'tuesdayRow2Selected'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wednesday_row2, "field 'wednesdayRow2' and method 'onDayClick'");
    target.wednesdayRow2 = Utils.castView(view, R.id.wednesday_row2, "field 'wednesdayRow2'", TextView.class);
    viewWednesdayRow2 = view;
    view.setOnClickListener(new DayClickListener10(this, target));
    target.wednesdayRow2Selected = Utils.findRequiredViewAsType(source, R.id.wednesday_row2_selected, "field 'wednesdayRow2Selected'", TextView.class);
    view = Utils.findRequiredView(source, R.id.thursday_row2, "field 'thursdayRow2' and method 'onDayClick'");
    target.thursdayRow2 = Utils.castView(view, R.id.thursday_row2, "field 'thursdayRow2'", TextView.class);
    viewThursdayRow2 = view;
    view.setOnClickListener(new DayClickCallback(this, target));
    target.thursdayRow2Selected = Utils.findRequiredViewAsType(source, R.id.thursday_row2_selected, "field 'thursdayRow2Selected'", TextView.class);
    view = Utils.findRequiredView(source, R.id.friday_row2, "field 'fridayRow2' and method 'onDayClick'");
    target.fridayRow2 = Utils.castView(view, R.id.friday_row2, "field 'fridayRow2'", TextView.class);
    viewFridayRow2 = view;
    view.setOnClickListener(new DayClickListener1(this, target));
    target.fridayRow2Selected = Utils.findRequiredViewAsType(source, R.id.friday_row2_selected, "field 'fridayRow2Selected'", TextView.class);
    view = Utils.findRequiredView(source, R.id.saturday_row2, "field 'saturdayRow2' and method 'onDayClick'");
    target.saturdayRow2 = Utils.castView(view, R.id.saturday_row2, "field 'saturdayRow2'", TextView.class);
    viewSaturdayRow2 = view;
    view.setOnClickListener(new DayClickListener2(this, target));
    target.saturdayRow2Selected = Utils.findRequiredViewAsType(source, R.id.saturday_row2_selected, "field 'saturdayRow2Selected'", TextView.class);
    // Sunday of the second row is the last click binding; after it, all fourteen date views hold
    // listeners.
    view = Utils.findRequiredView(source, R.id.sunday_row2, "field 'sundayRow2' and method 'onDayClick'");
    target.sundayRow2 = Utils.castView(view, R.id.sunday_row2, "field 'sundayRow2'", TextView.class);
    viewSundayRow2 = view;
    view.setOnClickListener(new DayClickListener3(this, target));
    target.sundayRow2Selected = Utils.findRequiredViewAsType(source, R.id.sunday_row2_selected, "field 'sundayRow2Selected'", TextView.class);
    // These arrays fetch the same ids again, so row1[0] is the same object as mondayRow1 and index
    // 6 is Sunday. arrayFilteringNull drops null entries, but every required lookup throws instead
    // of returning null, so each array ends up with exactly seven views.
    target.row1 = Utils.arrayFilteringNull(new TextView[]{
        Utils.findRequiredViewAsType(source, R.id.monday_row1, "field 'row1'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tuesday_row1, "field 'row1'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.wednesday_row1, "field 'row1'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.thursday_row1, "field 'row1'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.friday_row1, "field 'row1'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.saturday_row1, "field 'row1'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.sunday_row1, "field 'row1'", TextView.class)});
    // Index-aligned with row1, so one index addresses both a date and its selected-state view.
    target.row1Selected = Utils.arrayFilteringNull(new TextView[]{
        Utils.findRequiredViewAsType(source, R.id.monday_row1_selected, "field 'row1Selected'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tuesday_row1_selected, "field 'row1Selected'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.wednesday_row1_selected, "field 'row1Selected'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.thursday_row1_selected, "field 'row1Selected'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.friday_row1_selected, "field 'row1Selected'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.saturday_row1_selected, "field 'row1Selected'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.sunday_row1_selected, "field 'row1Selected'", TextView.class)});
    // Second-row date views, Monday at index 0 through Sunday at index 6.
    target.row2 = Utils.arrayFilteringNull(new TextView[]{
        Utils.findRequiredViewAsType(source, R.id.monday_row2, "field 'row2'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tuesday_row2, "field 'row2'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.wednesday_row2, "field 'row2'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.thursday_row2, "field 'row2'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.friday_row2, "field 'row2'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.saturday_row2, "field 'row2'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.sunday_row2, "field 'row2'", TextView.class)});
    // Index-aligned with row2 in the same way.
    target.row2Selected = Utils.arrayFilteringNull(new TextView[]{
        Utils.findRequiredViewAsType(source, R.id.monday_row2_selected, "field 'row2Selected'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tuesday_row2_selected, "field 'row2Selected'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.wednesday_row2_selected, "field 'row2Selected'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.thursday_row2_selected, "field 'row2Selected'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.friday_row2_selected, "field 'row2Selected'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.saturday_row2_selected, "field 'row2Selected'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.sunday_row2_selected, "field 'row2Selected'", TextView.class)});
  }

  /**
   * Must be called at most once; afterwards the binding holds no views.
   */
  @Override
  public void unbind() {
    TwoWeeksCalendarView target = this.target;
    // A second call finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding drops the target even if a later step throws.
    this.target = null;

    // After this the target holds no view references, and code that reads these fields sees null.
    target.row1Container = null;
    target.row2Container = null;
    target.mondayRow1 = null;
    target.mondayRow1Selected = null;
    target.tuesdayRow1 = null;
    target.tuesdayRow1Selected = null;
    target.wednesdayRow1 = null;
    target.wednesdayRow1Selected = null;
    target.thursdayRow1 = null;
    target.thursdayRow1Selected = null;
    target.fridayRow1 = null;
    target.fridayRow1Selected = null;
    target.saturdayRow1 = null;
    target.saturdayRow1Selected = null;
    target.sundayRow1 = null;
    target.sundayRow1Selected = null;
    target.mondayRow2 = null;
    target.mondayRow2Selected = null;
    target.tuesdayRow2 = null;
    target.tuesdayRow2Selected = null;
    target.wednesdayRow2 = null;
    target.wednesdayRow2Selected = null;
    target.thursdayRow2 = null;
    target.thursdayRow2Selected = null;
    target.fridayRow2 = null;
    target.fridayRow2Selected = null;
    target.saturdayRow2 = null;
    target.saturdayRow2Selected = null;
    target.sundayRow2 = null;
    target.sundayRow2Selected = null;
    // The arrays are dropped as well, although they share their views with the single-cell fields
    // above.
    target.row1 = null;
    target.row1Selected = null;
    target.row2 = null;
    target.row2Selected = null;

    // Removing each listener breaks the link from the date view to its listener, which holds this
    // binding and the target.
    viewMondayRow1.setOnClickListener(null);
    viewMondayRow1 = null;
    viewTuesdayRow1.setOnClickListener(null);
    viewTuesdayRow1 = null;
    viewWednesdayRow1.setOnClickListener(null);
    viewWednesdayRow1 = null;
    viewThursdayRow1.setOnClickListener(null);
    viewThursdayRow1 = null;
    viewFridayRow1.setOnClickListener(null);
    viewFridayRow1 = null;
    viewSaturdayRow1.setOnClickListener(null);
    viewSaturdayRow1 = null;
    viewSundayRow1.setOnClickListener(null);
    viewSundayRow1 = null;
    // Within each pair the listener is removed before the reference is nulled; swapping the two
    // would call setOnClickListener on null.
    viewMondayRow2.setOnClickListener(null);
    viewMondayRow2 = null;
    viewTuesdayRow2.setOnClickListener(null);
    viewTuesdayRow2 = null;
    viewWednesdayRow2.setOnClickListener(null);
    viewWednesdayRow2 = null;
    viewThursdayRow2.setOnClickListener(null);
    viewThursdayRow2 = null;
    viewFridayRow2.setOnClickListener(null);
    viewFridayRow2 = null;
    viewSaturdayRow2.setOnClickListener(null);
    viewSaturdayRow2 = null;
    viewSundayRow2.setOnClickListener(null);
    viewSundayRow2 = null;
  }
}
