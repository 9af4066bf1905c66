package pl.welratec.woodstock.sponsors;

import java.util.List;

import pl.welratec.woodstock.config.SectionsConfig;

/**
 * Callbacks that SponsorsPresenter makes on its attached view for loading state, the sponsor list,
 * section configuration and errors.
 */
public interface SponsorsView2 {
    void showSponsors(List<String> sponsors);

    void showSectionsConfig(SectionsConfig sectionsConfig);

    void hideLoading();

    void showError();

    void showLoading();
}
