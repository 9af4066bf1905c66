/*
 * Keeps only map layers whose isStage() is true, so StageCoordinates ignores every non-stage
 * layer.
 */
package pl.welratec.woodstock.map.stages;

import com.annimon.stream.function.Predicate;

import app.model.MapLayer;

class IsStageFilter implements Predicate<MapLayer> {
   final StageCoordinates owner;

   IsStageFilter(StageCoordinates stageCoordinates) {
      this.owner = stageCoordinates;
   }

   @Override
   public boolean test(MapLayer layer) {
      return layer.isStage();
   }
}
