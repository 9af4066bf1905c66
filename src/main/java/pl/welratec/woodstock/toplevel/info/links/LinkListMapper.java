/*
 * Converts a list of content items into link items, translating text through the repository's
 * Language, and returns them sorted by position.
 */
package pl.welratec.woodstock.toplevel.info.links;

import com.annimon.stream.Stream;

import io.reactivex.functions.Function;

import java.util.List;

import app.model.ContentItem;

import pl.welratec.woodstock.toplevel.info.model.LinkItem;

class LinkListMapper implements Function<List<ContentItem>, List<LinkItem>> {
  final LinkRepository repository;

  LinkListMapper(LinkRepository repository) {
    this.repository = repository;
  }

  @Override public List<LinkItem> apply(List<ContentItem> contentItems) {
    // sorted() relies on LinkItem.compareTo, which orders ascending by position only.
    return Stream.of(contentItems).map(new LinkMapper(this)).sorted().toList();
  }
}
