/*
 * Condition for the top level screen that is always true, shared through the INSTANCE singleton.
 */
package pl.welratec.woodstock.routing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TopLevelCondition extends Lambda implements Function0 {
    public static final TopLevelCondition INSTANCE = new TopLevelCondition();
    
    TopLevelCondition() {
        super(0);
    }
    @Override
    public Object invoke() {
		return Boolean.valueOf(check());
	}

	public final boolean check() {
		// Reads no state, so the result never changes between calls.
		return true;
	}
}
