/*
 * Maps every stored Product2 to a news EventItem; combineLatest reruns it whenever products or
 * tags change.
 */
package pl.welratec.woodstock.toplevel.info.data.repository;

import com.annimon.stream.Stream;

import java.util.List;

import app.model.Product2;
import app.model.Tag;

import pl.welratec.woodstock.toplevel.info.model.EventItem;

class NewsItemMapper implements io.reactivex.functions.BiFunction<List<Product2>, List<Tag>, List<EventItem>> {
    final InfoRepository owner;

    NewsItemMapper(InfoRepository owner) {
        this.owner = owner;
    }

    @Override
    public List<EventItem> apply(List<Product2> news,
                                 List<Tag> images) {
        // Name and description pass through the translator, and the image is the tag matched on
        // the product's category. The sixth argument is false here, while the other mappers pass
        // true, and the shown flag uses the key id plus dateTime.toString.
        return Stream
                .of(news)
                .map(it -> {
                    org.joda.time.DateTime dateTime = new org.joda.time.DateTime(it.getDeliveryTime());
                    return new EventItem(it.getId(),
                            this.owner.translator.translate(it.getName()),
                            this.owner.findImageById(it.getCategory(), images),
                            dateTime,
                            this.owner.translator.translate(it.getDescription()),
                            false,
                            this.owner.newsStore.isAlertShown(it.getId() + dateTime.toString()));
                })
                .toList();
    }
}
