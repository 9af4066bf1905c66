/*
 * Callbacks for an info screen: release, FAQ loading, dismiss and press.
 */
package pl.welratec.woodstock.toplevel.info.screens;

public interface InfoScreenListener {

    void release();

    void loadFaq(String faqId);

    void onDismiss();

    void onPress();
}
