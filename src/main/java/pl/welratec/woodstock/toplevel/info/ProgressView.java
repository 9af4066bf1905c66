/*
 * View contract for showing and hiding a loading indicator.
 */
package pl.welratec.woodstock.toplevel.info;

public interface ProgressView {
    void showLoading();

    void hideLoading();
}
