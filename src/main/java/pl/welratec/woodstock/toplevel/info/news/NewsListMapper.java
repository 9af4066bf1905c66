package pl.welratec.woodstock.toplevel.info.news;

import c.a.a.k_2;

import e.b.d.j_2;

import java.util.List;

import app.model.Category;

import pl.welratec.woodstock.toplevel.info.model.NewsItem;

/**
 * Turns one list of Category into a list of NewsItem, one element at a time.
 */
class NewsListMapper implements j_2<List<Category>, List<NewsItem>> {
  final NewsRepository repository;

  NewsListMapper(NewsRepository repository) {
    this.repository = repository;
  }

  @Override public List<NewsItem> apply(List<Category> categories) {
    // Each call makes a new NewsMapper bound to this list mapper.
    return k_2.a(categories).b(new NewsMapper(this)).d().e();
  }
}
