/*
 * Keeps a feed item only when its removed flag is false; EventsPipeline runs it before the events
 * screen check.
 */
package app.data.realm.query;

import app.feed.model.FeedItem;

final class NotRemovedEventsFilter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
	public static final NotRemovedEventsFilter INSTANCE = new NotRemovedEventsFilter();

	NotRemovedEventsFilter() {
		super(1);
	}

	public final boolean test(FeedItem it) {
		return !it.getRemoved();
	}

	@Override
	public Object invoke(Object item) {
		return this.test((FeedItem) item);
	}
}
