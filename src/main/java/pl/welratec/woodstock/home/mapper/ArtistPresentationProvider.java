/*
 * Turns repository contents into the home-screen model. The constructor obtains one change stream
 * each for entertainments, genres, map layers, banners and content items. load combines the latest
 * values of all five and hands them, with this provider, to a HomeCombiner. The private
 * to…Presentations methods each turn one list into sorted presentation objects, and
 * buildPresentation gathers them into a fresh ArtistPresentationModel. Public static bridges take
 * a provider argument and expose the private language, the reference-type lookup and the builder.
 */
package pl.welratec.woodstock.home.mapper;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.database.model.DataStore;
import app.language.Language;
import app.model.Banner;
import app.model.ContentItem;
import app.model.Entertainment;
import app.model.Genre;
import app.model.MapLayer;
import io.reactivex.Flowable;
import pl.welratec.woodstock.events.model.ArtistPresentation;
import pl.welratec.woodstock.events.model.ArtistPresentationModel;
import pl.welratec.woodstock.events.model.DatePresentation;
import pl.welratec.woodstock.events.model.GenrePresentation;
import pl.welratec.woodstock.events.model.PlacePresentation;
import pl.welratec.woodstock.events.model.PosterPresentation;
import pl.welratec.woodstock.events.presenter.source.HomeDataSource;
import pl.welratec.woodstock.routing.ReferenceType;

public final class ArtistPresentationProvider implements HomeDataSource {

	/**
	 * Built once in the constructor and reused by every load call.
	 */
	private final Flowable<List<Entertainment>> entertainments;
	private final Flowable<List<Genre>> genres;
	private final Flowable<List<MapLayer>> places;
	private final Flowable<List<Banner>> posters;
	private final Flowable<List<ContentItem>> infoPages;
	private final Language language;

	/**
	 * Only obtains the stream objects and stores the language; all mapping happens later through
	 * load.
	 */
	public ArtistPresentationProvider(DataStore repository, Language language) {
		this.language = language;

		Flowable<List<Entertainment>> entertainmentsFlow = repository
			.observeAllChanges(Entertainment.class);
		this.entertainments = entertainmentsFlow;

		Flowable<List<Genre>> genresFlow = repository.observeAllChanges(Genre.class);
		this.genres = genresFlow;

		Flowable<List<MapLayer>> placesFlow = repository.observeAllChanges(MapLayer.class);
		this.places = placesFlow;

		Flowable<List<Banner>> postersFlow = repository.observeAllChanges(Banner.class);
		this.posters = postersFlow;

		Flowable<List<ContentItem>> infoPagesFlow = repository.observeAllChanges(ContentItem.class);
		this.infoPages = infoPagesFlow;
	}

	// An info page marked as a link overrides the poster's own reference type.
	private final String resolveReferenceType(Banner poster, List<? extends ContentItem> infoPages) {
		// Finds the first info page whose id equals the poster's referenceId, walking lazily so
		// the scan stops at a match. Objects.equals lets a null referenceId match a page with a
		// null id. Example: referenceId "7" with pages "3" and "7", where "7" is a link, yields
		// INFOPAGE_LINK's reference type.
		Object obj;
		Iterator iterator = kotlin.collections.CollectionsKt.asSequence(infoPages).iterator();

		do {
			if (!iterator.hasNext()) {
				// Reaching the end without a match leaves obj null, which sends control to the
				// poster's own reference type.
				obj = null;
				break;
			}

			obj = iterator.next();
		} while (!Objects.equals(((ContentItem) obj).getId(), poster.realmGet$referenceId()));

		ContentItem infopageWithQuestion = (ContentItem) obj;
		String referenceType;
		if (infopageWithQuestion != null) {
			if (infopageWithQuestion.isLink()) {
				referenceType = ReferenceType.INFOPAGE_LINK.getReferenceType();
			} else {
				referenceType = poster.realmGet$referenceType();
			}

			// A null chosen type falls through to the poster's own reference type below.
			if (referenceType != null) {
				return referenceType;
			}
		}

		referenceType = poster.realmGet$referenceType();
		return referenceType;
	}

	// Gives the mapper classes of this package access to the private lookup.
	public static final String resolveReferenceType(ArtistPresentationProvider provider, Banner poster, List infoPages) {
		return provider.resolveReferenceType(poster, infoPages);
	}

	private final List<DatePresentation> toDatePresentations(List<? extends Entertainment> entertainments) {
		// Flattens each entertainment with SessionsMapper and keeps only the first item for each
		// key DateDetailsMapper yields. Those items are mapped with DateMapper and sorted by
		// natural order, which for DatePresentation is chronological. An empty entertainment list
		// yields an empty list.
		return kotlin.sequences.SequencesKt.toList(
			kotlin.sequences.SequencesKt.sorted(
				kotlin.sequences.SequencesKt.map(kotlin.sequences.SequencesKt.distinctBy(kotlin.sequences.SequencesKt.flatMap(kotlin.collections.CollectionsKt.asSequence(entertainments), SessionsMapper.instance),
					DateDetailsMapper.instance), DateMapper.instance)));
	}

	private final List<PosterPresentation> toPosterPresentations(List<? extends Banner> posters, List<? extends ContentItem> infoPages) {
		// Each banner passes through a PosterMapper that holds this provider and the info pages,
		// and the results sort by position.
		return kotlin.sequences.SequencesKt.toList(
			kotlin.sequences.SequencesKt.sorted(kotlin.sequences.SequencesKt.map(kotlin.collections.CollectionsKt.asSequence(posters),
				new PosterMapper(this, infoPages))));
	}

	private final List<ArtistPresentation> toArtistPresentations(List<? extends Entertainment> entertainments, List<? extends Genre> genres, List<? extends MapLayer> places) {
		// Entertainments that fail ArtistFilter are dropped before EntertainmentMapper, which
		// receives the genre and map-layer lists; the results sort by artist name.
		return kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt
			.sorted(kotlin.sequences.SequencesKt.map(kotlin.sequences.SequencesKt.filter(kotlin.collections.CollectionsKt.asSequence(entertainments), ArtistFilter.instance),
				new EntertainmentMapper(this, genres, places))));
	}

	// Gives the mapper classes of this package access to the private language.
	public static final Language getLanguage(ArtistPresentationProvider provider) {
		return provider.language;
	}

	private final ArtistPresentationModel buildPresentation(List<? extends Entertainment> entertainments, List<? extends Genre> genres, List<? extends MapLayer> places, List<? extends Banner> posters, List<? extends ContentItem> infoPages) {
		// A new model and new lists are built on each call, so models already handed out keep
		// their contents. Entertainments feed both the artist list and the date list.
		ArtistPresentationModel presentation = new ArtistPresentationModel();
		presentation.setPosters(toPosterPresentations(posters, infoPages));
		presentation.setArtists(toArtistPresentations(entertainments, genres, places));
		presentation.setPlaces(toPlacePresentations(places));
		presentation.setGenres(toGenrePresentations(genres));
		presentation.setDates(toDatePresentations(entertainments));
		return presentation;
	}

	// Gives the combiner of this package access to the private builder.
	public static final ArtistPresentationModel buildPresentation(ArtistPresentationProvider provider, List entertainments, List genres, List places, List posters, List infoPages) {
		return provider.buildPresentation(entertainments, genres, places, posters, infoPages);
	}

	private final List<GenrePresentation> toGenrePresentations(List<? extends Genre> genres) {
		// Every genre is kept; sorting is by position, then name.
		return kotlin.sequences.SequencesKt.toList(
			kotlin.sequences.SequencesKt.sorted(kotlin.sequences.SequencesKt.map(kotlin.collections.CollectionsKt.asSequence(genres), new GenreMapper(this))));
	}

	private final List<PlacePresentation> toPlacePresentations(List<? extends MapLayer> places) {
		// Map layers that fail StageFilter are dropped, and the rest become places sorted by
		// position, then name.
		return kotlin.sequences.SequencesKt
			.toList(kotlin.sequences.SequencesKt
				.sorted(kotlin.sequences.SequencesKt.map(kotlin.sequences.SequencesKt.filter(kotlin.collections.CollectionsKt.asSequence(places), StageFilter.instance),
					new PlaceMapper(this))));
	}

	@Override
	public Flowable<ArtistPresentationModel> load() {
		// combineLatest emits nothing until all five streams have emitted at least once. After
		// that it emits again whenever any one of them changes, pairing the new value with the
		// latest values of the other four. Each load call returns a new Flowable over the same
		// five streams.
		Flowable<ArtistPresentationModel> flowable = Flowable
			.combineLatest(this.entertainments, this.genres, this.places, this.posters, this.infoPages,
				new HomeCombiner(this));
		return flowable;
	}
}
