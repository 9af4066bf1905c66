/*
 * View contract for loading start, hiding progress and showing one LinkItem.
 */
package pl.welratec.woodstock.toplevel.info;

import pl.welratec.woodstock.toplevel.info.model.LinkItem;

public interface NewsView {
    void onLoading();

    void hideProgress();

    void showItem(LinkItem item);
}
