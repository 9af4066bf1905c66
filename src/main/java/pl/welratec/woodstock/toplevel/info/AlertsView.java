/*
 * View contract for progress, clearing alerts, error text and a FaqView presenter.
 */
package pl.welratec.woodstock.toplevel.info;

public interface AlertsView {
    void showProgress();

    void clearAlerts();

    void showError(String error);

    void setPresenter(FaqView presenter);
}
