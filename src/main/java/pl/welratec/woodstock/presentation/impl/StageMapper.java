/*
 * Turns stored MapLayer records into StagePresentation items for the stage filter and serves as
 * the map step of the loader's MapLayer query. It first keeps only layers flagged as stages. It
 * then copies id, image, position and background colour, translates the name with the loader's
 * Language and marks every item unselected.
 */
package pl.welratec.woodstock.presentation.impl;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import app.model.MapLayer;
import app.model.Translation;
import app.language.Language;
import pl.welratec.woodstock.presentation.model.StagePresentation;

final class StageMapper<T, R> implements Function {

    final PresentationLoader presenter;

    StageMapper(PresentationLoader presenter) {
        this.presenter = presenter;
    }

    public final List<StagePresentation> apply(List<MapLayer> maps) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(maps, "list");

        // only layers marked as stages are presented
        ArrayList<MapLayer> stageLayers = new ArrayList<>();
        for (MapLayer layer : maps) {
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layer, "it");
            // isStage returns a boxed Boolean; the null check throws before the if unboxes it.
            Boolean stage = layer.isStage();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(stage, "it.isStage");
            if (stage) {
                stageLayers.add(layer);
            }
        }

        // Sized from the filtered list. For example, three layers of which two are stages give
        // capacity two and two output items, in input order.
        ArrayList<StagePresentation> presentations = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(stageLayers, 10));
        for (MapLayer layer : stageLayers) {
            String id = layer.getId();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object) id, "it.id");
            Language language = PresentationLoader.getLanguage(presenter);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layer, "it");
            Translation name = layer.getName();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(name, "it.name");
            String translatedName = language.translate(name);
            // With 32 as mask the passed false is ignored and the item starts unselected; the
            // background colour is passed through unchecked and may be null.
            StagePresentation presentation = new StagePresentation(
                    id,
                    translatedName,
                    layer.getImage(),
                    layer.getPosition(),
                    layer.realmGet$backgroundColor(),
                    false,
                    32,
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
