/*
 * Handles a tap on a genre card. It flips the genre's selected flag, shows or hides the checked
 * overlay to match, and reports the id through the adapter's listener.
 */
package pl.welratec.woodstock.filter.binding.adapter;

import android.view.View;

import pl.welratec.woodstock.presentation.model.GenrePresentation;

final class GenreClickListener implements View.OnClickListener {
    final GenreAdapter adapter;
    final GenrePresentation genre;
    final GenreAdapter.GenreViewHolder holder;

    GenreClickListener(GenreAdapter genreAdapter, GenrePresentation genrePresentation, GenreAdapter.GenreViewHolder genreViewHolder) {
        this.adapter = genreAdapter;
        this.genre = genrePresentation;
        this.holder = genreViewHolder;
    }

    @Override
    public final void onClick(View view) {
        // The flag is flipped first, so the check below reads the new state. A genre that was
        // unselected therefore takes the first branch.
        this.genre.setSelected(!this.genre.isSelected());
        if (this.genre.isSelected()) {
            GenreAdapter.showChecked(this.adapter, this.holder);
            GenreAdapter.getListener(this.adapter).onGenreSelected(this.genre.getId());
            return;
        }
        GenreAdapter.hideChecked(this.adapter, this.holder);
        GenreAdapter.getListener(this.adapter).onGenreDeselected(this.genre.getId());
    }
}
