/*
 * Runs the block on a new ScreenListBuilder and returns a separate list copy, so later changes to
 * the builder do not affect the result.
 */
package pl.welratec.lineapp.navigation.screens;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.List;

public final class ScreensBuilderKt {
    public static final List<TopLevelScreen> buildScreens(kotlin.jvm.functions.Function1<? super ScreenListBuilder, ?> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        ScreenListBuilder builder = new ScreenListBuilder();
        block.invoke(builder);
        return kotlin.collections.CollectionsKt.toList((Iterable) builder);
    }
}
