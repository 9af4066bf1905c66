package pl.welratec.woodstock.toplevel.info.faq;

import c.a.a.Stream;
import e.b.d.Consumer;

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
        // getId() is called on every item, so no item may have a null id.
        LinkItem faq = Stream.a(infoPages)
                .a(infoPage -> infoPage.getId().equals(faqId))
                .c()
                .b();

        // The presenter is read from the loader when the list arrives, not when this finder was
        // created.
        loader.presenter.showFaq(faq);
    }
}
