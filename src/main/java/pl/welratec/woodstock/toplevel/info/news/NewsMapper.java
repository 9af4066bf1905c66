package pl.welratec.woodstock.toplevel.info.news;

import app.model.Category;

import pl.welratec.woodstock.toplevel.info.model.NewsItem;

import l.a.a.b_2;

/**
 * Maps one Category to a NewsItem. It reads api through the list mapper's repository.
 */
class NewsMapper implements c.a.a.a.c_2<Category, NewsItem> {
  final NewsListMapper listMapper;

  NewsMapper(NewsListMapper listMapper) {
    this.listMapper = listMapper;
  }

  @Override public NewsItem apply(Category category) {
    // The date is wrapped in a new b_2. Name and description go through translate.
    return new NewsItem(this.listMapper.repository.api.translate(category.getName()),
        category.getImage(), new b_2(category.getDate()),
        this.listMapper.repository.api.translate(category.getDescription()));
  }
}
