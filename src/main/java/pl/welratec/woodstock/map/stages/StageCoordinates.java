package pl.welratec.woodstock.map.stages;

import c.a.a.a.c_2;
import c.a.a.k_2;

import com.google.android.gms.maps.model.LatLng;

import e.b.d.j_2;

import java.util.List;

import app.model.Area;
import app.model.MapLayer;

/**
 * Turns the full layer list into LatLng points taken from the coordinates of every spot area on
 * stage layers.
 */
class StageCoordinates implements j_2<List<MapLayer>, List<LatLng>> {
   final RouteBoundsProvider boundsProvider;

   StageCoordinates(RouteBoundsProvider provider) {
      this.boundsProvider = provider;
   }

   @Override
   public List<LatLng> apply(List<MapLayer> t) {
       return k_2.a(t)
               .a(new IsStageFilter(this))
               .a((c_2<MapLayer, k_2>) layer -> k_2.a(layer.getSpots()).b(PassThroughFunction.INSTANCE))
               .a((c_2<Area, k_2>) area -> k_2.a(area.getCoordinates()).b(coordinates -> boundsProvider.toLatLng(coordinates)))
               .e();
   }
}
