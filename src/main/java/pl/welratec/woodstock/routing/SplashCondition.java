package pl.welratec.woodstock.routing;

import h.e.a.a_2;
import kotlin.jvm.internal.Lambda;

final class SplashCondition extends Lambda implements a_2 {
    public static final SplashCondition INSTANCE = new SplashCondition();
    
    SplashCondition() {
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
