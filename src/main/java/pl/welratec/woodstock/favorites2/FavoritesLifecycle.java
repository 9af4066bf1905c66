/*
 * Empty interface that FavoritesPresenter implements; it declares no methods.
 */
package pl.welratec.woodstock.favorites2;

public interface FavoritesLifecycle {

}
