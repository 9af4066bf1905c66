/*
 * Singleton function that turns an ExternalUrl into an Entertainment.Link carrying its name, url
 * and image. EntertainmentRepository applies it to the filtered, sorted and truncated url
 * sequence.
 */
package pl.welratec.woodstock.entertainment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.model.ExternalUrl;
import pl.welratec.woodstock.config.Entertainment;

final class LinkMapper extends Lambda implements Function1 {
    public static final LinkMapper INSTANCE = new LinkMapper();

    LinkMapper() {
        super(1);
    }

    public final Entertainment.Link toLink(ExternalUrl it) {
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        String name = it.getName();
        String image = it.getImage();
        String url = it.getUrl();
        // The Link constructor takes the url before the image, unlike the order of the getters
        // above.
        return new Entertainment.Link(name, url, image);
    }

    @Override
    public Object invoke(Object value) {
        return this.toLink((ExternalUrl)value);
    }
}
