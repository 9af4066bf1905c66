/*
 * Contract for a schedule screen: load, bind or unbind a SchedulerPresentation, show a titled
 * message, and show the selected and available session dates.
 */
package pl.welratec.woodstock.scheduler;

import java.util.Date;
import java.util.List;

import pl.welratec.woodstock.scheduler.model.SchedulerPresentation;

public interface ScheduleController {

    void load();

    void bind(SchedulerPresentation presentation);

    void unbind(SchedulerPresentation schedulerPresentation);

    void showMessage(String title, String message);

    void showSelectedDate(Date date);

    void setAvailableDates(List<? extends Date> sessionDates);
}
