/*
 * Builds one LinkItem from one content item: name, description and url go through the owning
 * repository's translation, while id, image, icon, position and link flag are copied as they are.
 */
package pl.welratec.woodstock.toplevel.info.links;

import app.model.ContentItem;

import pl.welratec.woodstock.toplevel.info.model.LinkItem;

class LinkMapper implements com.annimon.stream.function.Function<ContentItem, LinkItem> {
  final LinkListMapper listMapper;

  LinkMapper(LinkListMapper listMapper) {
    this.listMapper = listMapper;
  }

  @Override public LinkItem apply(ContentItem content) {
    // The url goes through translateUrl, so an item without a url keeps a null url here.
    return new LinkItem(content.getId(), this.listMapper.repository.api.translate(content.getName()),
        content.getImage(), content.getIcon(),
        this.listMapper.repository.api.translate(content.getDescription()),
        this.listMapper.repository.translateUrl(content), content.getPosition(),
        content.isLink());
  }
}
