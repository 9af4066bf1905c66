/*
 * Turns one Entertainment into an ArtistPresentation, using the genre and map-layer lists captured
 * at construction and the owner's Language for every translated string. It gathers the
 * entertainment's genre ids, keeps the matching genres and translates their names. It then finds
 * the place layer for its name and background color and formats the first session's start. Missing
 * place data becomes empty strings rather than null.
 */
package pl.welratec.woodstock.home.mapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import app.language.Language;
import app.model.Entertainment;
import app.model.EntertainmentHasGenre;
import app.model.Genre;
import app.model.MapLayer;
import app.model.OpeningPeriod;
import app.model.Translation;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.joda.time.DateTime;
import pl.welratec.woodstock.config.EventDate;
import pl.welratec.woodstock.events.model.ArtistPresentation;

final class EntertainmentMapper extends Lambda<ArtistPresentation> implements Function1<Entertainment, ArtistPresentation> {
    /**
     * Supplies the Language through ArtistPresentationProvider.getLanguage, which is read again at
     * each translation.
     */
    final ArtistPresentationProvider owner;
    final List genres;
    final List places;

    EntertainmentMapper(ArtistPresentationProvider owner, List genres, List places) {
        super(1);
        this.owner = owner;
        this.genres = genres;
        this.places = places;
    }

    @Override
    public final ArtistPresentation invoke(Entertainment entertainment) {
        Intrinsics.checkParameterIsNotNull(entertainment, "entertainment");
        Iterable genreLinks = entertainment.getEntertainmentHasGenre();
        Intrinsics.checkExpressionValueIsNotNull(genreLinks, "entertainment.entertainmentHasGenre");
        // Presized to the link count, or to 10 when the iterable's size is unknown.
        Collection genreIdCollection = new ArrayList(CollectionsKt.collectionSizeOrDefault(genreLinks, 10));
        for (Object genreLink : genreLinks) {
            Intrinsics.checkExpressionValueIsNotNull((EntertainmentHasGenre) genreLink, "it");
            genreIdCollection.add(((EntertainmentHasGenre) genreLink).getGenreId());
        }
        // Ids are in link order; a genre linked twice appears twice here, but that does not
        // duplicate it below.
        Iterable genreIds = (List) genreIdCollection;
        Iterable allGenres = this.genres;
        Collection matchingGenreCollection = new ArrayList();
        // Walks the full genre list, so the result follows this.genres order, not link order:
        // links to g2 then g1 against genres g1, g2, g3 yield g1, g2. Each contains() is a linear
        // scan over the ids.
        for (Object genre : allGenres) {
            Object it = genre;
            if (((Collection) genreIds).contains(((Genre) it).getId())) {
                matchingGenreCollection.add(genre);
            }
        }
        Iterable matchingGenres = (List) matchingGenreCollection;
        // One translated name per matching genre, in the same order.
        Collection genreNameCollection = new ArrayList(CollectionsKt.collectionSizeOrDefault(matchingGenres, 10));
        for (Object matchingGenre : matchingGenres) {
            Language language = ArtistPresentationProvider.getLanguage(this.owner);
            Translation name = ((Genre) matchingGenre).getName();
            Intrinsics.checkExpressionValueIsNotNull(name, "it.name");
            genreNameCollection.add(language.translate(name));
        }
        Iterable genreNames = (List) genreNameCollection;
        Iterable allPlaces = this.places;
        Object foundPlace = null;
        // The first layer whose id equals the entertainment's place wins; areEqual also matches
        // when both are null.
        for (Object candidatePlace : allPlaces) {
            if (Intrinsics.areEqual(((MapLayer) candidatePlace).getId(), entertainment.getPlace())) {
                foundPlace = candidatePlace;
                break;
            }
        }
        MapLayer placeLayer = (MapLayer) foundPlace;
        String name2;
        if (placeLayer != null) {
            Language language = ArtistPresentationProvider.getLanguage(this.owner);
            Translation placeLayerName = placeLayer.getName();
            Intrinsics.checkExpressionValueIsNotNull(placeLayerName, "it.name");
            name2 = language.translate(placeLayerName);
        } else {
            name2 = null;
        }
        // An unmatched place gives an empty name instead of null.
        if (name2 == null) {
            name2 = "";
        }
        String placeName = name2;
        Iterable placesForColor = this.places;
        Object foundColorPlace = null;
        // The same first-match search is repeated to read the layer's background color; an
        // unmatched place or a missing color gives an empty string.
        for (Object candidateColorPlace : placesForColor) {
            if (Intrinsics.areEqual(((MapLayer) candidateColorPlace).getId(), entertainment.getPlace())) {
                foundColorPlace = candidateColorPlace;
                break;
            }
        }
        MapLayer placeLayer2 = (MapLayer) foundColorPlace;
        String placeColor = placeLayer2 != null ? placeLayer2.realmGet$backgroundColor() : null;
        if (placeColor == null) {
            placeColor = "";
        }
        // The entertainment must have at least one session. Only the first one supplies the date
        // text and the event start, and a null first session ends in a NullPointerException below.
        OpeningPeriod firstSession = (OpeningPeriod) entertainment.getSessions().get(0);
        if (firstSession != null) {
            // The start string is parsed into a DateTime and printed in the device locale as the
            // full weekday name, two-digit day and month, a bullet, then 24-hour time.
            String sessionDateText = new DateTime(firstSession.getStartDate()).toString("EEEE dd.MM \u2022 HH:mm", Locale.getDefault());
            String id = firstSession.getId();
            Long duration = firstSession.getDuration();
            String startDate = firstSession.getStartDate();
            EventDate eventStart = new EventDate(id, duration, startDate);
            String id2 = entertainment.getId();
            Intrinsics.checkExpressionValueIsNotNull(id2, "entertainment.id");
            Language language = ArtistPresentationProvider.getLanguage(this.owner);
            Translation entertainmentName = entertainment.getName();
            Intrinsics.checkExpressionValueIsNotNull(entertainmentName, "entertainment.name");
            String name3 = language.translate(entertainmentName);
            String image = entertainment.getImage();
            // The boolean argument is always passed as false here.
            return new ArtistPresentation(id2, placeName, placeColor, sessionDateText, name3, image, eventStart, false, (List) genreNames);
        }
        Intrinsics.throwNpe();
        throw null;
    }
}
