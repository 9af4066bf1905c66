package pl.welratec.woodstock.toplevel.food.detail;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;

import pl.welratec.woodstock.config.ShopPresentation;

/**
 * Centres the info page's small map on the seller; the seller's icon is drawn over the map's
 * centre by the layout.
 */
final class MapReadyCallback implements OnMapReadyCallback {
    private static final float SELLER_ZOOM = 16.0F;

    final ShopPresentation.Seller seller;

    MapReadyCallback(ShopPresentation.Seller seller) {
        this.seller = seller;
    }

    @Override
    public void onMapReady(GoogleMap map) {
        LatLng position = new LatLng(this.seller.getLatitude(), this.seller.getLongitude());
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(position, SELLER_ZOOM));
    }
}
