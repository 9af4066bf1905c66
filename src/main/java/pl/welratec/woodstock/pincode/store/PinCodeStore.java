/*
 * Saves and checks the user's PIN through AppSettings, keeping only its hash as a decimal string.
 */
package pl.welratec.woodstock.pincode.store;

import kotlin.jvm.internal.Intrinsics;

import app.settings.store.AppSettings;

public final class PinCodeStore {

    private final AppSettings settings;

    public PinCodeStore(AppSettings settingsPreferences) {
        Intrinsics.checkParameterIsNotNull(settingsPreferences, "settingsPreferences");
        this.settings = settingsPreferences;
    }

    // The pin code is stored as the String hash of the entered value.
    public final boolean isPinIncorrect(String remotePinCode) {
        Intrinsics.checkParameterIsNotNull(remotePinCode, "remotePinCode");
        // Returns true when the stored hash differs from the hash of the given value. Example:
        // "1234" hashes to 1509442, so after savePin("1234") the stored value is "1509442" and
        // isPinIncorrect("1234") returns false.
        return !Intrinsics.areEqual(settings.getPinCodeHash(), String.valueOf(remotePinCode.hashCode()));
    }

    public final void savePin(String pinCode) {
        Intrinsics.checkParameterIsNotNull(pinCode, "pinCode");
        settings.setPinCodeHash(String.valueOf(pinCode.hashCode()));
    }

}
