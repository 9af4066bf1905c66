package pl.welratec.woodstock.stages.source;

import e.b.m_2;

import pl.welratec.woodstock.config.Entertainment;

/**
 * Two overloads for loading a stage by id; the second also takes a locale.
 */
public interface StageDataSource {

    m_2<Entertainment> loadStage(String id);

    m_2<Entertainment> loadStage(String id, String locale);
}
