package pl.welratec.lineapp.navigation.pager.guard;

import h.e.b.j_2;
import h.t;

public final class ConditionKt {
    /**
     * The block runs only when the condition compares equal to true. Callers may pass null.
     */
    public static final void runIfTrue(Boolean $this$runIfTrue, h.e.a.a_2<t> block) {
        j_2.b(block, "block");
        if (j_2.a($this$runIfTrue, true)) {
            block.b();
        }

    }
}
