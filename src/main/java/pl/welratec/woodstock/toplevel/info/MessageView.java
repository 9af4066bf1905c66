package pl.welratec.woodstock.toplevel.info;

/**
 * Message contract: a stop callback and showing one text message.
 */
public interface MessageView {
    void stop();

    void showMessage(String message);
}
