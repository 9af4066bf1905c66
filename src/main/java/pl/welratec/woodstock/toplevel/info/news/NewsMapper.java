package pl.welratec.woodstock.toplevel.info.news;

import app.model.Category;

import pl.welratec.woodstock.toplevel.info.model.NewsItem;

import org.joda.time.DateTime;

/**
 * Maps one Category to a NewsItem. It reads api through the list mapper's repository.
 */
class NewsMapper implements com.annimon.stream.function.Function<Category, NewsItem> {
  final NewsListMapper listMapper;

  NewsMapper(NewsListMapper listMapper) {
    this.listMapper = listMapper;
  }

  @Override public NewsItem apply(Category category) {
    // The date is wrapped in a new DateTime. Name and description go through translate.
    return new NewsItem(this.listMapper.repository.api.translate(category.getName()),
        category.getImage(), new DateTime(category.getDate()),
        this.listMapper.repository.api.translate(category.getDescription()));
  }
}
