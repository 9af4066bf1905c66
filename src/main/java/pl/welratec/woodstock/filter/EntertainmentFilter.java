/*
 * Narrows a list of entertainments in two stages: filterByFilters runs four per-item predicates
 * (query, festival day, stages, genres) as a lazy sequence, then filterByQuery keeps items whose
 * tags, genres, name or description contain free text, ignoring case. filter calls them in that
 * order, so the text search only sees items that passed the first stage.
 */
package pl.welratec.woodstock.filter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import pl.welratec.woodstock.config.Entertainment;

public final class EntertainmentFilter {
	/**
	 * Static methods reach the private helpers through this single instance.
	 */
	public static final EntertainmentFilter INSTANCE = new EntertainmentFilter();

	private EntertainmentFilter() {
	}

	/**
	 * Catches only a null query and festivalId with both arrays empty; empty strings fall through
	 * to the predicates, which all pass them, so a new list comes back instead of the input.
	 */
	private final boolean noFilters(String query, String festivalId, String[] stagesIds, String[] genresIds) {
		return (query == null && festivalId == null && stagesIds.length == 0) && genresIds.length == 0;
	}

	public static final List<Entertainment> filterByFilters(List<? extends Entertainment> entertainments, String query, String festivalId, String[] stagesIds, String[] genresIds) {
		Intrinsics.checkNotNullParameter(entertainments, "entertainments");
		Intrinsics.checkNotNullParameter(stagesIds, "stagesIds");
		Intrinsics.checkNotNullParameter(genresIds, "genresIds");
		if (INSTANCE.noFilters(query, festivalId, stagesIds, genresIds)) {
			return (List<Entertainment>) entertainments;
		}
		// toList is what runs the chain, and an item that fails one predicate is not tested by the
		// later ones.
		return SequencesKt.toList(SequencesKt.filter(SequencesKt.filter(SequencesKt.filter(SequencesKt.filter(kotlin.collections.CollectionsKt.asSequence((Iterable) entertainments), new QueryFilter(query)), new FestivalDateFilter(festivalId)), new StagesFilter(stagesIds)), new GenresFilter(genresIds)));
	}

	public static final List<Entertainment> filterByQuery(List<? extends Entertainment> entertainments, String queryText) {
		Intrinsics.checkNotNullParameter(entertainments, "entertainments");
		Intrinsics.checkNotNullParameter(queryText, "queryText");
		// Empty text matches everything, so the input list itself is returned, not a copy.
		if (queryText.length() == 0) {
			return (List<Entertainment>) entertainments;
		}
		ArrayList filtered = new ArrayList();
		Iterator<? extends Entertainment> it = entertainments.iterator();
		while (it.hasNext()) {
			Entertainment entertainment = it.next();

			// Kept when a tag, a genre, the name or the description contains the query
			Iterable tags = entertainment.getTags();
			Intrinsics.checkNotNullExpressionValue(tags, "it.tags");
			boolean matches = false;
			for (Object tag : tags) {
				if (INSTANCE.matchesText((String) tag, queryText)) {
					matches = true;
					break;
				}
			}

			if (!matches) {
				Iterable genres = entertainment.getGenres();
				Intrinsics.checkNotNullExpressionValue(genres, "it.genres");
				for (Object genre : genres) {
					if (INSTANCE.matchesText((String) genre, queryText)) {
						matches = true;
						break;
					}
				}
			}

			if (!matches) {
				// A null name or description counts as no match rather than throwing.
				matches = INSTANCE.matchesText(entertainment.getName(), queryText)
						|| INSTANCE.matchesText(entertainment.getDescription(), queryText);
			}

			if (matches) {
				filtered.add(entertainment);
			}
		}
		return filtered;
	}

	public static final List<Entertainment> filter(List<? extends Entertainment> entertainments, String query, String festivalId, String[] stagesIds, String[] genresIds, String queryText) {
		Intrinsics.checkNotNullParameter(entertainments, "entertainments");
		Intrinsics.checkNotNullParameter(stagesIds, "stagesIds");
		Intrinsics.checkNotNullParameter(genresIds, "genresIds");
		Intrinsics.checkNotNullParameter(queryText, "queryText");
		return filterByQuery(filterByFilters(entertainments, query, festivalId, stagesIds, genresIds), queryText);
	}

	/**
	 * Case-insensitive substring test; example: "Punk Rock" matches query "rock", and a null str
	 * gives false.
	 */
	private final boolean matchesText(String str, String query) {
		if (str != null) {
			if (StringsKt.contains((CharSequence) str, (CharSequence) query, true)) {
				return true;
			}
		}
		return false;
	}
}
