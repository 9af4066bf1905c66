/*
 * Exposes news as a Flowable that emits a translated, date-sorted list of news items each time the
 * store reports changes to categories. The news mappers read the api field for translation.
 */
package pl.welratec.woodstock.toplevel.info.news;

import io.reactivex.Flowable;

import java.util.List;

import app.database.model.DataStore;
import app.model.Category;
import app.language.Language;

import pl.welratec.woodstock.toplevel.info.model.NewsItem;
import pl.welratec.woodstock.toplevel.info.news.presenter.domain.NewsDomainPort;

public class NewsRepository implements NewsDomainPort {
  final Language api;
  private final DataStore store;

  public NewsRepository(Language api, DataStore store) {
    this.api = api;
    this.store = store;
  }

  @Override public Flowable<List<NewsItem>> getNews() {
    return this.store.observeAllChanges(Category.class).map(new NewsListMapper(this));
  }
}
