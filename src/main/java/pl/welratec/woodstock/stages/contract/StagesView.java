/*
 * Contract for the stages screen as the presenter sees it: stage and date lists, content and empty
 * state, messages, calendar state, selected date, day name, scrolling and navigation.
 */
package pl.welratec.woodstock.stages.contract;

import java.util.Date;
import java.util.List;

import pl.welratec.woodstock.config.Entertainment;

public interface StagesView {

    void showDates(List<Date> dates);

    void showMessage(String message);

    void showContent();

    void hideContent();

    void navigateTo(String stageDescription, String image);

    void showEmptyState();

    void setCalendarExpanded(boolean expanded);

    void setSelectedDate(Date start);

    void showDayName(String dayName);

    void scrollToPosition(int acceptDayIndex);

    void showStages(List<Entertainment> stages);
}
