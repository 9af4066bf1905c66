/*
 * Drives the onboarding screen under Robolectric: it builds the activity, lets the app settle,
 * taps buttons on whichever card is on top of the card stack and checks which card comes next. The
 * top card is found by walking the window's view tree for the first CardStack and taking its last
 * child.
 */
package pl.welratec.woodstock.feature.onboarding.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pl.welratec.woodstock.AppStart;
import pl.welratec.woodstock.R;
import pl.welratec.woodstock.core.view.CardStack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    @Test
    public void skipPassesTheLocationCardWithoutAsking() throws Exception {
        // Each settle after a tap lets queued work finish before the top card is read again.
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        AppStart.settle(onboarding);
        topCard(onboarding).findViewById(R.id.onboarding_confirm_button).performClick();
        AppStart.settle(onboarding);

        // The skip must leave settle with nothing to return, and the third card's title must then
        // be on top.
        topCard(onboarding).findViewById(R.id.onboarding_skip_button).performClick();
        assertNull(AppStart.settle(onboarding));
        assertEquals(onboarding.getString(R.string.onboarding_card_3_title),
                ((TextView) topCard(onboarding).findViewById(R.id.onboarding_message)).getText().toString());
    }

    /** The card on top of the onboarding stack. */
    public static View topCard(Activity activity) {
        CardStack stack = find(activity.getWindow().getDecorView());
        // The last child is the top card, since a ViewGroup draws later children above earlier
        // ones.
        return stack.getChildAt(stack.getChildCount() - 1);
    }

    /**
     * Depth-first search in child order that checks the view itself first and returns the first
     * CardStack met, or null when the subtree holds none.
     */
    private static CardStack find(View view) {
        if (view instanceof CardStack) {
            return (CardStack) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                CardStack found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
