/*
 * Expands an EmptyState's variant map into FeedItems, one per entry, in the map's iteration order.
 * Every item takes the state's key as its type and the state's update time, while description,
 * image and removed flag come from the variant, with nulls replaced by empty values, 0 or false.
 */
package m.a.a.f.a.models;

import app.feed.model.FeedItem;
import m.a.a.f.a.defaults.NullableDefaultsKt;
import app.firebase.model.EmptyState;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class VariantMapper {

	public final List<FeedItem> toVariants(final EmptyState model) {
		final Iterable<Map.Entry<String, EmptyState.Variant>> entries = model.getVariants().entrySet();
		// The size hint only presizes the list; 10 is used when the entries are not a Collection.
		final ArrayList<FeedItem> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
		for (Map.Entry<String, EmptyState.Variant> entry : entries) {
			FeedItem item = new FeedItem();
			// id is the model key and the variant key joined with "_"
			item.setId(CollectionsKt.joinToString(CollectionsKt.listOf(new String[]{model.getKey(), entry.getKey()}), "_", "", "", -1, "...", null));
			item.setType(model.getKey() == null ? "" : model.getKey());
			item.setDescription(NullableDefaultsKt.orEmpty(entry.getValue().getDescription()));
			item.setImage(entry.getValue().getImage() == null ? "" : entry.getValue().getImage());
			item.setUpdateTime(NullableDefaultsKt.longOrZero(model.getUpdateAt()));
			item.setRemoved(NullableDefaultsKt.booleanOrFalse(entry.getValue().getRemoved()));
			items.add(item);
		}
		return items;
	}
}
