/*
 * View contract that displays a single LinkItem.
 */
package pl.welratec.woodstock.toplevel.info;

import pl.welratec.woodstock.toplevel.info.model.LinkItem;

public interface ItemView {
    void showItem(LinkItem item);
}
