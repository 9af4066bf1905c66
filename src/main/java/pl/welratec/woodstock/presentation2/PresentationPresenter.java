/*
 * Presenter contract: start and stop calls, applying or removing stage and genre id filters, and
 * attaching a view.
 */
package pl.welratec.woodstock.presentation2;

public interface PresentationPresenter {

    void start();

    void stop();

    void applyFilter(String[] stagesIds, String[] genresIds);

    void removeFilter(String[] stagesIds, String[] genresIds);

    void attachView(PresentationView view);
}
