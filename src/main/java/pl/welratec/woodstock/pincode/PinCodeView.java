/*
 * Display callbacks that the PIN entry presenter drives: clearing, progress as entered and total
 * length, configuration and sections, and success.
 */
package pl.welratec.woodstock.pincode;

import pl.welratec.woodstock.config.SectionsConfig;
import pl.welratec.woodstock.config.UiConfig;

public interface PinCodeView {

    void clear();

    void showSections(SectionsConfig sectionsConfig);

    void showUiConfig(UiConfig uiConfig);

    void showEnteredLength(int enteredLength);

    void showTotalLength(int totalLength);

    void showSuccess();
}
