/*
 * Moves from the current activity to the next flow step whose condition holds. Subclasses supply
 * the ordered steps through getScreens. navigate finds the current activity's class in that list,
 * skips every entry up to and including it, takes the first remaining step whose filter returns
 * true, starts it with a fade, and finishes the current activity.
 */
package pl.welratec.lineapp.navigation.flow;

import android.app.Activity;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.NoSuchElementException;

public abstract class FlowNavigator {

    private final Activity activity;

    public FlowNavigator(Activity currentScreen) {
        Intrinsics.checkNotNullParameter(currentScreen, "currentScreen");

        this.activity = currentScreen;
    }

    /**
     * Navigates to the first screen after the current one whose filter returns true.
     */
    public final void navigate() {
        openScreen(activity, findFirstMatchingScreen().getScreenClass());
    }

    private final void openScreen(Activity activity, Class<?> screenClass) {
        activity.startActivity(new Intent(activity, screenClass));
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        activity.finish();
    }

    private final FlowScreen findFirstMatchingScreen() {
        for (FlowScreen screen : getRemainingScreens()) {
            if (screen.getFilter().invoke()) {
                return screen;
            }
        }
        // Reached when no remaining step matches, including when the current activity is the last
        // step.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    private final int findCurrentIndex() {
        int index = 0;
        for (FlowScreen screen : getScreens()) {
            if (Intrinsics.areEqual(screen.getScreenClass(), activity.getClass())) {
                return index;
            }
            index++;
        }
        return -1;
    }

    private final List<FlowScreen> getRemainingScreens() {
        // With index -1 nothing is dropped and the search starts at the first step; with index 2,
        // three entries are dropped.
        return kotlin.collections.CollectionsKt.drop(getScreens(), findCurrentIndex() + 1);
    }


    public abstract List<FlowScreen> getScreens();
}
