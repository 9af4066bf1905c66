/*
 * Builds the schedule stream. Entertainments, map-layer places and favorites come from three
 * injected sources, and each list is converted to Scheduler models by a package mapper class that
 * calls back into the static accessors here. getSchedule merges the latest of the three lists into
 * a SchedulerPresentation. Session dates come from the entertainments alone. The collaborators are
 * set once in the constructor and only read afterwards.
 */
package pl.welratec.woodstock.feature.scheduler.mapper;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.model.Entertainment;
import app.model.MapLayer;
import app.model.OpeningPeriod;
import app.language.Language;
import app.repository.CollectionRepository;
import app.repository.ItemRepository;

import pl.welratec.lineapp.scheduler.model.Scheduler;
import pl.welratec.woodstock.favorites.FavoritesReader;
import pl.welratec.woodstock.config.FavoriteEvent;
import pl.welratec.woodstock.scheduler.model.SchedulerPresentation;
import pl.welratec.woodstock.image.ImageOptions;
import pl.welratec.woodstock.image.ImageUrlBuilder;

public final class ScheduleRepository {

    private final ItemRepository entertainmentRepository;
    private final CollectionRepository placeRepository;
    private final FavoritesReader favoritesDomain;
    /**
     * Used only by toPlace, to turn a map layer's image path into a URL.
     */
    private final ImageUrlBuilder imageUrlProvider;


    /**
     * The pipeline flattens each entertainment's sessions into festival DateTimes, keeps the first
     * one seen for each dayOfYear key, converts the survivors to Date and sorts them ascending.
     * Deduplication runs before sorting, so the kept time for a day is the first in
     * list-then-session order, not the earliest. For example, a 22:00 session met before an 18:00
     * one on the same day keeps 22:00. An empty list gives an empty result.
     */
    private final List<Date> toSessionDates(List<Scheduler.Entertainment> entertainments) {
        return SequencesKt.toList(SequencesKt.sorted(
                SequencesKt.map(
                        SequencesKt.distinctBy(SequencesKt.flatMap(kotlin.collections.CollectionsKt.asSequence((Iterable)entertainments), EntertainmentSessionsMapper.INSTANCE), SessionDetailsMapper.INSTANCE),
                        SessionDateMapper.INSTANCE
                )
        ));
    }

    // Static accessors let the mapper classes of this package reach the private conversions.
    public static final List toSessionDates(ScheduleRepository repository, List entertainments) {
        return repository.toSessionDates(entertainments);
    }

    /**
     * Every required value passes a Kotlin null check that throws NullPointerException, so one
     * incomplete item aborts the whole list's mapping.
     */
    private final Scheduler.Entertainment toEntertainment(Entertainment item) {

        Iterable openingPeriods = item.getSessions();
        Intrinsics.checkNotNullExpressionValue(openingPeriods, "sessions");


        Map sessions = new LinkedHashMap();

        OpeningPeriod session;

        for (Object o : openingPeriods) {
            session = (OpeningPeriod) o;
            Intrinsics.checkNotNullExpressionValue(session, "session");
            // Sessions without an id are skipped rather than rejected, so an entertainment can end
            // up with fewer sessions, or none.
            if (session.getId() != null) {
                String id = session.getId();
                Intrinsics.checkNotNullExpressionValue((Object) id, "session.id");
                Long duration = session.getDuration();
                Intrinsics.checkNotNullExpressionValue(duration, "session.duration");
                long duration1 = duration;
                String startDate = session.getStartDate();
                Intrinsics.checkNotNullExpressionValue((Object) startDate, "session.startDate");
                String endDate = session.getEndDate();
                Intrinsics.checkNotNullExpressionValue((Object) endDate, "session.endDate");

                // A repeated id overwrites the earlier session while LinkedHashMap keeps the key's
                // first position, so each id appears once.
                sessions.put(id, new Scheduler.Session(duration1, startDate, endDate));
            }
        }

        String id = item.getId();
        Intrinsics.checkNotNullExpressionValue((Object) id, "id");
        boolean artist = item.isArtist();

        // Both Polish and English texts are required; a null translation in either language
        // throws.
        String namePl = item.getName().translationFor(Language.PL);
        Intrinsics.checkNotNullExpressionValue((Object) namePl, "name.translationFor(Language.PL)");

        String nameEn = item.getName().translationFor(Language.EN);
        Intrinsics.checkNotNullExpressionValue((Object) nameEn, "name.translationFor(Language.EN)");

        String versionEn = nameEn;
        Scheduler.TranslatableText name = new Scheduler.TranslatableText(namePl, versionEn);

        String descriptionPl = item.getDescription().translationFor(Language.PL);
        Intrinsics.checkNotNullExpressionValue((Object) descriptionPl, "description.translationFor(Language.PL)");

        String descriptionEn = item.getDescription().translationFor(Language.EN);
        Intrinsics.checkNotNullExpressionValue((Object) descriptionEn, "description.translationFor(Language.EN)");

        versionEn = descriptionEn;
        Scheduler.TranslatableText description = new Scheduler.TranslatableText(descriptionPl, versionEn);

        String place = item.getPlace();
        Intrinsics.checkNotNullExpressionValue((Object) place, "place");

        return new Scheduler.Entertainment(id, artist, name, description, place, sessions);
    }

    public static final Scheduler.Entertainment toEntertainment(ScheduleRepository repository, Entertainment item) {
        return repository.toEntertainment(item);
    }

    /**
     * Unlike the other conversions, this one makes no null checks; both ids pass through exactly
     * as returned.
     */
    private final Scheduler.Favorite toFavorite(FavoriteEvent item) {

        return new Scheduler.Favorite(item.getEntertainmentId(), item.getSessionId());
    }

    public static final Scheduler.Favorite toFavorite(ScheduleRepository repository, FavoriteEvent item) {
        return repository.toFavorite(item);
    }

    private final Scheduler.Place toPlace(MapLayer item) {

        String id = item.getId();
        Intrinsics.checkNotNullExpressionValue((Object) id, "id");

        ImageUrlBuilder provider = this.imageUrlProvider;

        String path = item.getImage();
        // A null image path becomes "", so buildUrl always receives a string. The ImageOptions are
        // identical for every place.
        if (path == null) {
            path = "";
        }
        String imageUrl = provider.buildUrl(path, new ImageOptions(null, null, false, 7, null));

        String backgroundColor = item.realmGet$backgroundColor();
        // A null color becomes "", so the Place never holds a null background color.
        String bgColor = backgroundColor != null ? backgroundColor : "";

        String namePl = item.getName().translationFor(Language.PL);
        Intrinsics.checkNotNullExpressionValue((Object) namePl, "name.translationFor(Language.PL)");

        String nameEn = item.getName().translationFor(Language.EN);
        Intrinsics.checkNotNullExpressionValue((Object) nameEn, "name.translationFor(Language.EN)");

        String versionEn = nameEn;
        Scheduler.TranslatableText name = new Scheduler.TranslatableText(namePl, versionEn);
        Boolean isStage = item.isStage();
        // Unlike the image and color, a null stage flag is not defaulted; it throws before
        // unboxing.
        Intrinsics.checkNotNullExpressionValue(isStage, "isStage");

        boolean stage = isStage;
        int position = item.getPosition();
        return new Scheduler.Place(id, imageUrl, bgColor, name, stage, position);
    }

    public static final Scheduler.Place toPlace(ScheduleRepository repository, MapLayer item) {
        return repository.toPlace(item);
    }

    /**
     * Each list emitted by getVenues is mapped, then toObservable converts the stream to the
     * Observable type that combineLatest takes.
     */
    private final Observable<List<Scheduler.Entertainment>> entertainmentsObservable() {
        Observable observable = this.entertainmentRepository.getVenues().map(new EntertainmentMapper(this)).toObservable();
        Intrinsics.checkNotNullExpressionValue(observable, "entertainmentRepository\n…          .toObservable()");
        return observable;
    }

    /**
     * getFavorites already yields an Observable, so no conversion is needed. Each new favorites
     * list triggers a fresh combination.
     */
    private final Observable<List<Scheduler.Favorite>> favoritesObservable() {
        Observable observable = this.favoritesDomain.getFavorites().map(new FavoriteMapper(this));
        Intrinsics.checkNotNullExpressionValue(observable, "favoritesObservableDomai…toSchedulerFavorite() } }");
        return observable;
    }

    private final Observable<List<Scheduler.Place>> placesObservable() {
        Observable observable = this.placeRepository.getCategories().map(new PlaceMapper(this)).toObservable();
        Intrinsics.checkNotNullExpressionValue(observable, "placeRepository\n        …          .toObservable()");
        return observable;
    }

    /**
     * combineLatest emits nothing until all three sources have emitted at least once. After that,
     * any new list from one source re-runs ScheduleCombiner with the latest lists from the other
     * two. An exception in any source or mapper ends the stream with an error.
     */
    public final Observable<SchedulerPresentation> getSchedule() {
        Observable schedule = Observable.combineLatest(this.entertainmentsObservable(), this.placesObservable(), this.favoritesObservable(), new ScheduleCombiner<Scheduler.Entertainment, Scheduler.Place, Scheduler.Favorite, SchedulerPresentation>(this));

        Intrinsics.checkNotNullExpressionValue(schedule, "Observable.combineLatest…)\n            }\n        )");

        return schedule;
    }

    /**
     * Every collaborator is null-checked before any field is assigned, so a null argument fails
     * construction outright.
     */
    public ScheduleRepository(ItemRepository entertainmentRepository, CollectionRepository placeRepository, FavoritesReader favoritesObservableDomain, ImageUrlBuilder imageURLProvider) {
        Intrinsics.checkNotNullParameter(entertainmentRepository, "entertainmentRepository");
        Intrinsics.checkNotNullParameter(placeRepository, "placeRepository");
        Intrinsics.checkNotNullParameter(favoritesObservableDomain, "favoritesObservableDomain");
        Intrinsics.checkNotNullParameter(imageURLProvider, "imageURLProvider");
        this.entertainmentRepository = entertainmentRepository;
        this.placeRepository = placeRepository;
        this.favoritesDomain = favoritesObservableDomain;
        this.imageUrlProvider = imageURLProvider;
    }
}
