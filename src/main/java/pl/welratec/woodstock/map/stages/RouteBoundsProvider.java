/*
 * Computes camera bounds from the stored map layers. It takes the first emission of the store's
 * MapLayer change stream, extracts every coordinate of the stage layers through StageCoordinates,
 * and passes them to MapMarkers.boundsOf. Each subscription reads the store again.
 */
package pl.welratec.woodstock.map.stages;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import io.reactivex.Single;

import java.util.ArrayList;

import app.database.model.DataStore;
import app.model.Coordinates;
import app.model.MapLayer;

import pl.welratec.woodstock.map.presenter.contract.BoundsSource;
import pl.welratec.woodstock.screen.MapMarkers;

public class RouteBoundsProvider implements BoundsSource {
   private DataStore dataStore;

   public RouteBoundsProvider(DataStore store) {
      this.dataStore = store;
   }

   final LatLng toLatLng(Coordinates coordinates) {
      return new LatLng(coordinates.getLatitude(), coordinates.getLongitude());
   }

   @Override
   public Single<LatLngBounds> getBounds() {
      // first() turns the change stream into a Single of its first emission; an empty list is used
      // if the stream completes without emitting.
      return this.dataStore.observeAllChanges(MapLayer.class)
              .first(new ArrayList<>())
              .map(new StageCoordinates(this))
              .map(MapMarkers::boundsOf);
   }
}
