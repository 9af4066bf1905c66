/*
 * Actions a place details screen exposes for the tent: share, fold, navigate and pitch.
 */
package pl.welratec.woodstock.map.view;

public interface PlaceDetailsView {
    void enableShareTent();

    void showFoldTent();

    void enableNavigateToTent();

    void showPitchTent();
}
