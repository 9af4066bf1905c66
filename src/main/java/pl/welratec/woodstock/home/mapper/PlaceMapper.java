/*
 * Maps a MapLayer to a PlacePresentation with its id, translated name, image, position and
 * background color.
 */
package pl.welratec.woodstock.home.mapper;

import app.language.Language;
import app.model.MapLayer;
import app.model.Translation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import pl.welratec.woodstock.events.model.PlacePresentation;

final class PlaceMapper extends Lambda<PlacePresentation> implements Function1<MapLayer, PlacePresentation> {
    final ArtistPresentationProvider owner;

    PlaceMapper(ArtistPresentationProvider owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final PlacePresentation invoke(MapLayer place) {
        // Id and name must be non-null or the check throws, while position and background color
        // are passed through unchecked.
        Intrinsics.checkParameterIsNotNull(place, "place");
        String id = place.getId();
        Intrinsics.checkExpressionValueIsNotNull(id, "place.id");
        Language language = ArtistPresentationProvider.getLanguage(this.owner);
        Translation placeName = place.getName();
        Intrinsics.checkExpressionValueIsNotNull(placeName, "place.name");
        String name = language.translate(placeName);
        String image = place.getImage();
        // A layer without an image gets an empty string, so the presentation never holds a null
        // image.
        if (image == null) {
            image = "";
        }
        return new PlacePresentation(id, name, image, place.getPosition(), place.getBackgroundColor());
    }
}
