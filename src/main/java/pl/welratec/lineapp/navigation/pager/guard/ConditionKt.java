/*
 * Runs a block only when the Boolean is true; false and null both skip it, so callers can pass
 * nullable results directly.
 */
package pl.welratec.lineapp.navigation.pager.guard;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ConditionKt {
    public static final void runIfTrue(Boolean $this$runIfTrue, kotlin.jvm.functions.Function0<Unit> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        if (Intrinsics.areEqual($this$runIfTrue, true)) {
            block.invoke();
        }

    }
}
