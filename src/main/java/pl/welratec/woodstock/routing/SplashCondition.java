package pl.welratec.woodstock.routing;

import h.e.a.a_2;
import h.e.b.k_2;

final class SplashCondition extends k_2 implements a_2 {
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
