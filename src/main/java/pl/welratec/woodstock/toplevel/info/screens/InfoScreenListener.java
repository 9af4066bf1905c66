package pl.welratec.woodstock.toplevel.info.screens;

/**
 * Callbacks for showing progress, error and empty states.
 */
public interface InfoScreenListener {

    void showProgress();

    void showError(String message);

    void showEmpty();

    void hideProgress();
}
