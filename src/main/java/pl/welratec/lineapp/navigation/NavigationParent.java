/*
 * Marker subtype of NavigationCallbacks that BaseNavigationFragment looks for among its ancestor
 * fragments.
 */
package pl.welratec.lineapp.navigation;

public interface NavigationParent extends NavigationCallbacks {
}
