package pl.welratec.woodstock.toplevel.info;

/**
 * Message contract: a start callback and showing one text message.
 */
public interface MessageView {
    void onStart();

    void showMessage(String message);
}
