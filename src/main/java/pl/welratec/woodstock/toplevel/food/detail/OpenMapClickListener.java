/*
 * Builds a navigation intent from the seller's coordinates and starts it through IntentStarter. A
 * fragment that isn't added starts nothing.
 */
package pl.welratec.woodstock.toplevel.food.detail;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import pl.welratec.woodstock.config.ShopPresentation;
import pl.welratec.woodstock.screen.IntentStarter;

/**
 * A tap on the small map starts walking navigation to the seller in the maps app.
 */
final class OpenMapClickListener implements View.OnClickListener {
    final ShopDetailInfoFragment fragment;
    final ShopPresentation.Seller seller;

    OpenMapClickListener(ShopDetailInfoFragment fragment, ShopPresentation.Seller seller) {
        this.fragment = fragment;
        this.seller = seller;
    }

    @Override
    public final void onClick(View view) {
        // The URI joins latitude, a comma, longitude and "&mode=w"; for example, 52.1 and 21.0
        // give google.navigation:q=52.1,21.0&mode=w.
        Uri placeUri = Uri.parse("google.navigation:q=" + this.seller.getLatitude() + "," + this.seller.getLongitude() + "&mode=w");
        IntentStarter.startSafely(this.fragment, new Intent(Intent.ACTION_VIEW, placeUri));
    }
}
