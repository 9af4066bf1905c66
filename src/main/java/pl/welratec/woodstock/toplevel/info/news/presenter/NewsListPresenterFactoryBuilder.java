/*
 * Builds a NewsListPresenter for a given view and wires in, as its news port, a NewsRepository
 * made from the language and data store. All three public fields must be set, for example through
 * NewsListPresenterInjector, before createPresenter is called, or it throws.
 */
package pl.welratec.woodstock.toplevel.info.news.presenter;

import app.database.model.DataStore;
import app.language.Language;
import kotlin.jvm.internal.Intrinsics;
import pl.welratec.woodstock.support.SchedulerProvider;
import pl.welratec.woodstock.toplevel.info.ProgressView;
import pl.welratec.woodstock.toplevel.info.SummaryView;
import pl.welratec.woodstock.toplevel.info.news.NewsRepository;

public final class NewsListPresenterFactoryBuilder {
    public Language language;
    public SchedulerProvider schedulers;
    public DataStore repository;

    public final ProgressView createPresenter(SummaryView summaryView) {
        Language language = this.language;
        // An unset field throws UninitializedPropertyAccessException naming that field. Language
        // and repository are checked before the repository is built, and schedulers only
        // afterwards.
        if (language == null) {
            Intrinsics.throwUninitializedPropertyAccessException("language");
        }
        DataStore store = this.repository;
        if (store == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repository");
        }
        NewsRepository newsRepository = new NewsRepository(language, store);
        SchedulerProvider schedulerProvider = this.schedulers;
        if (schedulerProvider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("schedulers");
        }
        return new NewsListPresenter(summaryView, newsRepository, schedulerProvider);
    }
}
