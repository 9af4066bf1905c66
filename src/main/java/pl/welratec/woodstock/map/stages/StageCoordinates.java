/*
 * Flattens stored layers into map points: it drops non-stage layers, expands each stage layer into
 * its spots, and converts each spot coordinate to LatLng. Order is preserved. For example, one
 * stage layer with spots of 3 and 2 coordinates yields 5 points.
 */
package pl.welratec.woodstock.map.stages;

import com.annimon.stream.function.Function;
import com.annimon.stream.Stream;

import com.google.android.gms.maps.model.LatLng;


import java.util.List;

import app.model.Area;
import app.model.MapLayer;

class StageCoordinates implements io.reactivex.functions.Function<List<MapLayer>, List<LatLng>> {
   final RouteBoundsProvider boundsProvider;

   StageCoordinates(RouteBoundsProvider provider) {
      this.boundsProvider = provider;
   }

   @Override
   public List<LatLng> apply(List<MapLayer> t) {
       return Stream.of(t)
               .filter(new IsStageFilter(this))
               .flatMap((Function<MapLayer, Stream<Area>>) layer -> Stream.of(layer.getSpots()).map(PassThroughFunction.INSTANCE))
               .flatMap((Function<Area, Stream<LatLng>>) area -> Stream.of(area.getCoordinates()).map(coordinates -> boundsProvider.toLatLng(coordinates)))
               .toList();
   }
}
