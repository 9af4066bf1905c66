/*
 * Turns a list of Genre records into GenrePresentation items for display and serves as the map
 * step of the loader's genre query. Each genre keeps its id, image and position, its name is
 * translated through the loader's Language, and every item starts unselected.
 */
package pl.welratec.woodstock.presentation.impl;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import app.model.Genre;
import app.model.Translation;
import app.language.Language;
import pl.welratec.woodstock.presentation.model.GenrePresentation;

final class GenreMapper<T, R> implements Function {

    final PresentationLoader presenter;

    GenreMapper(PresentationLoader presenter) {
        this.presenter = presenter;
    }

    public final List<GenrePresentation> apply(List<Genre> genres) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(genres, "list");
        // Preallocates at the input size, since the argument is a List and therefore a Collection.
        ArrayList<GenrePresentation> presentations = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(genres, 10));

        for (Genre genre : genres) {
            String id = genre.getId();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object) id, "it.id");
            // Reads the language from the owning loader on every element through its static
            // accessor, because the loader's field is private.
            Language language = PresentationLoader.getLanguage(presenter);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(genre, "it");
            Translation name = genre.getName();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(name, "it.name");
            String translatedName = language.translate(name);
            // With mask 16 the constructor ignores the passed false and sets selected to false, so
            // every mapped genre starts unselected; output order follows input order.
            GenrePresentation presentation = new GenrePresentation(
                    id,
                    translatedName,
                    genre.getImage(),
                    genre.getPosition(),
                    false,
                    16,
                    null
            );
            presentations.add(presentation);
        }
        return presentations;
    }

    @Override
    public Object apply(Object input) {
        return apply((List) input);
    }
}
