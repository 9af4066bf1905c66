/*
 * The port from which the news presenter receives a Flowable stream of news item lists.
 */
package pl.welratec.woodstock.toplevel.info.news.presenter.domain;

import io.reactivex.Flowable;

import java.util.List;

import pl.welratec.woodstock.toplevel.info.model.NewsItem;

public interface NewsDomainPort {

    Flowable<List<NewsItem>> getNews();
}
