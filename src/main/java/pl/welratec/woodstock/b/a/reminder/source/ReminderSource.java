/*
 * Supplies reminder entertainments as one asynchronous list load.
 */
package pl.welratec.woodstock.b.a.reminder.source;

import io.reactivex.Single;

import java.util.List;

import pl.welratec.woodstock.config.Entertainment;

public interface ReminderSource {

    Single<List<Entertainment>> loadEntries();
}
