/*
 * Callbacks a view provides for the loading state, an error message, and the genre and stage
 * presentation lists to display.
 */
package pl.welratec.woodstock.presentation2;

import java.util.List;

import pl.welratec.woodstock.presentation.model.GenrePresentation;
import pl.welratec.woodstock.presentation.model.StagePresentation;

public interface PresentationView {

    void showLoading();

    void hideLoading();

    void showError(String message);

    void showGenres(List<GenrePresentation> genrePresentations);

    void showStages(List<StagePresentation> stagePresentations);
}
