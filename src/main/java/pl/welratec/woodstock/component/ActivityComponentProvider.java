/*
 * Implemented by activities so that ActivityComponents can fetch their ActivityComponent through a
 * cast.
 */
package pl.welratec.woodstock.component;

public interface ActivityComponentProvider {

  ActivityComponent getComponent();
}
