/*
 * Click listener for one genre row that passes the genre id captured at bind time to the adapter's
 * OnGenreClickListener, ignoring which view was clicked.
 */
package pl.welratec.woodstock.toplevel.home.view.adapter;

import android.view.View;

final class GenreClickHandler implements View.OnClickListener {
    GenreClickHandler(GenreAdapter.OnGenreClickListener listener, String genreId) {
        this.listener = listener;
        this.genreId = genreId;
    }

    @Override
    public final void onClick(View it) {
        this.listener.onGenreClick(this.genreId);
    }

    final GenreAdapter.OnGenreClickListener listener;
    final String genreId;
}
