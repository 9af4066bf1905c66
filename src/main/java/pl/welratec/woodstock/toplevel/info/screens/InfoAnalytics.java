/*
 * Records view, press and dismiss events, each tagged with a screen name.
 */
package pl.welratec.woodstock.toplevel.info.screens;

public interface InfoAnalytics {

    void trackView(String screen);

    void trackPress(String screen);

    void trackDismiss(String screen);
}
