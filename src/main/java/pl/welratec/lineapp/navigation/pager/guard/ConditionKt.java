package pl.welratec.lineapp.navigation.pager.guard;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ConditionKt {
    /**
     * The block runs only when the condition compares equal to true. Callers may pass null.
     */
    public static final void runIfTrue(Boolean $this$runIfTrue, h.e.a.a_2<Unit> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        if (Intrinsics.areEqual($this$runIfTrue, true)) {
            block.b();
        }

    }
}
