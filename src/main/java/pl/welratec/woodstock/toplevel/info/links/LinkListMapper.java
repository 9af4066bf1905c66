package pl.welratec.woodstock.toplevel.info.links;

import c.a.a.k_2;

import e.b.d.j_2;

import java.util.List;

import app.model.ContentItem;

import pl.welratec.woodstock.toplevel.info.model.LinkItem;

/**
 * Turns one list of ContentItem into a list of LinkItem, one element at a time.
 */
class LinkListMapper implements j_2<List<ContentItem>, List<LinkItem>> {
  final LinkRepository repository;

  LinkListMapper(LinkRepository repository) {
    this.repository = repository;
  }

  @Override public List<LinkItem> apply(List<ContentItem> contentItems) {
    // Each call makes a new LinkMapper bound to this list mapper. Every element is mapped through
    // it.
    return k_2.a(contentItems).b(new LinkMapper(this)).d().e();
  }
}
