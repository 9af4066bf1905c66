package pl.welratec.lineapp.navigation.screens;

import h.e.b.j_2;
import h.t;

import java.util.List;

public final class ScreensBuilderKt {
    /**
     * The block fills a fresh builder. Screens keep the order they were added.
     */
    public static final List<TopLevelScreen> buildScreens(h.e.a.b_2<? super ScreenListBuilder, t> block) {
        j_2.b(block, "block");
        ScreenListBuilder builder = new ScreenListBuilder();
        block.a(builder);
        return h.a.j_2.h((Iterable) builder);
    }
}
