/*
 * Turns a long press on the logo view into a call to HomeFragment.onLongWelratecLogoClick, whose
 * boolean result tells Android whether the long click was consumed.
 */
package pl.welratec.woodstock.toplevel.home.view;

import android.view.View;

class LogoLongClickListener implements View.OnLongClickListener {
    final HomeFragment_ViewBinding binding;
    final HomeFragment fragment;

    LogoLongClickListener(HomeFragment_ViewBinding binding, HomeFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public boolean onLongClick(View p0) {
        return fragment.onLongWelratecLogoClick();
    }
}
