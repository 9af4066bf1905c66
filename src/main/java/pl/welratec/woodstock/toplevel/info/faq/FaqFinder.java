/*
 * Receives a news list, picks the first item whose id equals the requested faq id, and passes it
 * to the owning FaqLoader's ItemView; a list with no match is ignored.
 */
package pl.welratec.woodstock.toplevel.info.faq;

import com.annimon.stream.Stream;
import io.reactivex.functions.Consumer;

import java.util.List;

import pl.welratec.woodstock.toplevel.info.model.LinkItem;

class FaqFinder implements Consumer<List<LinkItem>> {

    final FaqLoader loader;
    final String faqId;

    FaqFinder(FaqLoader loader, String faqId) {
        this.loader = loader;
        this.faqId = faqId;
    }

    @Override
    public void accept(List<LinkItem> infoPages) {
        LinkItem faq = Stream.of(infoPages)
                .filter(infoPage -> infoPage.getId().equals(faqId))
                .findFirst()
                .orElse(null);
        if (faq == null) {
            return;
        }

        // The presenter is read from the loader when the list arrives, not when this finder is
        // created.
        loader.presenter.showItem(faq);
    }
}
