package pl.welratec.woodstock.tracking;

/**
 * A contract for a tracker with two calls, start and stop.
 */
public interface Tracker {
   void start();

   void stop();
}
