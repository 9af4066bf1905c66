package pl.welratec.woodstock.map.stages;

import c.a.a.a.c_2;

import app.model.Area;

/**
 * Maps an area to itself; the single shared INSTANCE is enough because it holds no state.
 */
public final class PassThroughFunction implements c_2<Area, Area> {
   public static final PassThroughFunction INSTANCE = new PassThroughFunction();

   private PassThroughFunction() {
   }

   @Override
   public final Area apply(Area a) {
      return a;
   }
}
