/*
 * Maps a Banner to a PosterPresentation. It translates the banner's image through the owner's
 * Language, so each language can show a different picture, and asks the owner for the reference
 * type.
 */
package pl.welratec.woodstock.home.mapper;

import java.util.List;

import app.language.Language;
import app.model.Banner;
import app.model.Translation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import pl.welratec.woodstock.events.model.PosterPresentation;

 final class PosterMapper extends Lambda<PosterPresentation> implements Function1<Banner, PosterPresentation> {
    final ArtistPresentationProvider owner;
    /**
     * Entertainment list captured at construction and passed to resolveReferenceType for every
     * banner.
     */
    final List entertainments;

    PosterMapper(ArtistPresentationProvider owner, List entertainments) {
        super(1);
        this.owner = owner;
        this.entertainments = entertainments;
    }

    @Override
    public final PosterPresentation invoke(Banner poster) {
        Intrinsics.checkParameterIsNotNull(poster, "poster");
        String id = poster.getId();
        Language language = ArtistPresentationProvider.getLanguage(this.owner);
        Translation posterImage = poster.getImage();
        Intrinsics.checkExpressionValueIsNotNull(posterImage, "poster.image");
        String image = language.translate(posterImage);
        String resolveReferenceType = ArtistPresentationProvider.resolveReferenceType(this.owner, poster, this.entertainments);
        // The reference id is copied as is, without a null check, unlike the image.
        String referenceId = poster.getReferenceId();
        // Position is passed unchanged, keeping the banner's own ordering value.
        return new PosterPresentation(id, image, resolveReferenceType, referenceId, poster.getPosition());
    }
}
