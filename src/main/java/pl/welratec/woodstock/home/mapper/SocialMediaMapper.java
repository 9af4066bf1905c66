/*
 * Turns a list of links into social-media entries: it sorts them by name, then wraps each link's
 * URL and image in a SocialMediaPresentation in that order.
 */
package pl.welratec.woodstock.home.mapper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import app.model.Link;
import io.reactivex.functions.Function;
import pl.welratec.woodstock.events.model.SocialMediaPresentation;

final class SocialMediaMapper<T, R> implements Function<List<Link>, List<SocialMediaPresentation>> {
	/**
	 * Holds no state, so this one shared instance serves every stream.
	 */
	public static final SocialMediaMapper INSTANCE = new SocialMediaMapper();

	@Override
	public final List<SocialMediaPresentation> apply(List<Link> list) {
		// sortedWith returns a new sorted list and leaves the input untouched; links with equal
		// names keep their incoming order.
		Iterable sortedLinks = kotlin.collections.CollectionsKt.sortedWith(list, (Comparator)(new NameComparator()));
		Iterator iterator = sortedLinks.iterator();
		// The sorted result is a collection, so the capacity is its size; the 10 applies only to
		// iterables that are not collections.
		List<SocialMediaPresentation> result = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(sortedLinks, 10));

		while(iterator.hasNext()) {
			Link it = (Link)iterator.next();
			String url = it.getUrl();
			String image = it.getImage();
			result.add(new SocialMediaPresentation(url, image));
		}

		return result;
	}
}
