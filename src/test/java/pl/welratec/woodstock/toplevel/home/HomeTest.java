/*
 * Opens the Home tab over the festival content stored in Realm and checks several things: which
 * sections show, their first items, the countdown, where posters lead, and how an artist's heart
 * toggles a favourite. Tests that need different content change the Realm data in a transaction
 * before opening Home, so the screen reads the changed rows on its first load. Helpers pick out
 * section views and the first row of a gallery's RecyclerView.
 */
package pl.welratec.woodstock.toplevel.home;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.config.model.AppConfig;
import app.config.model.AppSettings;
import app.data.realm.query.RealmRepository;
import app.language.Language;
import app.preferences.provider.PreferencesProvider;
import io.realm.Realm;
import m.a.a.f.a.storage.RealmProvider;
import pl.welratec.woodstock.AppStart;
import pl.welratec.woodstock.R;
import pl.welratec.woodstock.deeplevel.entertainment.view.EntertainmentFragment;
import pl.welratec.woodstock.events.model.PosterPresentation;
import pl.welratec.woodstock.favorites.AppScreens;
import pl.welratec.woodstock.home.mapper.ArtistPresentationProvider;
import pl.welratec.woodstock.routing.ReferenceRouter;
import pl.welratec.woodstock.support.BaseFragment;
import pl.welratec.woodstock.toplevel.home.view.HomeFragment;
import pl.welratec.woodstock.toplevel.info.view.faqs.FAQLinkDetailsFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Home tab over the bundled festival content (stubs/data/festival.json, imported at first launch). */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private static HomeFragment openHome() throws Exception {
        // Starts the app at the Home tab and returns its HomeFragment.
        return AppScreens.fragment(AppScreens.startAt(AppScreens.HOME), HomeFragment.class);
    }

    /**
     * Runs one write transaction on a Realm instance and closes it in finally, so a change that
     * throws still releases the instance.
     */
    private static void changeContent(Realm.Transaction change) {
        Realm realm = RealmProvider.getRealm();
        try {
            realm.executeTransaction(change);
        } finally {
            realm.close();
        }
    }

    private static int visibility(View home, int id) {
        return home.findViewById(id).getVisibility();
    }

    /**
     * Reads a text from the first laid-out row of the gallery's inner RecyclerView; that row must
     * exist, so the section needs at least one item.
     */
    private static String firstItemText(View home, int galleryId, int textId) {
        RecyclerView list = home.findViewById(galleryId).findViewById(R.id.gallery_recycle_view);
        return ((TextView) list.getChildAt(0).findViewById(textId)).getText().toString();
    }

    @Test
    public void homeShowsEachSectionThatIsOnWithTheFestivalData() throws Exception {
        View home = openHome().getView();

        // Each section is checked under its resource name, so a failure names the section that is
        // hidden.
        for (int id : new int[]{R.id.home_posters_gallery, R.id.artists, R.id.calendar, R.id.home_scheduler_button,
                R.id.stages, R.id.genres, R.id.social_media, R.id.sponsors_view}) {
            assertEquals(home.getResources().getResourceEntryName(id), View.VISIBLE, visibility(home, id));
        }
        // The festival's start (1 August 2025) has passed.
        assertEquals(View.GONE, visibility(home, R.id.countdown));
        assertEquals("North Band", firstItemText(home, R.id.artists, R.id.artist_name));
        // The calendar shows its first day as day.month, "1.08".
        assertEquals("1.08", firstItemText(home, R.id.calendar, R.id.day_number));
        assertEquals("Main Stage", firstItemText(home, R.id.stages, R.id.name));
        assertEquals("Programme", ((TextView) home.findViewById(R.id.home_scheduler_button)).getText().toString());
    }

    @Test
    public void sectionsSwitchedOffStayHidden() throws Exception {
        // Posters, artists and sponsors are turned off in every AppConfig row, so it does not
        // matter which row Home reads.
        changeContent(realm -> {
            for (AppConfig sections : realm.where(AppConfig.class).findAll()) {
                sections.realmSet$mainViewPostersEnabled(false);
                sections.realmSet$mainViewArtistsEnabled(false);
                sections.realmSet$mainViewSponsorsEnabled(false);
            }
        });
        View home = openHome().getView();

        assertEquals(View.GONE, visibility(home, R.id.home_posters_gallery));
        assertEquals(View.GONE, visibility(home, R.id.artists));
        assertEquals(View.GONE, visibility(home, R.id.sponsors_view));
        // The calendar stays visible, which shows that only the switched-off sections hide.
        assertEquals(View.VISIBLE, visibility(home, R.id.calendar));
    }

    @Test
    public void countdownShowsTheTimeLeftToTheStart() throws Exception {
        // The start is now plus 2 days, 5 hours and 30 minutes, so the countdown shows 02 days and
        // 05 hours, zero-padded.
        long start = System.currentTimeMillis() + TimeUnit.DAYS.toMillis(2) + TimeUnit.HOURS.toMillis(5) + TimeUnit.MINUTES.toMillis(30);
        // The start date is stored in seconds, hence the division by 1000.
        changeContent(realm -> realm.where(AppSettings.class).findFirst().setStartDate(start / 1000));
        View home = openHome().getView();

        assertEquals(View.VISIBLE, visibility(home, R.id.countdown));
        assertEquals("02", ((TextView) home.findViewById(R.id.countdown_units_days)).getText().toString());
        assertEquals("05", ((TextView) home.findViewById(R.id.countdown_units_hours)).getText().toString());
    }

    @Test
    public void postersOpenWhatTheyReference() {
        // blockingFirst takes the first presentation the provider emits, with English texts.
        List<PosterPresentation> posters = new ArtistPresentationProvider(RealmRepository.INSTANCE, Language.EN)
                .load().blockingFirst().getPosters();

        // Poster 1 points at info page i1, which is a link; poster 2 at entertainment e1.
        BaseFragment first = ReferenceRouter.resolve(posters.get(0).getReferenceType(), posters.get(0).getReferenceId());
        // resolve maps a poster's reference type and id straight to the fragment that would open,
        // without any screen involved.
        BaseFragment second = ReferenceRouter.resolve(posters.get(1).getReferenceType(), posters.get(1).getReferenceId());
        assertTrue(first instanceof FAQLinkDetailsFragment);
        assertTrue(second instanceof EntertainmentFragment);
        assertEquals("e1", second.getArguments().getString("ENTERTAINMENT_ID"));
    }

    @Test
    public void heartTogglesTheFavouriteAndSaysHowItStands() throws Exception {
        HomeFragment fragment = openHome();
        RecyclerView artists = fragment.getView().findViewById(R.id.artists).findViewById(R.id.gallery_recycle_view);
        View heart = artists.getChildAt(0).findViewById(R.id.artist_favourite);
        Application app = RuntimeEnvironment.getApplication();

        heart.performClick();
        // Idling the main looper lets the snackbar appear before its text is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Favourites are keyed as the entertainment id and the session id joined by a colon.
        assertTrue(PreferencesProvider.getFavoritePreferences(app).isFavorite("e1:s1"));
        TextView snackbar = fragment.requireActivity().findViewById(com.google.android.material.R.id.snackbar_text);
        // The set has already ended, so the snackbar shows the event-ended message.
        assertEquals(app.getString(R.string.event_ended_alert), snackbar.getText().toString());
        AppStart.settle(fragment.requireActivity());
        // The heart's tag carries its state: TRUE once favoured, FALSE after the second tap.
        assertEquals(Boolean.TRUE, heart.getTag());

        heart.performClick();
        AppStart.settle(fragment.requireActivity());
        assertFalse(PreferencesProvider.getFavoritePreferences(app).isFavorite("e1:s1"));
        assertEquals(Boolean.FALSE, heart.getTag());
    }
}
