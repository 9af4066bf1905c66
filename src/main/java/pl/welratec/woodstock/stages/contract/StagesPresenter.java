/*
 * Contract for the stages screen presenter: it binds a view through attachView, loads and filters
 * stages, handles date, day and calendar selection, marks favourites, and is released with detach.
 */
package pl.welratec.woodstock.stages.contract;

import java.util.Date;

import org.joda.time.DateTime;

import pl.welratec.woodstock.config.Entertainment;

public interface StagesPresenter {

    void attachView(StagesView view);

    void selectDate(Date date);

    void selectDay(DateTime day);

    void loadStages(String day, String stageId, String[] stagesIds, String[] genreIds);

    void detach();

    void collapseCalendar();

    void toggleCalendar(boolean expanded);

    void filterStages(String query, String day, String time, String stages[], String genres[]);

    void setFavourite(Entertainment concert, boolean setFavourite);
}
