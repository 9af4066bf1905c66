package pl.welratec.woodstock.config;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The config a restored activity rebuilds its component from survives the parcel unchanged. */
@RunWith(RobolectricTestRunner.class)
public class SectionsConfigParcelTest {

    @Test
    public void sectionsAndThemeSurviveParcel() {
        // Each section alternates on/off and is named after its position in toSection's order.
        SectionsConfig config = new SectionsConfig(true, "alerts", false, "faq", true, "tent", false, "infoFood",
                true, "artists", false, "calendar", true, "countdown", false, "dontMiss", true, "scheduler", false,
                "genres", true, "stages", false, "posters", true, "social", false, "sponsors", true, "news", false,
                "onboarding", true, "pin", "1234", false, "settings", true, "shop", false, "shopPosters", true,
                "shopProducts", false, "splashSponsors", true, "food");
        SectionsConfig restored = parcel(config, SectionsConfig.CREATOR);

        assertTrue(restored.isPinEnabled());
        assertEquals("1234", restored.getPinCode());
        assertFalse(restored.hasOnboarding());
        assertTrue(restored.isFoodEnabled());
        assertEquals("food", restored.getFoodTitle());
        assertEquals("stages", restored.getStagesTitle());
        assertFalse(restored.isSplashSponsorsEnabled());

        UiConfig theme = parcel(new UiConfig(1, 2, 3, 4, 5, 6, 7, 8L, "52.1", "21.0"), UiConfig.CREATOR);
        assertEquals(7, theme.getLabelTextColor());
        assertEquals(8L, theme.getCountdownTime());
        assertEquals("21.0", theme.getShopLongitude());
    }

    private static <T extends android.os.Parcelable> T parcel(T value, android.os.Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return creator.createFromParcel(parcel);
    }
}
