/*
 * Maps each emitted list of categories to news items through a per-call NewsMapper and returns
 * them sorted newest first by date.
 */
package pl.welratec.woodstock.toplevel.info.news;

import com.annimon.stream.Stream;

import io.reactivex.functions.Function;

import java.util.List;

import app.model.Category;

import pl.welratec.woodstock.toplevel.info.model.NewsItem;

class NewsListMapper implements Function<List<Category>, List<NewsItem>> {
  final NewsRepository repository;

  NewsListMapper(NewsRepository repository) {
    this.repository = repository;
  }

  @Override public List<NewsItem> apply(List<Category> categories) {
    // Ordering comes from NewsItem.compareTo, which negates the date comparison.
    return Stream.of(categories).map(new NewsMapper(this)).sorted().toList();
  }
}
