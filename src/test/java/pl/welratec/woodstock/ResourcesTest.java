package pl.welratec.woodstock;

import android.view.ContextThemeWrapper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.design.R;
import pl.welratec.lineapp.design.view.emptystate.EmptyStateView;

import static org.junit.Assert.assertEquals;

/** The built app's manifest, theme and resources load, and the app's own views inflate from them. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void themedViewInflatesItsLayout() {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        EmptyStateView view = new EmptyStateView(context);
        view.setTitle("Nothing here");

        assertEquals("Nothing here", ((TextView) view.findViewById(R.id.empty_state_text)).getText().toString());
    }
}
