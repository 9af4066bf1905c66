/*
 * Maps a Genre to a GenrePresentation carrying its id, its name translated through the owner's
 * Language, its image and its position.
 */
package pl.welratec.woodstock.home.mapper;

import app.language.Language;
import app.model.Genre;
import app.model.Translation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import pl.welratec.woodstock.events.model.GenrePresentation;

final class GenreMapper extends Lambda<GenrePresentation> implements Function1<Genre, GenrePresentation> {
    final ArtistPresentationProvider owner;

    GenreMapper(ArtistPresentationProvider owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final GenrePresentation invoke(Genre genre) {
        Intrinsics.checkParameterIsNotNull(genre, "genre");
        // Only the name is checked for null; id and image pass through as they are, and position
        // is passed unchanged.
        String id = genre.getId();
        // The language is fetched from the owner on every call, so it reflects the owner's current
        // value.
        Language language = ArtistPresentationProvider.getLanguage(this.owner);
        Translation genreName = genre.getName();
        Intrinsics.checkExpressionValueIsNotNull(genreName, "genre.name");
        String name = language.translate(genreName);
        String image = genre.getImage();
        return new GenrePresentation(id, name, image, genre.getPosition());
    }
}
