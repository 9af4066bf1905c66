/*
 * Process-wide holder of the schedule's selected date. The static field outlives any presenter and
 * stays null until setSelectedDate is called.
 */
package pl.welratec.woodstock.scheduler.presenter;

import java.util.Date;

// Keeps the selected schedule date across presenter instances
public final class SelectedDate {
    private static Date selectedDate;
    public static final SelectedDate INSTANCE = new SelectedDate();

    private SelectedDate() {
    }

    public final Date getSelectedDate() {
        return selectedDate;
    }

    public final void setSelectedDate(Date date) {
        selectedDate = date;
    }
}
