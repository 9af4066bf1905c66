/*
 * Checks two line-up filters against a fixed pair of entertainments. The filterByQuery in this
 * package and the one in presentation.entertainment differ in which fields a text query reaches.
 * filterByFilters narrows the list by tag id, day, place ids and genre ids, and each assertion
 * compares the result with the expected members in input order.
 */
package pl.welratec.woodstock.filter;

import org.joda.time.DateTime;
import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import pl.welratec.woodstock.config.Entertainment;

import static org.junit.Assert.assertEquals;

/** The matching rules behind the line-up searches and the stage, genre, tag and day filters. */
public class SearchRulesTest {

    /**
     * The two entries differ in every field the filters read, so each assertion keeps one of them,
     * both or neither; band starts on 1 August and trio on 2 August.
     */
    private final Entertainment band = Entertainment.Builder.forId("e1").setName("North Band").setDescription("Loud opening")
            .setTags(Arrays.asList("Open air")).setGenres(Arrays.asList("Rock")).setTagIds(Arrays.asList("t1"))
            .setGenreIds(Arrays.asList("g1")).setPlaceId("p1").setStartTime(new DateTime(2025, 8, 1, 18, 0)).build();
    private final Entertainment trio = Entertainment.Builder.forId("e2").setName("South Trio").setDescription("Evening jazz")
            .setTags(Arrays.asList("Acoustic")).setGenres(Arrays.asList("Jazz")).setTagIds(Arrays.asList("t2"))
            .setGenreIds(Arrays.asList("g2")).setPlaceId("p3").setStartTime(new DateTime(2025, 8, 2, 20, 0)).build();
    private final List<Entertainment> all = Arrays.asList(band, trio);

    @Test
    public void programmeSearchReadsTagsGenresNameAndDescriptionButArtistSearchOnlyNameAndTags() {
        // Matching ignores case, so "OPEN AIR" finds the tag "Open air", and an empty query keeps
        // the whole list.
        assertEquals(Arrays.asList(band), EntertainmentFilter.filterByQuery(all, "OPEN AIR"));
        assertEquals(Arrays.asList(trio), EntertainmentFilter.filterByQuery(all, "jazz"));
        assertEquals(Arrays.asList(band), EntertainmentFilter.filterByQuery(all, "north"));
        assertEquals(Arrays.asList(band), EntertainmentFilter.filterByQuery(all, "loud"));
        assertEquals(all, EntertainmentFilter.filterByQuery(all, ""));

        // The presentation filter reads only the name and tags: "loud" is only in the band's
        // description, so it finds nothing there, while the other filter found the band.
        assertEquals(Arrays.asList(trio), pl.welratec.woodstock.presentation.entertainment.EntertainmentFilter.filterByQuery(all, "acoustic"));
        assertEquals(Arrays.asList(band), pl.welratec.woodstock.presentation.entertainment.EntertainmentFilter.filterByQuery(all, "BAND"));
        assertEquals(Arrays.asList(), pl.welratec.woodstock.presentation.entertainment.EntertainmentFilter.filterByQuery(all, "loud"));
    }

    @Test
    public void filtersMatchTagIdPlaceGenreIdsAndDay() {
        // Arguments are tag id, day, place ids and genre ids; a null or an empty array leaves that
        // criterion open.
        String[] none = new String[0];
        assertEquals(Arrays.asList(trio), EntertainmentFilter.filterByFilters(all, "t2", null, none, none));
        assertEquals(Arrays.asList(trio), EntertainmentFilter.filterByFilters(all, null, null, new String[]{"p3"}, none));
        // Several ids in one array are alternatives: either genre admits an entry.
        assertEquals(all, EntertainmentFilter.filterByFilters(all, null, null, none, new String[]{"g1", "g2"}));
        // Day "1" keeps only the band, whose start falls on 1 August; trio's falls on 2 August.
        assertEquals(Arrays.asList(band), EntertainmentFilter.filterByFilters(all, null, "1", none, none));
        // Criteria combine: place p1 fits only the band and genre g2 only trio, so no entry passes
        // both.
        assertEquals(Arrays.asList(), EntertainmentFilter.filterByFilters(all, null, null, new String[]{"p1"}, new String[]{"g2"}));
    }
}
