/*
 * Sends a click on the add-to-favorites button to EntertainmentCard.onAddToFavoritesClick through
 * ButterKnife's DebouncingOnClickListener, which skips a repeat click that arrives before its
 * posted re-enable runs on the main thread.
 */
package pl.welratec.woodstock.toplevel.home.view.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddToFavoritesClickListener extends DebouncingOnClickListener {
    final EntertainmentCard_ViewBinding binding;
    final EntertainmentCard card;

    AddToFavoritesClickListener(EntertainmentCard_ViewBinding binding, EntertainmentCard card) {
        this.binding = binding;
        this.card = card;
    }

    @Override
    public void doClick(View p0) {
        card.onAddToFavoritesClick();
    }
}
