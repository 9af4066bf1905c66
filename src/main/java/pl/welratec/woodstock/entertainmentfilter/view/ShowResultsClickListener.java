/*
 * Click listener for the results button. It sends the fragment's arguments Bundle, which holds the
 * selection as kept by SearchFilterBundles, through dispatchResult. When the fragment has no
 * arguments, it navigates back instead.
 */
package pl.welratec.woodstock.entertainmentfilter.view;

import android.os.Bundle;
import android.view.View;

final class ShowResultsClickListener implements View.OnClickListener {
    final EntertainmentFilterFragment fragment;

    ShowResultsClickListener(EntertainmentFilterFragment entertainmentFilterFragment) {
        this.fragment = entertainmentFilterFragment;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle = this.fragment.getArguments();
        if (bundle != null) {
            this.fragment.dispatchResult(bundle);
        } else {
            this.fragment.navigateBack();
        }
    }
}
