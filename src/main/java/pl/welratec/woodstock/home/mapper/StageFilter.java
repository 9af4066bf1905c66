/*
 * Shared predicate that keeps map layers whose isStage value is true.
 */
package pl.welratec.woodstock.home.mapper;

import app.model.MapLayer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class StageFilter extends Lambda<Boolean> implements Function1<MapLayer, Boolean> {
    public static final StageFilter instance = new StageFilter();

    StageFilter() {
        super(1);
    }

    @Override
    public final Boolean invoke(MapLayer it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // isStage returns a boxed Boolean; a null value fails the check instead of being treated
        // as false.
        Boolean isStage = it.isStage();
        Intrinsics.checkExpressionValueIsNotNull(isStage, "it.isStage");
        return isStage;
    }
}
