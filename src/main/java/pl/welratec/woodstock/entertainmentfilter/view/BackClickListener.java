/*
 * Click listener for the header's back button that calls navigateBack on the fragment given at
 * construction; the clicked view is ignored.
 */
package pl.welratec.woodstock.entertainmentfilter.view;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
    final EntertainmentFilterFragment fragment;

    BackClickListener(EntertainmentFilterFragment entertainmentFilterFragment) {
        this.fragment = entertainmentFilterFragment;
    }

    @Override
    public final void onClick(View it) {
        this.fragment.navigateBack();
    }
}
