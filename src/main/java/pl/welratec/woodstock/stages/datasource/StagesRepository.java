/*
 * Supplies entertainments for the stages screen as a Single, filtered by day, time, stage and
 * genre.
 */
package pl.welratec.woodstock.stages.datasource;

import io.reactivex.Single;

import java.util.List;

import pl.welratec.woodstock.config.Entertainment;

public interface StagesRepository {

    Single<List<Entertainment>> loadStages(String dayFilter, String timeFilter, String[] stageIds, String[] genreIds);
}
