/*
 * Keeps a feed item only when the screen type resolved from the item's type value reports itself
 * as the favorites screen.
 */
package app.data.realm.query;

import app.feed.model.FeedItem;
import app.feed.model.ScreenType;

final class FavoritesFilter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
	public static final FavoritesFilter INSTANCE = new FavoritesFilter();

	FavoritesFilter() {
		super(1);
	}

	public final boolean test(FeedItem it) {
		return ScreenType.Companion.from(it.getType()).isFavorites();
	}

	@Override
	public Object invoke(Object item) {
		// The untyped entry point casts its argument, so anything other than a FeedItem throws
		// ClassCastException.
		return this.test((FeedItem) item);
	}
}
