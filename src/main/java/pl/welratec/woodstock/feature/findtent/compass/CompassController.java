package pl.welratec.woodstock.feature.findtent.compass;

/**
 * A compass that reports to its listener between start() and stop().
 */
public interface CompassController {

    void start();

    void stop();

    void setListener(CompassListener listener);
}
