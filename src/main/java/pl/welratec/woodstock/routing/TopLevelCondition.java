package pl.welratec.woodstock.routing;

import h.e.a.a_2;
import kotlin.jvm.internal.Lambda;

final class TopLevelCondition extends Lambda implements a_2 {
    public static final TopLevelCondition INSTANCE = new TopLevelCondition();
    
    TopLevelCondition() {
        super(0);
    }
    @Override
    public Object b() {
		return Boolean.valueOf(check());
	}

	public final boolean check() {
		return true;
	}
}
