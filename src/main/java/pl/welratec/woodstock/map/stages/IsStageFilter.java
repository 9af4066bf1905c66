package pl.welratec.woodstock.map.stages;

import c.a.a.a.e_2;

import app.model.MapLayer;

/**
 * Accepts a layer only when the layer reports itself as a stage.
 */
class IsStageFilter implements e_2<MapLayer> {
   final StageCoordinates owner;

   IsStageFilter(StageCoordinates stageCoordinates) {
      this.owner = stageCoordinates;
   }

   @Override
   public boolean test(MapLayer layer) {
      return layer.isStage();
   }
}
