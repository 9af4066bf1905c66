/*
 * Home screen fragment that serves as the view for a HomeInteractor presenter. onViewCreated
 * injects, binds the views, colors the toolbar, sets up the collapsing header and then attaches
 * the presenter, whose show calls fill the sections. Each section method checks its flag in
 * SectionsConfig and does nothing when the flag is off. Clicks from adapters, cards, posters and
 * buttons either open a child fragment through addFragment or are passed back to the presenter.
 * Scroll offsets drive updateToolbarSpace and updateScalableLogo, which fade the header, shrink
 * and move the logo, and raise the toolbar's elevation.
 */
package pl.welratec.woodstock.toplevel.home.view;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ImageViewCompat;

import androidx.core.view.ViewCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import kotlin.Unit;

import java.util.List;

import pl.welratec.lineapp.design.view.gallery.GalleryView;
import pl.welratec.lineapp.navigation.NavigationFragment;
import pl.welratec.woodstock.component.FragmentComponentResolver;
import pl.welratec.woodstock.core.view.CardsStackView;
import pl.welratec.woodstock.core.view.CountdownView;
import pl.welratec.woodstock.core.view.CustomObservableScrollView;
import pl.welratec.woodstock.core.view.PostersView;
import pl.welratec.woodstock.core.view.SocialMediaViewGroup;
import pl.welratec.woodstock.core.view.SponsorsView;
import pl.welratec.woodstock.core.view.SwipeCard;
import pl.welratec.woodstock.config.Entertainment;
import pl.welratec.woodstock.config.SectionsConfig;
import pl.welratec.woodstock.config.UiConfig;
import pl.welratec.woodstock.favorites.FavoritesReader;
import pl.welratec.woodstock.deeplevel.artistlist.view.ArtistListFragment;
import pl.welratec.woodstock.deeplevel.entertainment.view.EntertainmentFragment;
import pl.welratec.woodstock.deeplevel.entertainmentlist.view.EntertainmentListFragment;
import pl.welratec.woodstock.deeplevel.scheduler.view.SchedulerFragment;
import pl.welratec.woodstock.events.HomeInteractor;
import pl.welratec.woodstock.events.HomeView;
import pl.welratec.woodstock.events.model.ArtistPresentation;
import pl.welratec.woodstock.events.model.DatePresentation;
import pl.welratec.woodstock.events.model.GenrePresentation;
import pl.welratec.woodstock.events.model.PlacePresentation;
import pl.welratec.woodstock.events.model.PosterPresentation;
import pl.welratec.woodstock.events.model.SocialMediaPresentation;
import pl.welratec.woodstock.support.BaseFragment;
import pl.welratec.woodstock.support.ImageRequestFactory;
import pl.welratec.woodstock.routing.ReferenceRouter;
import pl.welratec.woodstock.screen.IntentStarter;
import pl.welratec.woodstock.screen.SnackbarStyler;
import pl.welratec.woodstock.toplevel.home.view.adapter.ArtistsAdapter;
import pl.welratec.woodstock.toplevel.home.view.adapter.EntertainmentCard;
import pl.welratec.woodstock.toplevel.home.view.adapter.GalleryDaysAdapter;
import pl.welratec.woodstock.toplevel.home.view.adapter.GenreAdapter;
import pl.welratec.woodstock.toplevel.home.view.adapter.PosterAdapter;
import pl.welratec.woodstock.toplevel.home.view.adapter.StageAdapter;
import pl.welratec.woodstock.version.AppVersion;

public class HomeFragment extends NavigationFragment implements HomeView, CardsStackView.CardsStackListener,
        CardsStackView.CardsStackRemovedListener, PosterAdapter.OnPosterClickListener,
        EntertainmentCard.FavoriteChangeListener, ArtistsAdapter.ArtistImageClickListener,
        ArtistsAdapter.ArtistFavoriteListener, StageAdapter.OnStageClickListener, GenreAdapter.OnGenreClickListener,
        GalleryDaysAdapter.GalleryDayListener, SwipeCard.OnCardClickListener {
    m.a.a.a.a_2 analytics;

    GalleryView artistsGallery;

    FavoritesReader cardFactory;

    GalleryView calendarGallery;

    ImageView welratecLogo;

    TextView welratecText;

    CountdownView countdown;

    CardsStackView doNotMiss;

    /**
     * Header height in pixels, read from the home_flexible_space_height dimension in
     * setupFlexibleSpace; updateScalableLogo divides by it, so it must be set and nonzero before
     * any scroll update.
     */
    float flexibleSpaceHeight;

    View flexibleToolbarSpace;

    GalleryView genresGallery;

    ImageRequestFactory imageLoader;

    SectionsConfig sectionVisibility;
    /**
     * This field and logoTopMargin are pixel dimensions read in setupFlexibleSpace;
     * updateScalableLogo uses them to limit how far the shrinking logo moves up.
     */
    private float logoHeight;
    private float logoTopMargin;
    HomeInteractor presenter;

    CardsStackView nowPlaying;

    PostersView postersView;

    ImageView scalableToolbarLogo;

    Button schedulerButton;

    CustomObservableScrollView scroll;

    ViewGroup scrollBody;

    SocialMediaViewGroup socialMediaView;

    SponsorsView sponsorsView;

    GalleryView stagesGallery;
    /**
     * Full toolbar elevation in pixels, 4 dp converted in applyToolbarColors; updateToolbarSpace
     * multiplies it by a fraction between 0 and 1.
     */
    private float toolbarElevation;

    Toolbar toolbar;

    UiConfig uiConfig;
    private Unbinder unbinder;

    /**
     * Static bridges that let other classes in the package drive the two scroll handlers with a
     * vertical scroll offset.
     */
    static void access$500(HomeFragment fragment, int scrollY) {
        fragment.updateToolbarSpace(scrollY);
    }

    static void access$600(HomeFragment fragment, int scrollY) {
        fragment.updateScalableLogo(scrollY);
    }

    private void applyWelratecColors() {
        this.welratecText.setTextColor(this.uiConfig.getAccentColor());
        ImageViewCompat.setImageTintList(this.welratecLogo, ColorStateList.valueOf(this.uiConfig.getAccentColor()));
    }

    private void applyHeaderBackground(View view) {
        view.setBackgroundResource(pl.welratec.woodstock.R.drawable.header_bg);
    }

    private void applyHeaderLogo(ImageView imageView) {
        imageView.setImageResource(pl.welratec.woodstock.R.drawable.header_logo);
    }

    /**
     * The root view and the toolbar share the primary color, and the full elevation is computed
     * here once, before any scroll update reads it.
     */
    private void applyToolbarColors(View rootView) {
        rootView.setBackgroundColor(this.uiConfig.getPrimaryColor());
        this.toolbarElevation = app.text.DensityUtils.dpToPx(this, 4.0f);
        this.toolbar.setBackgroundColor(this.uiConfig.getPrimaryColor());
    }

    /**
     * Returns the theme's actionBarSize in pixels, or -1 when it cannot be resolved; the
     * TypedArray is recycled after the read, as the platform requires.
     */
    private int getActionBarHeight() {
        TypedValue tv = new TypedValue();
        int[] attrs = new int[]{pl.welratec.woodstock.R.attr.actionBarSize};
        TypedArray a = requireContext().getTheme().obtainStyledAttributes(tv.data, attrs);
        int actionBarSize = a.getDimensionPixelSize(0, -1);
        a.recycle();
        return actionBarSize;
    }

    /**
     * Registers the scroll callback and reads the header dimensions. The body's top padding and
     * the header space's height both become header height plus action bar height, for example 200
     * px + 56 px = 256 px, so the content starts below the expanded header and toolbar.
     */
    private void setupFlexibleSpace(com.github.ksoichiro.android.observablescrollview.Scrollable scrollView, View body) {
        scrollView.setScrollViewCallbacks(new HomeScrollCallback(this));
        this.flexibleSpaceHeight = getResources().getDimension(pl.welratec.woodstock.R.dimen.home_flexible_space_height);
        this.logoTopMargin = getResources().getDimension(pl.welratec.woodstock.R.dimen.home_flexible_logo_top_margin);
        this.logoHeight = getResources().getDimension(pl.welratec.woodstock.R.dimen.home_flexible_logo_height);
        int height = ((int) this.flexibleSpaceHeight) + getActionBarHeight();
        body.setPadding(0, height, 0, 0);
        this.flexibleToolbarSpace.getLayoutParams().height = height;
    }

    /**
     * The header space moves up with the full scroll while the logo uses 0.8 of it. Example:
     * header 200 px, toolbar 56 px, logo 100 px square, top margin 20 px, header width 400 px,
     * scrollY 100. Height is 80, the ratio is (200 - 80) / 200 = 0.6, which is above the floor 56
     * / 200 = 0.28, so scale is 0.6. maxTranslationY is 20 + (100 - 60) / 2 = 40, so Y is -40.
     * logoLeftMargin is 150 and maxTranslationX is 20 + 150 = 170, so X is -min(80 * 170 / 40,
     * 170) = -170.
     */
    void updateScalableLogo(int scrollY) {
        float height = ((float) scrollY) * 0.8f;
        this.flexibleToolbarSpace.setTranslationY((float) (-scrollY));
        int toolbarHeight = this.toolbar.getHeight();
        float logoHeight = (this.flexibleSpaceHeight - com.github.ksoichiro.android.observablescrollview.ScrollUtils.getFloat(height, 0.0f, this.flexibleSpaceHeight)) / this.flexibleSpaceHeight;
        float scale = toolbarHeight / this.flexibleSpaceHeight;
        // the logo never shrinks below the toolbar height
        if (logoHeight - scale >= 0.0f) {
            scale = logoHeight;
        }
        this.scalableToolbarLogo.setScaleY(scale);
        this.scalableToolbarLogo.setScaleX(scale);
        float maxTranslationY = this.logoTopMargin + (this.logoHeight - (this.logoHeight * scale)) / 2.0f;
        float translationY = -com.github.ksoichiro.android.observablescrollview.ScrollUtils.getFloat(height, 0.0f, maxTranslationY);
        this.scalableToolbarLogo.setTranslationY(translationY);
        float logoLeftMargin = (((float) this.flexibleToolbarSpace.getWidth()) - ((float) this.scalableToolbarLogo.getWidth())) / 2.0f;
        float maxTranslationX = ((((float) this.scalableToolbarLogo.getWidth()) - (((float) this.scalableToolbarLogo.getWidth()) * scale)) / 2.0f) + logoLeftMargin;
        // Scaling the X offset by maxTranslationX / maxTranslationY makes the logo reach both of
        // its limits at the same scroll offset.
        this.scalableToolbarLogo.setTranslationX(-com.github.ksoichiro.android.observablescrollview.ScrollUtils.getFloat(height * (maxTranslationX / maxTranslationY), 0.0f, maxTranslationX));
    }

    /**
     * With a 200 px header, maxTranslationY is 150 and realmaxTranslationY is 120. At scrollY 135
     * the fraction is (135 - 120) / 30 = 0.5, giving half of toolbarElevation, and from 150 onward
     * it is capped at 1. Past 15 px of scroll the header space fades out, and otherwise it fades
     * back in; every call starts a new alpha animation.
     */
    void updateToolbarSpace(int scrollY) {
        float alpha = 0.0f;
        float maxTranslationY = this.flexibleSpaceHeight * 0.75f;
        float realmaxTranslationY = 0.8f * maxTranslationY;
        if (((float) scrollY) > realmaxTranslationY) {
            alpha = (((float) scrollY) - realmaxTranslationY) / (maxTranslationY - realmaxTranslationY);
        }
        if (((float) scrollY) > 0.1f * maxTranslationY) {
            this.flexibleToolbarSpace.animate().alpha(0.0f);
        } else {
            this.flexibleToolbarSpace.animate().alpha(1.0f);
        }
        ViewCompat.setElevation(this.toolbar, this.toolbarElevation * Math.min(alpha, 1.0f));
    }

    @Override
    public int getContentLayoutId() {
        return pl.welratec.woodstock.R.layout.home;
    }

    @Override
    public void hideLoading() {
        this.countdown.setVisibility(View.GONE);
    }

    @Override
    public void onFavoriteClick(ArtistPresentation artist) {
        this.presenter.showEntertainment(artist, artist.isFavourite());
    }

    /**
     * Day, genre, stage and image taps each open a child screen through addFragment, keyed by the
     * day, tag or id they carry.
     */
    @Override
    public void onDayClick(DatePresentation datePresentation) {
        addFragment(EntertainmentListFragment.newInstanceForDay(datePresentation.getDay()));
    }

    /**
     * The clicked object must be an Entertainment, or the cast throws ClassCastException.
     */
    @Override
    public void onCardClick(Object object) {
        Entertainment entertainment = (Entertainment) object;
        addFragment(EntertainmentFragment.newInstance(entertainment));
    }

    /**
     * The removed card's Entertainment tag is given to insertCard on the same stack, carried by a
     * new EntertainmentCard that has this fragment as its click listener. Removals from stacks
     * with any other id are ignored, and a tag that is not an Entertainment makes the cast fail.
     */
    @Override
    public void onCardRemoved(int viewId, SwipeCard card) {
        Entertainment tag = (Entertainment) card.getTag();
        switch (viewId) {
            case pl.welratec.woodstock.R.id.do_not_miss:
                card = new EntertainmentCard(getActivity(), this, this.uiConfig);
                card.setOnCardClickListener(this);
                this.doNotMiss.insertCard(card, tag);
                return;
            case pl.welratec.woodstock.R.id.now_playing:
                card = new EntertainmentCard(getActivity(), this, this.uiConfig);
                card.setOnCardClickListener(this);
                this.nowPlaying.insertCard(card, tag);
                return;
            default:
                return;
        }
    }

    @Override
    public void onDestroyView() {
        this.presenter.refresh();
        this.unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onDragEnd() {
        this.scroll.setScrollable(true);
    }

    /**
     * Page scrolling is off from onDragStart until onDragEnd; a start with no matching end leaves
     * the page unable to scroll.
     */
    @Override
    public void onDragStart() {
        this.scroll.setScrollable(false);
    }

    @Override
    public void onGenreClick(String tag) {
        addFragment(EntertainmentListFragment.newInstanceForGenre(tag));
    }

    /**
     * The poster slideshow is started when the fragment is shown or resumed and stopped when it is
     * hidden; showPosters also starts it.
     */
    @Override
    public void onHidden() {
        this.postersView.stopSlideshow();
    }

    @Override
    public void onImageClick(String id) {
        addFragment(EntertainmentFragment.newInstanceById(id));
    }

    @Override
    public void onPosterClick(PosterPresentation poster) {
        this.analytics.a("home_poster_click", poster.getId());
        this.presenter.showPoster(poster);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.postersView.startSlideshow();
    }

    @Override
    public void onShown() {
        this.postersView.startSlideshow();
    }

    @Override
    public void onStageClick(String tag) {
        addFragment(EntertainmentListFragment.newInstanceForPlace(tag));
    }

    /**
     * The binding must come before every step that touches a bound view. The presenter is attached
     * last, so its show callbacks find the views bound, colored and the header sized.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentComponentResolver.getComponent(this).inject((HomeFragment) this);
        this.unbinder = ButterKnife.bind(this, view);
        applyToolbarColors(view);
        setupFlexibleSpace(this.scroll, this.scrollBody);
        applyHeaderLogo(this.scalableToolbarLogo);
        applyHeaderBackground(this.flexibleToolbarSpace);
        applyWelratecColors();
        this.presenter.attach(this);
        this.presenter.hideProgress();
    }

    @Override
    public void showDates(List<DatePresentation> dates) {
        // The days adapter receives this fragment as its listener, and the fragment implements
        // onDayClick.
        if (this.sectionVisibility.isCalendarEnabled()) {
            this.calendarGallery.setColors(this.uiConfig.getAccentColor());
            this.calendarGallery.setTitle(this.sectionVisibility.getCalendarTitle());
            this.calendarGallery.setAdapter(new GalleryDaysAdapter(this.uiConfig, dates, this));
            this.calendarGallery.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showDays(List<DatePresentation> dates) {
        if (this.sectionVisibility.isSchedulerEnabled()) {
            // The button reverses the palette, using the primary color for its text and the accent
            // color for its background tint.
            this.schedulerButton.setTextColor(this.uiConfig.getPrimaryColor());
            this.schedulerButton.setBackgroundTintList(ColorStateList.valueOf(this.uiConfig.getAccentColor()));
            this.schedulerButton.setText(this.sectionVisibility.getSchedulerText());
            this.schedulerButton.setOnClickListener(view -> HomeFragment.this.addFragment(SchedulerFragment.newInstance()));
            this.schedulerButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showEmptyState() {
        this.socialMediaView.setVisibility(View.GONE);
    }

    @Override
    public void showEntertainments(List<ArtistPresentation> entertainments) {
        if (this.sectionVisibility.isArtistsEnabled()) {
            this.artistsGallery.setColors(this.uiConfig.getAccentColor());
            this.artistsGallery.setTitle(this.sectionVisibility.getArtistsTitle());
            this.artistsGallery.setAction(view -> HomeFragment.this.addFragment(ArtistListFragment.newInstance()));
            // The adapter receives the favorites reader, the UI config and this fragment twice,
            // once for each of its two listener roles.
            this.artistsGallery.setAdapter(new ArtistsAdapter(entertainments, this.cardFactory, this.uiConfig, this, this));
            this.artistsGallery.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showGenreNames(List<String> names) {
        // The given strings fill the sponsors section, which is controlled by the sponsors flag.
        if (this.sectionVisibility.isSponsorsEnabled()) {
            this.sponsorsView.setColors(this.uiConfig);
            this.sponsorsView.setTitle(this.sectionVisibility.getSponsorsTitle());
            this.sponsorsView.setSponsors(names);
            this.sponsorsView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showGenres(List<SocialMediaPresentation> socialMedia) {
        // Fills the social media section, and a tap on an entry is passed back to
        // presenter.showGenres; the lambda returns Unit because the listener is a Kotlin function
        // type.
        if (this.sectionVisibility.isSocialMediaEnabled()) {
            this.socialMediaView.setColors(this.uiConfig);
            this.socialMediaView.setTitle(this.sectionVisibility.getSocialMediaTitle());
            this.socialMediaView.setSocialMedia(socialMedia);
            this.socialMediaView.setVisibility(View.VISIBLE);
            this.socialMediaView.setListener(social -> {
                HomeFragment.this.presenter.showGenres(social);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    @Override
    public void clearGenres() {
        // Shows only a short data_load_error toast; no section is cleared or hidden.
        Toast.makeText(getActivity(), pl.welratec.woodstock.R.string.data_load_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showMessage(String message) {
        // The string is opened as a URL through IntentStarter.
        IntentStarter.openUrl(this, message);
    }

    @Override
    public void showPlaces(List<PlacePresentation> places) {
        if (this.sectionVisibility.isStagesEnabled()) {
            this.stagesGallery.setColors(this.uiConfig.getAccentColor());
            this.stagesGallery.setTitle(this.sectionVisibility.getStagesTitle());
            this.stagesGallery.setAction(view -> HomeFragment.this.addFragment(EntertainmentListFragment.newInstance()));
            // The header action opens the same EntertainmentListFragment.newInstance() screen as
            // the genres gallery's action.
            this.stagesGallery.setAdapter(new StageAdapter(this.uiConfig, this.imageLoader, places, this));
            this.stagesGallery.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showPosters(List<PosterPresentation> posters) {
        if (this.sectionVisibility.isPostersEnabled()) {
            this.postersView.setColors(this.uiConfig);
            this.postersView.setOnPosterClickListener(this);
            this.postersView.setVisibility(View.VISIBLE);
            this.postersView.setPosters(posters);
            this.postersView.startSlideshow();
        }
    }

    @Override
    public void showReference(String referenceId, String image) {
        // A reference the router cannot resolve comes back as null and is ignored, so no screen
        // opens.
        BaseFragment fragment = ReferenceRouter.resolve(referenceId, image);
        if (fragment != null) {
            addFragment(fragment);
        }
    }

    @Override
    public void showShops(List<GenrePresentation> genres) {
        if (this.sectionVisibility.isGenresEnabled()) {
            this.genresGallery.setColors(this.uiConfig.getAccentColor());
            this.genresGallery.setTitle(this.sectionVisibility.getGenresTitle());
            this.genresGallery.setAction(view -> HomeFragment.this.addFragment(EntertainmentListFragment.newInstance()));
            this.genresGallery.setAdapter(new GenreAdapter(this.uiConfig, this.imageLoader, genres, this));
            this.genresGallery.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showTimestamp(long timestamp) {
        // The timestamp is handed to the countdown as milliseconds; hideLoading later hides this
        // same countdown view.
        if (this.sectionVisibility.isCountdownEnabled()) {
            this.countdown.setTitle(this.sectionVisibility.getCountdownTitle());
            this.countdown.setColors(this.uiConfig);
            this.countdown.setTimeMillis(timestamp);
            this.countdown.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showTitle(String title) {
        SnackbarStyler.showStyledSnackbar(this.scrollBody, title, this.uiConfig);
    }

    @Override
    public void onFavoriteChanged(Entertainment entertainment, boolean showInFavorites) {
        this.presenter.showShop(entertainment, showInFavorites);
    }

    /**
     * Shows the app version string in a short centered toast; returning true reports the long
     * click as handled.
     */
    boolean onLongWelratecLogoClick() {
        Toast toast = Toast.makeText(getContext(), AppVersion.getVersion(), Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        return true;
    }
}
