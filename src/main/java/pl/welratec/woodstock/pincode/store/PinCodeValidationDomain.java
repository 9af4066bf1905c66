/*
 * Tracks the PIN digits typed so far against the expected PIN from the sections config. The
 * presenter appends, removes and resets the input and reads whether it is complete.
 */
package pl.welratec.woodstock.pincode.store;

import kotlin.jvm.internal.Intrinsics;

import pl.welratec.woodstock.config.SectionsConfig;

public final class PinCodeValidationDomain {

    private final String expectedPin;
    private String input;

    public PinCodeValidationDomain(SectionsConfig sectionsConfig) {
        Intrinsics.checkParameterIsNotNull(sectionsConfig, "sectionsConfig");
        this.expectedPin = sectionsConfig.getPinCode();
        this.input = "";
    }

    public final void reset() {
        input = "";
    }

    public final void append(char digit) {
        input += digit;
    }

    public final void removeLast() {
        // Does nothing on empty input.
        if (!input.isEmpty()) {
            input = input.substring(0, input.length() - 1);
        }
    }

    public final String getInput() {
        return input;
    }

    public final int getLength() {
        return input.length();
    }

    public final boolean isComplete() {
        // True only on an exact match, so a wrong input of the right length is neither complete
        // nor incomplete.
        return Intrinsics.areEqual(expectedPin, input);
    }

    public final boolean isIncomplete() {
        // Compares lengths only, never content.
        return expectedPin.length() > input.length();
    }
}
