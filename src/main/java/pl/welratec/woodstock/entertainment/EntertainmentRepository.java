/*
 * Loads raw entertainments, genres, map layers and tags from the data store, joins them into
 * display-ready Entertainment values, and serves them filtered. fetchData zips the four findAll
 * results and hands them through EntertainmentZipper to buildEntertainments. buildEntertainments
 * emits one Entertainment per session, carrying translated genre, tag, place and spot names, one
 * coordinate and up to five links. getEntertainments takes getLatestData from BaseRepository and
 * applies the caller's predicate through FilterEntertainmentsFunction. The built list is ordered
 * by each session's ISO date string.
 */
package pl.welratec.woodstock.entertainment;

import io.reactivex.Single;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;
import pl.welratec.woodstock.screen.CollectionUtilsKt;
import pl.welratec.woodstock.screen.FestivalDateKt;
import app.database.model.DataStore;
import app.model.Area;
import app.model.Coordinates;
import app.model.EntertainmentHasGenre;
import app.model.EntertainmentHasTag;
import app.model.ExternalUrl;
import app.model.Genre;
import app.model.MapLayer;
import app.model.OpeningPeriod;
import app.model.Tag2;
import app.model.Translation;
import app.language.Language;
import pl.welratec.woodstock.config.Entertainment;
import pl.welratec.woodstock.config.EventDate;
import pl.welratec.woodstock.domain.repository.BaseRepository;

public final class EntertainmentRepository extends BaseRepository<Entertainment> implements FilteredEntertainments {
    /**
     * Source of the four raw model lists read in fetchData.
     */
    private final DataStore repository;
    /**
     * Turns every Translation (names, descriptions, genre and tag names) into the plain strings
     * stored on built entertainments.
     */
    private final Language language;

    /**
     * Priority is the hash code of the start of that day, so equal values always get equal
     * priority.
     */
    private final int priorityFor(org.joda.time.DateTime dateTime) {
        // Callers pass the festival date, so all sessions that map to the same festival day share
        // one priority value.
        return dateTime.withTimeAtStartOfDay().hashCode();
    }

    /**
     * Expands each raw entertainment into one Entertainment per session, so an entertainment with
     * no sessions yields nothing. For example, two entertainments with three and zero sessions
     * give three results. All three share their parent's genres, tags, place, spot, coordinate and
     * links.
     */
    private final List<Entertainment> buildEntertainments(
            List<? extends app.model.Entertainment> entertainments,
            List<? extends Genre> genres,
            List<? extends MapLayer> places,
            List<? extends Tag2> tags
    ) {
        // Collects the built values from all entertainments before the single final sort.
        ArrayList result = new ArrayList<>();
        for (app.model.Entertainment entertainment : entertainments) {
            Iterable entertainmentHasGenre = entertainment.getEntertainmentHasGenre();
            Intrinsics.checkExpressionValueIsNotNull(entertainmentHasGenre, "entertainment.entertainmentHasGenre");
            // Genre ids stay in relation order. collectionSizeOrDefault only presizes the list,
            // falling back to 10 when the size is not known.
            Collection genreIdsCollection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entertainmentHasGenre, 10));
            for (EntertainmentHasGenre hasGenre : (Iterable<EntertainmentHasGenre>) entertainmentHasGenre) {
                Intrinsics.checkExpressionValueIsNotNull(hasGenre, "it");
                genreIdsCollection.add(hasGenre.getGenreId());
            }
            List genreIds = CollectionsKt.toList(genreIdsCollection);

            // Keeps the genres whose id is referenced. Referenced ids with no matching genre are
            // dropped, and duplicate genres all pass. The lookup is a linear contains, so cost
            // grows with genres times referenced ids.
            Collection matchingGenres = new ArrayList<>();
            for (Genre genre : genres) {
                if (genreIds.contains(genre.getId())) {
                    matchingGenres.add(genre);
                }
            }
            // Sorts the matched genres by position, so genreNames follows display order. genreIds
            // keeps relation order, so the two lists need not line up index by index.
            Iterable sortedGenres = CollectionsKt.sortedWith((Iterable) matchingGenres, (Comparator) new GenrePositionComparator());
            Collection genreNamesCollection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedGenres, 10));
            for (Genre genre : (Iterable<Genre>) sortedGenres) {
                Translation name = genre.getName();
                Intrinsics.checkExpressionValueIsNotNull(name, "genre.name");
                genreNamesCollection.add(language.translate(name));
            }
            List genreNames = CollectionsKt.toList(genreNamesCollection);

            Iterable entertainmentHasTag = entertainment.getEntertainmentHasTag();
            Intrinsics.checkExpressionValueIsNotNull(entertainmentHasTag, "entertainment.entertainmentHasTag");
            Collection tagIdsCollection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entertainmentHasTag, 10));
            for (EntertainmentHasTag hasTag : (Iterable<EntertainmentHasTag>) entertainmentHasTag) {
                Intrinsics.checkExpressionValueIsNotNull(hasTag, "it");
                tagIdsCollection.add(hasTag.getTagId());
            }
            List tagIds = CollectionsKt.toList(tagIdsCollection);

            // Tags are matched the same way as genres but keep the order of the tags list; there
            // is no position sort.
            ArrayList matchingTags = new ArrayList<>();
            for (Tag2 tag : tags) {
                if (tagIds.contains(tag.getId())) {
                    matchingTags.add(tag);
                }
            }
            Collection tagNamesCollection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(matchingTags, 10));
            for (Tag2 tag : (ArrayList<Tag2>) matchingTags) {
                Translation name = tag.getName();
                Intrinsics.checkExpressionValueIsNotNull(name, "tag.name");
                tagNamesCollection.add(language.translate(name));
            }
            List tagNames = CollectionsKt.toList(tagNamesCollection);

            // Takes the first map layer whose id equals the entertainment's place, else
            // MapLayer.empty(). The spot is then searched only among that layer's spots,
            // defaulting to Area.empty().
            MapLayer place = (MapLayer) CollectionUtilsKt.firstOrDefault(places, MapLayer.empty(), new PlaceIdMatcher(entertainment));
            Intrinsics.checkExpressionValueIsNotNull(place, "place");
            RealmList<Area> spots = place.getSpots();
            Intrinsics.checkExpressionValueIsNotNull(spots, "place.spots");
            Area spot = (Area) CollectionUtilsKt.firstOrDefault(spots, Area.empty(), new SpotIdMatcher(entertainment));
            Intrinsics.checkExpressionValueIsNotNull(spot, "spot");
            RealmList<Coordinates> coordinates = spot.getCoordinates();
            Intrinsics.checkExpressionValueIsNotNull(coordinates, "spot.coordinates");
            Iterable allSpots = place.getSpots();
            Intrinsics.checkExpressionValueIsNotNull(allSpots, "place.spots");
            // Coordinates of every spot in the place, flattened in spot order. They are the
            // fallback when the chosen spot has no coordinates.
            ArrayList<Coordinates> allCoordinates = new ArrayList<>();
            for (Area area : (Iterable<Area>) allSpots) {
                Intrinsics.checkExpressionValueIsNotNull(area, "it");
                CollectionsKt.addAll((Collection) allCoordinates, (Iterable) area.getCoordinates());
            }
            // Prefer the spot's own coordinates, then fall back to any coordinate of the place
            Coordinates coordinate = (Coordinates) CollectionUtilsKt.firstOrDefault(
                    CollectionsKt.plus(coordinates, allCoordinates), Coordinates.empty(), NonNullFilter.INSTANCE);

            // External urls are shared by every session built below.
            RealmList<ExternalUrl> externalUrls = entertainment.getExternalUrls();
            Intrinsics.checkExpressionValueIsNotNull(externalUrls, "entertainment.externalUrls");
            // Drops removed urls, sorts the rest by position, keeps at most the first five and
            // maps each to a Link. For example, eight active urls at positions 1 to 8 give links
            // for positions 1 to 5 only.
            List socialLinks = SequencesKt.toList(SequencesKt.map(SequencesKt.take(SequencesKt.sortedWith(
                    SequencesKt.filter(CollectionsKt.asSequence((Iterable) externalUrls), NotRemovedFilter.INSTANCE),
                    new UrlPositionComparator()), 5), LinkMapper.INSTANCE));

            Iterable sessions = entertainment.getSessions();
            Intrinsics.checkExpressionValueIsNotNull(sessions, "entertainment.sessions");
            // Holds one built value per session of this entertainment.
            Collection builtEntertainments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sessions, 10));
            for (OpeningPeriod session : (Iterable<OpeningPeriod>) sessions) {
                Intrinsics.checkExpressionValueIsNotNull(session, "session");
                String id = session.getId();
                Long duration = session.getDuration();
                String startDate = session.getStartDate();
                // Wraps the session's id, duration and start date. Its DateTime is what gets
                // converted to the festival date below.
                EventDate singleSession = new EventDate(id, duration, startDate);
                org.joda.time.DateTime dateTime = singleSession.getDateTime();
                Intrinsics.checkExpressionValueIsNotNull(dateTime, "singleSession.dateTime");
                // This converted date, not the raw session time, is stored as the start time and
                // used for the priority.
                org.joda.time.DateTime festivalDate = FestivalDateKt.toFestivalDate(dateTime);
                // Every session reuses the entertainment's id, so ids repeat among results; only
                // the session tells them apart.
                Entertainment.Builder builder = Entertainment.Builder.forId(entertainment.getId());
                Translation name = entertainment.getName();
                Intrinsics.checkExpressionValueIsNotNull(name, "entertainment.name");
                builder.setName(language.translate(name));
                Translation placeName = place.getName();
                Intrinsics.checkExpressionValueIsNotNull(placeName, "place.name");
                builder.setPlaceName(language.translate(placeName));
                builder.setPlaceImage(place.getImage());
                // The thumbnail is filled from the same place image as the full image.
                builder.setPlaceThumbnail(place.getImage());
                builder.setBackgroundColor(place.realmGet$backgroundColor());
                Translation spotName = spot.getName();
                Intrinsics.checkExpressionValueIsNotNull(spotName, "spot.name");
                builder.setSpotName(language.translate(spotName));
                builder.setGenres(genreNames);
                builder.setSession(singleSession);
                builder.setPlaceId(place.getId());
                builder.setGenreIds(genreIds);
                builder.setTags(tagNames);
                builder.setTagIds(tagIds);
                builder.setPriority(priorityFor(festivalDate));
                builder.setStartTime(festivalDate);
                // The coordinate is Coordinates.empty() when neither the spot nor any spot of the
                // place has coordinates, so latitude and longitude then come from that empty
                // value.
                Intrinsics.checkExpressionValueIsNotNull(coordinate, "coordinate");
                builder.setLatitude(coordinate.getLatitude());
                builder.setLongitude(coordinate.getLongitude());
                builder.setSocialLinks(socialLinks);
                Translation description = entertainment.getDescription();
                Intrinsics.checkExpressionValueIsNotNull(description, "entertainment.description");
                builder.setDescription(language.translate(description));
                builder.setImage(entertainment.getImage());
                builder.setYoutubeId(entertainment.getYoutubeId());
                builder.setYoutubeImage(entertainment.getYoutubeImage());
                builder.setCanceled(entertainment.isCanceled());
                builder.setArtist(entertainment.isArtist());
                builder.setOrganiser(entertainment.getOrganiser());
                builtEntertainments.add(builder.build());
            }

            // Appends this entertainment's sessions in session order.
            CollectionsKt.addAll((Collection)result, (Iterable)CollectionsKt.toList(builtEntertainments));
        }

        // Sorts by the session ISO date string, so the order is lexicographic on that string.
        // sortedWith is stable, so equal strings keep their build order.
        return CollectionsKt.sortedWith((Iterable)result, (Comparator)(new SessionNameComparator()));
    }

    /**
     * Static entry through which EntertainmentZipper reaches the private builder.
     */
    public static final List buildEntertainmentsFrom(
            EntertainmentRepository repository,
            List entertainments,
            List genres,
            List places,
            List tags
    ) {
        return repository.buildEntertainments(entertainments, genres, places, tags);
    }

    /**
     * Filters the latest data with the given predicate and keeps the items for which it returns
     * true, in their existing order.
     */
    @Override
    public Single<List<Entertainment>> getEntertainments(
            Function1<? super Entertainment, Boolean> filter
    ) {
        Intrinsics.checkParameterIsNotNull(filter, "filter");
        Single single = this.getLatestData().map(new FilterEntertainmentsFunction(filter));
        Intrinsics.checkExpressionValueIsNotNull(single, "getLatestData().map { li…r { filter.invoke(it) } }");
        return single;
    }

    @Override
    protected Single<List<Entertainment>> fetchData() {
        // Emits only after all four findAll singles succeed; an error from any of them fails the
        // zipped single. The sources are passed in the order EntertainmentZipper expects:
        // entertainments, genres, map layers, tags.
        Single single = Single.zip(this.repository.findAll(app.model.Entertainment.class), this.repository.findAll(Genre.class), this.repository.findAll(MapLayer.class), this.repository.findAll(Tag2.class), new EntertainmentZipper(this));
        Intrinsics.checkExpressionValueIsNotNull(single, "Single.zip(\n            …         )\n            })");
        return single;
    }

    /**
     * Both dependencies are required; null for either fails the parameter checks.
     */
    public EntertainmentRepository(DataStore repository, Language language) {
        super();
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        Intrinsics.checkParameterIsNotNull(language, "language");
        this.repository = repository;
        this.language = language;
    }
}
