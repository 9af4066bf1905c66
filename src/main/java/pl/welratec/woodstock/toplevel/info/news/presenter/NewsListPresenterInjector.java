/*
 * Static setters that write the language, data store and scheduler provider into a
 * NewsListPresenterFactoryBuilder. Each one overwrites its field, so the last call wins.
 */
package pl.welratec.woodstock.toplevel.info.news.presenter;

import app.database.model.DataStore;
import app.language.Language;
import pl.welratec.woodstock.support.SchedulerProvider;

public final class NewsListPresenterInjector implements dagger.MembersInjector<NewsListPresenterFactoryBuilder> {
    public static void injectLanguage(NewsListPresenterFactoryBuilder newsListPresenterFactoryBuilder, Language language) {
        newsListPresenterFactoryBuilder.language = language;
    }

    public static void injectRepository(NewsListPresenterFactoryBuilder newsListPresenterFactoryBuilder, DataStore dataStore) {
        newsListPresenterFactoryBuilder.repository = dataStore;
    }

    public static void injectSchedulers(NewsListPresenterFactoryBuilder newsListPresenterFactoryBuilder, SchedulerProvider schedulerProvider) {
        newsListPresenterFactoryBuilder.schedulers = schedulerProvider;
    }

    @Override
    public void injectMembers(NewsListPresenterFactoryBuilder instance) {
    }
}
