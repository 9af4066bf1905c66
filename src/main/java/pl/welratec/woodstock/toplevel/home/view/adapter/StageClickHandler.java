/*
 * Click listener for one stage row that passes the place id captured at bind time to the adapter's
 * OnStageClickListener, ignoring which view was clicked.
 */
package pl.welratec.woodstock.toplevel.home.view.adapter;

import android.view.View;

final class StageClickHandler implements View.OnClickListener {
    StageClickHandler(StageAdapter.OnStageClickListener listener, String placeId) {
        this.listener = listener;
        this.placeId = placeId;
    }

    @Override
    public final void onClick(View it) {
        this.listener.onStageClick(this.placeId);
    }

    final StageAdapter.OnStageClickListener listener;
    final String placeId;
}
