package pl.welratec.woodstock.core.view;

import c.d.a.a.a.d_2;
import c.d.a.a.a.e_2;

/**
 * Both callbacks do nothing, so subclasses override only the one they need.
 */
public abstract class EmptyCallbackAdapter implements d_2 {
    @Override
    public void a(e_2 data) { }

    @Override
    public void a() { }
}
