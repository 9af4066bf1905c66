/*
 * Mapping step that ScreenListRepository.getFavoritesEmptyStates applies to the full FeedItem list
 * to narrow it to favorites entries.
 */
package app.data.realm.query;

import app.feed.model.FeedItem;

import java.util.List;

final class FavoritesPipeline<T, R> implements io.reactivex.functions.Function {
	public static final FavoritesPipeline INSTANCE = new FavoritesPipeline();

	// Keeps the items that are not removed and belong to the favorites screen.
	public final List<FeedItem> apply(List<FeedItem> emptyScreenList) {
		// The sequence is lazy: each item meets the removed check first and the screen check
		// second, and toList collects the survivors in input order, so an empty input gives an
		// empty list.
		return kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.filter(kotlin.sequences.SequencesKt.filter(kotlin.collections.CollectionsKt.asSequence((Iterable) emptyScreenList), NotRemovedFavoritesFilter.INSTANCE), FavoritesFilter.INSTANCE));
	}

	@Override
	public Object apply(Object emptyScreenList) {
		return this.apply((List) emptyScreenList);
	}
}
