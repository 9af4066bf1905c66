package pl.welratec.woodstock.entertainmentfilter.presenter.domain;

import e.b.m_2;
import pl.welratec.woodstock.presentation.model.PresentationData;

/**
 * Supplies the stages and genres that the filter screen shows.
 */
public interface PresentationDomain {
    m_2<PresentationData> observeFilters();
}
