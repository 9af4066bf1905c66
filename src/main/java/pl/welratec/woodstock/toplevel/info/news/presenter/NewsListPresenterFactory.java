/*
 * A Dagger factory whose get returns a fresh NewsListPresenterFactoryBuilder on each call; that
 * builder's fields stay null until something sets them, for example NewsListPresenterInjector.
 */
package pl.welratec.woodstock.toplevel.info.news.presenter;

public final class NewsListPresenterFactory implements dagger.internal.Factory<NewsListPresenterFactoryBuilder> {
    public static NewsListPresenterFactoryBuilder create() {
        return new NewsListPresenterFactoryBuilder();
    }

    @Override
    public NewsListPresenterFactoryBuilder get() {
        return create();
    }
}
