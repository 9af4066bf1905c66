/*
 * View contract for a list of LinkItem entries, with callbacks for a clicked or removed item.
 */
package pl.welratec.woodstock.toplevel.info;

import java.util.List;

import pl.welratec.woodstock.toplevel.info.model.LinkItem;

public interface ItemListView {
    void showItemList(List<LinkItem> item);

    void onItemClicked(LinkItem item);

    void onItemRemoved(LinkItem item);
}
