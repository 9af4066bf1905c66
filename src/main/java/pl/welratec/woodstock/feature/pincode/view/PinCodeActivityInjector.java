/*
 * Assigns the presenter and the settings store to a PinCodeActivity's public fields. injectMembers
 * leaves the instance unchanged, so the two fields are filled only when a caller invokes the
 * static methods.
 */
package pl.welratec.woodstock.feature.pincode.view;

import app.settings.store.AppSettings;
import dagger.MembersInjector;
import pl.welratec.woodstock.pincode.presenter.PinCodePresenter;

public final class PinCodeActivityInjector implements MembersInjector<PinCodeActivity> {

    @Override
    public void injectMembers(final PinCodeActivity instance) {
        // Members are set through the static inject methods.
    }

    public static void injectPresenter(final PinCodeActivity instance, final PinCodePresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectPreferences(final PinCodeActivity instance, final AppSettings preferences) {
        instance.preferences = preferences;
    }
}
