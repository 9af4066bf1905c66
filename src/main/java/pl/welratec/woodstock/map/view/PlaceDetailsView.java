package pl.welratec.woodstock.map.view;

/**
 * None of these callbacks takes arguments, so the implementer holds the state.
 */
public interface PlaceDetailsView {
    void onLocationEnabled();

    void showDetails();

    void hideDetails();

    void onShareRequested();
}
