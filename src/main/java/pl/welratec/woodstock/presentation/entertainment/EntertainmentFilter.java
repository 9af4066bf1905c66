/*
 * Case-insensitive text search over entertainment entries.
 */
package pl.welratec.woodstock.presentation.entertainment;

import com.annimon.stream.Stream;

import java.util.List;

import pl.welratec.woodstock.config.Entertainment;

public class EntertainmentFilter {
    // Keeps entries whose name or any tag contains the query, ignoring case.
    public static List<Entertainment> filterByQuery(List<Entertainment> entertainments,
                                                    String query) {
        // An empty query returns the input list itself, not a copy; a null query throws
        // NullPointerException.
        if (!query.isEmpty()) {
            String lowerCaseQuery = query.toLowerCase();
            // For example, query "Rock" keeps an entry named "Jazz Night" tagged "rock", since the
            // name is checked first and then each tag.
            return Stream.of(entertainments).filter(entertainment -> {
                if (entertainment.getName().toLowerCase().contains(lowerCaseQuery)) {
                    return true;
                }
                for (String tag : entertainment.getTags()) {
                    // Null tags are skipped instead of failing.
                    if (tag != null && tag.toLowerCase().contains(lowerCaseQuery)) {
                        return true;
                    }
                }
                return false;
            }).toList();
        }
        return entertainments;
    }
}
