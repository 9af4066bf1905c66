/*
 * Sends a click on the favourite icon button to EntertainmentCard.onAddToFavoritesClick, the same
 * method the add-to-favorites button uses, with ButterKnife's debouncing dropping quick repeat
 * taps.
 */
package pl.welratec.woodstock.toplevel.home.view.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FavoriteButtonClickListener extends DebouncingOnClickListener {
    final EntertainmentCard_ViewBinding binding;
    final EntertainmentCard card;

    FavoriteButtonClickListener(EntertainmentCard_ViewBinding binding, EntertainmentCard card) {
        this.binding = binding;
        this.card = card;
    }

    @Override
    public void doClick(View p0) {
        card.onAddToFavoritesClick();
    }
}
