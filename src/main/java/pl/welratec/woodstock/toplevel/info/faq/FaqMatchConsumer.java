/*
 * Handles a news list delivered for FaqPresenter.loadFaq. It finds the first item with the
 * requested id through FaqIdPredicate and reports that item's url to the presenter's analytics
 * view if one is attached. It then stores the item on the presenter so later press and dismiss
 * events have a url to report. A list with no match leaves the presenter's stored faq unchanged.
 */
package pl.welratec.woodstock.toplevel.info.faq;

import com.annimon.stream.Stream;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import pl.welratec.woodstock.toplevel.info.model.LinkItem;
import pl.welratec.woodstock.toplevel.info.screens.InfoAnalytics;

final class FaqMatchConsumer<T> implements Consumer<List<LinkItem>> {
    final FaqPresenter presenter;
    final String faqId;

    FaqMatchConsumer(FaqPresenter faqPresenter, String faqId) {
        this.presenter = faqPresenter;
        this.faqId = faqId;
    }

    @Override
    public final void accept(List<LinkItem> it) {
        LinkItem faq = Stream.of(it)
                .filter(new FaqIdPredicate<LinkItem>(this))
                .findFirst()
                .orElse(null);
        if (faq == null) {
            return;
        }
        // The view may already be null after release; the faq is stored on the presenter even
        // then.
        InfoAnalytics view = FaqPresenter.getView(presenter);
        if (view != null) {
            Intrinsics.checkNotNullExpressionValue(faq, "faq");
            String url = faq.getUrl();
            Intrinsics.checkNotNullExpressionValue(url, "faq.url");
            view.trackView(url);
        }
        FaqPresenter.setFaq(presenter, faq);
    }
}
