package pl.welratec.woodstock.entertainmentfilter.presenter.domain;

import e.b.m_2;

/**
 * Supplies the result count for the given stage and genre ids.
 */
public interface CounterDomain {
    m_2<Integer> countResults(String[] stagesIds, String[] genresIds);
}
