/*
 * Shows the schedule for one selected day, with a calendar that slides in and out for picking the
 * day. When the view is created, the fragment gets its presenter and colour config by injection,
 * binds its views, wires click handlers and themes the header and calendar. It then attaches to
 * the presenter and asks it to load data. The presenter drives the screen through the
 * ScheduleController methods, and clicks on events, favorites and days go back to the presenter.
 */
package pl.welratec.woodstock.deeplevel.scheduler.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import pl.welratec.lineapp.navigation.BaseNavigationFragment;
import pl.welratec.lineapp.navigation.NavigationHeaderView;
import pl.welratec.lineapp.scheduler.SchedulerView;
import pl.welratec.woodstock.R;
import pl.welratec.woodstock.component.FragmentComponentResolver;
import pl.welratec.woodstock.core.view.CalendarFilterView;
import pl.welratec.woodstock.deeplevel.entertainment.view.EntertainmentFragment;
import pl.welratec.woodstock.scheduler.ScheduleController;
import pl.welratec.woodstock.scheduler.model.SchedulerPresentation;
import pl.welratec.woodstock.scheduler.presenter.SchedulerPresenter;
import pl.welratec.woodstock.config.UiConfig;

public final class SchedulerFragment extends BaseNavigationFragment implements Toolbar.OnMenuItemClickListener,
                                                                               CalendarFilterView.OnDayClickListener,
                                                                               ScheduleController {
    public static final Factory FACTORY = new Factory(null);

    public static final class Factory {
        private Factory() {
        }

        /**
         * Takes a Kotlin default-constructor marker that it ignores, which lets code outside the
         * class build the factory despite the private constructor.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final SchedulerFragment create() {
            return new SchedulerFragment();
        }
    }

    public static final SchedulerFragment newInstance() {
        return FACTORY.create();
    }

    private Unbinder unbinder;
    private HashMap viewCache;

    /**
     * The four view fields are filled by the view binding in onViewCreated and set back to null by
     * its unbind.
     */
    public SchedulerView schedulerView;

    public NavigationHeaderView navigationView;

    public CalendarFilterView calendarView;

    public ProgressBar progress;

    public UiConfig uiConfig;

    public SchedulerPresenter presenter;

    /**
     * Formats the selected date as a year-month-day string for the schedule view; the next
     * formatter gives the full weekday name for the header title, and both use the device's
     * default locale.
     */
    private final SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    private final SimpleDateFormat dayNameFormatter = new SimpleDateFormat("EEEE", Locale.getDefault());


    @Override
    public void onDestroyView() {
        // The presenter is disposed first, while the bound views are still in place.
        presenter.dispose();
        // Null if onViewCreated never ran.
        if (unbinder != null) unbinder.unbind();
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_scheduler, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Runs first so that presenter and uiConfig are set before any later step reads them.
        FragmentComponentResolver.getComponent(this)
                                 .inject(this);

        // Fills the four view fields, which the next line needs for calendarView.
        unbinder = ButterKnife.bind(this, view);

        // Posted rather than run now, so it runs after layout when the root view's height is
        // known; before layout getHeight returns 0 and the calendar would not move.
        calendarView.post(new CalendarPositionRunnable(this, view));

        calendarView.setOnDayClickListener(this);

        bindListeners();

        applyUiConfig(view);

        // loadData comes after attachView, so the presenter already holds this fragment as its
        // view.
        presenter.attachView(this);
        presenter.loadData();
    }

    private void bindListeners() {
        schedulerView.setEventClickListener(new EntertainmentClickHandler(this));
        schedulerView.setFavoriteClickListener(new FavoriteClickHandler(this));
    }

    private void applyUiConfig(View view) {
        view.setBackgroundColor(uiConfig.getBackgroundColor());
        calendarView.configure(uiConfig.getForegroundColor(), uiConfig.getBackgroundColor(), uiConfig.getHighlightColor());
        navigationView.applyTheme(uiConfig.getForegroundColor(), uiConfig.getBackgroundColor());
        // Back presses in the header go through BackClickHandler to navigateBack.
        navigationView.setOnBackClickListener(new BackClickHandler(this));
        navigationView.setBackButtonVisible(true);
        navigationView.inflateTintedMenu(R.menu.menu_scheduler, uiConfig.getForegroundColor());
        navigationView.setOnMenuItemClickListener(this);
    }

    @Override
    public void load() {
        // Only hides the progress bar; nothing here shows it again.
        progress.setVisibility(View.GONE);
    }

    @Override
    public void setAvailableDates(List<? extends Date> dates) {
        Intrinsics.checkNotNullParameter(dates, "dates");
        calendarView.setDays(dates);
    }

    @Override
    public void showSelectedDate(Date date) {
        Intrinsics.checkNotNullParameter(date, "date");
        calendarView.setSelectedDate(date);
        navigationView.setTitle(dayNameFormatter.format(date));
        // The header gets the weekday name and the schedule view gets the year-month-day string.
        schedulerView.setDate(dateFormatter.format(date));
    }

    @Override
    public void bind(SchedulerPresentation data) {
        Intrinsics.checkNotNullParameter(data, "data");
        schedulerView.setScheduleData(data.getStages(), data.getHours(), data.getEvents());
    }

    @Override
    public void unbind(SchedulerPresentation data) {
        Intrinsics.checkNotNullParameter(data, "data");
        schedulerView.setScheduleData(data.getStages(), data.getHours(), data.getEvents());
    }

    @Override
    public void showMessage(String entertainmentId, String sessionId) {
        Intrinsics.checkNotNullParameter(entertainmentId, "entertainmentId");
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        // Opens the entertainment screen for this session on top of the scheduler.
        EntertainmentFragment fragment = EntertainmentFragment.newInstanceWithSession(entertainmentId, sessionId);
        Intrinsics.checkNotNullExpressionValue(fragment, "EntertainmentFragment.ge…tertainmentId, sessionId)");
        addFragment(fragment);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Only the show_calendar item toggles the calendar. A null or other item does nothing, but
        // the click is still reported as handled.
        if (item != null && item.getItemId() == R.id.show_calendar) toggleCalendar();
        return true;
    }

    // Slides the calendar back into view, or hides it above its own height.
    private void toggleCalendar() {
        // Example: with a height of 300 and a translation of 0, it animates to -300; from -300, or
        // any negative value, it animates back to 0.
        calendarView.animate()
                    .translationY(calendarView.getTranslationY() < 0 ? 0 : -calendarView.getHeight());
    }

    @Override
    public void onDayClick(Date date) {
        Intrinsics.checkNotNullParameter(date, "date");
        // Toggles the calendar, which normally closes it after a pick, then hands the date to the
        // presenter.
        toggleCalendar();
        presenter.selectDate(date);
    }

    public void clearViewCache() {
        // Does nothing while the cache has not been created.
        if (viewCache != null) viewCache.clear();
    }

    public final CalendarFilterView getCalendarView() {
        return calendarView;
    }

    /**
     * Returns the presenter; the click handlers use it under this name to open entries and set
     * favorites.
     */
    public final SchedulerPresenter findNavigationParent() {
        return presenter;
    }
}
