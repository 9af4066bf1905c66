package pl.welratec.woodstock.toplevel.info.news.presenter;

/**
 * Every call returns a new builder whose fields are still unset.
 */
public final class NewsListPresenterFactory implements d.a.b_2<NewsListPresenterFactoryBuilder> {
    public static NewsListPresenterFactoryBuilder create() {
        return new NewsListPresenterFactoryBuilder();
    }
}
