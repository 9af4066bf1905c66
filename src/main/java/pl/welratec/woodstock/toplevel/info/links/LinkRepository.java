/*
 * Exposes link items as a Flowable that emits a translated, position-sorted list each time the
 * store reports changes to content items. The mappers reach the Language instance through the
 * package-visible api field.
 */
package pl.welratec.woodstock.toplevel.info.links;

import io.reactivex.Flowable;

import java.util.List;

import app.database.model.DataStore;
import app.model.ContentItem;
import app.language.Language;

import pl.welratec.woodstock.toplevel.info.model.LinkItem;
import pl.welratec.woodstock.toplevel.info.news.domain.NewsDomain;

public class LinkRepository implements NewsDomain {
  final Language api;
  private final DataStore store;

  public LinkRepository(Language api,
      DataStore store) {
    this.api = api;
    this.store = store;
  }

  // Returns null when the item has no url.
  final String translateUrl(ContentItem content) {
    String url = null;
    if (content.getUrl() != null) {
      url = this.api.translate(content.getUrl());
    }
    return url;
  }

  @Override public Flowable<List<LinkItem>> getNews() {
    // Each emitted list of stored content items is mapped by a fresh LinkListMapper bound to this
    // repository.
    return store.observeAllChanges(ContentItem.class).map(new LinkListMapper(this));
  }
}
