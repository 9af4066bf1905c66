/*
 * Single-method contract for anything that reloads its content on request.
 */
package pl.welratec.woodstock.map.view;

public interface Refreshable {
    void refresh();
}
