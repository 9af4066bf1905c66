/*
 * Builds the three FAQ presenters by hand, giving each a LinkRepository as its NewsDomain and a
 * new SchedulerProvider; nothing is cached or shared between calls.
 */
package pl.welratec.woodstock.toplevel.info.faq;

import app.di.ServiceLocator;
import pl.welratec.woodstock.support.LanguageHelper;
import pl.welratec.woodstock.support.SchedulerProvider;
import pl.welratec.woodstock.toplevel.info.ItemListView;
import pl.welratec.woodstock.toplevel.info.ItemView;
import pl.welratec.woodstock.toplevel.info.screens.InfoAnalytics;
import pl.welratec.woodstock.toplevel.info.links.LinkRepository;

public class InfoPresenterModule {

    /**
     * A new repository on every call, built for the current language and the ServiceLocator client
     * as they are when the presenter is created.
     */
    private static LinkRepository provideDomain() {
        return new LinkRepository(LanguageHelper.currentLanguage(), ServiceLocator.getClient());
    }

    public static FaqLoader provideFaqLoader(ItemView presenter) {
        return new FaqLoader(presenter, provideDomain(), new SchedulerProvider());
    }

    public static FaqPresenter provideFaqPresenter(InfoAnalytics view) {
        return new FaqPresenter(view, provideDomain(), new SchedulerProvider());
    }

    public static InfoListPresenter provideInfoListPresenter(ItemListView view) {
        return new InfoListPresenter(view, provideDomain(), new SchedulerProvider());
    }
}
