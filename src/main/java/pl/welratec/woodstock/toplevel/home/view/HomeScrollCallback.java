/*
 * Passes each scroll change to the home fragment, calling updateToolbarSpace and then
 * updateScalableLogo with the same dy; the firstScroll and dragging flags are ignored.
 */
package pl.welratec.woodstock.toplevel.home.view;

import pl.welratec.woodstock.core.view.EmptyCallbackAdapter;

class HomeScrollCallback extends EmptyCallbackAdapter {
    final HomeFragment fragment;

    HomeScrollCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollChanged(int dy, boolean firstScroll, boolean dragging) {
        fragment.updateToolbarSpace(dy);
        fragment.updateScalableLogo(dy);
    }
}
