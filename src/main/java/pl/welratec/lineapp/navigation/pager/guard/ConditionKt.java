package pl.welratec.lineapp.navigation.pager.guard;

import kotlin.jvm.internal.Intrinsics;
import h.t;

public final class ConditionKt {
    /**
     * The block runs only when the condition compares equal to true. Callers may pass null.
     */
    public static final void runIfTrue(Boolean $this$runIfTrue, h.e.a.a_2<t> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        if (Intrinsics.areEqual($this$runIfTrue, true)) {
            block.b();
        }

    }
}
