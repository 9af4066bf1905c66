/*
 * A stateless identity function on Area, shared as a single instance; it returns its argument
 * unchanged.
 */
package pl.welratec.woodstock.map.stages;

import com.annimon.stream.function.Function;

import app.model.Area;

public final class PassThroughFunction implements Function<Area, Area> {
   public static final PassThroughFunction INSTANCE = new PassThroughFunction();

   private PassThroughFunction() {
   }

   @Override
   public final Area apply(Area a) {
      return a;
   }
}
