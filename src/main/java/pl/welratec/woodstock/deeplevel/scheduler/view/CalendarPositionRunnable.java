/*
 * Moves the fragment's calendar up by the height of a given view, and is posted to the calendar so
 * it runs once heights are measured.
 */
package pl.welratec.woodstock.deeplevel.scheduler.view;

import android.view.View;

final class CalendarPositionRunnable implements Runnable {
    final SchedulerFragment fragment;
    final View view;

    CalendarPositionRunnable(SchedulerFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final void run() {
        fragment.getCalendarView().setTranslationY(-view.getHeight());
    }
}
