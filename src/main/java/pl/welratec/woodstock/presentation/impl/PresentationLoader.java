/*
 * Loads the filter options for the presentation screen. Stage map layers and genres are each read
 * from the DataStore, mapped to presentation items with translated names, and zipped into one
 * PresentationData. The Language given at construction reaches the mappers through getLanguage.
 * Nothing is cached, so each observeFilters call builds new queries.
 */
package pl.welratec.woodstock.presentation.impl;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.database.model.DataStore;
import app.model.Genre;
import app.model.MapLayer;
import app.language.Language;
import pl.welratec.woodstock.presentation.model.GenrePresentation;
import pl.welratec.woodstock.presentation.model.PresentationData;
import pl.welratec.woodstock.presentation.model.StagePresentation;
import pl.welratec.woodstock.entertainmentfilter.presenter.domain.PresentationDomain;

public final class PresentationLoader implements PresentationDomain {

    private final DataStore repository;
    private final Language language;

    public PresentationLoader(DataStore repository, Language language) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(language, "language");
        this.repository = repository;
        this.language = language;
    }

    /**
     * Maps every stored genre, in the order the store returns them, into an unselected
     * GenrePresentation.
     */
    private final Single<List<GenrePresentation>> loadGenres() {
        Single genres = repository.findAll(Genre.class).map(new GenreMapper(this));
        Intrinsics.checkNotNullExpressionValue(genres, "repository\n            .…          }\n            }");
        return genres;
    }

    /**
     * Reads every MapLayer; the mapper keeps only stage layers before converting them.
     */
    private final Single<List<StagePresentation>> loadStages() {
        Single stages = repository.findAll(MapLayer.class).map(new StageMapper(this));
        Intrinsics.checkNotNullExpressionValue(stages, "repository\n            .…          }\n            }");
        return stages;
    }

    @Override
    public Single<PresentationData> observeFilters() {
        // Zip emits only after both queries succeed and errors if either errors; stages must stay
        // first and genres second, because the combiner casts its arguments in that order.
        Single filters = Single.zip(
                this.loadStages(),
                this.loadGenres(),
                StagesAndGenresCombiner.INSTANCE
        );
        Intrinsics.checkNotNullExpressionValue(filters, "Single.zip(\n            …)\n            }\n        )");
        return filters;
    }

    /**
     * Static accessor so the mappers in this package can read the private language field.
     */
    public static final Language getLanguage(PresentationLoader presenter) {
        return presenter.language;
    }
}
