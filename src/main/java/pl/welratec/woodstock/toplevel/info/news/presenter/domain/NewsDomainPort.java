package pl.welratec.woodstock.toplevel.info.news.presenter.domain;

import e.b.c_2;

import java.util.List;

import pl.welratec.woodstock.toplevel.info.model.NewsItem;

/**
 * The presenter's view of the news source, yielding news items.
 */
public interface NewsDomainPort {

    c_2<List<NewsItem>> getNews();
}
