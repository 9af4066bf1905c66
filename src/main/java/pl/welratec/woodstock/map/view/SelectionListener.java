/*
 * Callbacks for an item being selected and for that selection being dismissed.
 */
package pl.welratec.woodstock.map.view;

public interface SelectionListener {
    void onSelected();

    void onDismissed();
}
