/*
 * Loads one Entertainment by id as a Single, optionally for a given locale string.
 */
package pl.welratec.woodstock.stages.source;

import io.reactivex.Single;

import pl.welratec.woodstock.config.Entertainment;

public interface StageDataSource {

    Single<Entertainment> loadStage(String id);

    Single<Entertainment> loadStage(String id, String locale);
}
