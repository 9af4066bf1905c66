package pl.welratec.woodstock.stages.datasource;

import e.b.m_2;

import java.util.List;

import pl.welratec.woodstock.config.Entertainment;

/**
 * Source of stage entries filtered by day, time, stage ids and genre ids.
 */
public interface StagesRepository {

    m_2<List<Entertainment>> loadStages(String dayFilter, String timeFilter, String[] stageIds, String[] genreIds);
}
