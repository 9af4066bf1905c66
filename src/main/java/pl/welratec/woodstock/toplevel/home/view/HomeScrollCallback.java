package pl.welratec.woodstock.toplevel.home.view;

import pl.welratec.woodstock.core.view.EmptyCallbackAdapter;

class HomeScrollCallback extends EmptyCallbackAdapter {
    final HomeFragment fragment;

    HomeScrollCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollChanged(int dy, boolean firstScroll, boolean dragging) {
        // Scales the scroll offset to a 0-255 alpha across the flexible space height
        int alpha = (int) (dy * ((float) 255 / fragment.flexibleSpaceHeight));
        // Example: dy 150 with a flexible space height of 300 gives alpha 127. Nothing clamps the
        // value, so dy past the height gives more than 255.
        fragment.updateToolbarSpace(alpha);
        fragment.updateScalableLogo(alpha);
    }
}
