/*
 * Contract for fragments in the navigation tree: calls that go upward and notifications about
 * visibility and results.
 */
package pl.welratec.lineapp.navigation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public interface NavigationCallbacks {
    void dispatchResult(Bundle result);
    void addFragment(Fragment fragment);
    void onResult(Bundle result);
    void navigateBack();
    void onShown();
    void onHidden();
}
