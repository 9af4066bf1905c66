/*
 * Connects HomeFragment's view fields to views inside a given layout root, and later undoes that
 * link. The constructor looks up each id in source and assigns the view to the fragment, failing
 * if a view is absent or of the wrong type. The logo view also gets a long-click listener that
 * calls back into the fragment. unbind nulls every field the constructor set and removes that
 * listener, and it may run only once per binding.
 */
package pl.welratec.woodstock.toplevel.home.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.welratec.lineapp.design.view.gallery.GalleryView;
import pl.welratec.woodstock.R;
import pl.welratec.woodstock.core.view.CardsStackView;
import pl.welratec.woodstock.core.view.CountdownView;
import pl.welratec.woodstock.core.view.CustomObservableScrollView;
import pl.welratec.woodstock.core.view.PostersView;
import pl.welratec.woodstock.core.view.SocialMediaViewGroup;
import pl.welratec.woodstock.core.view.SponsorsView;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as its sign that the bindings are
   * already cleared.
   */
  private HomeFragment target;

  /**
   * Kept only so unbind can detach the long-click listener after the fragment's logo field has
   * been nulled.
   */
  private View logoView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is not
    // of the given class. The quoted description is used only in that exception message and is not
    // matched against field names.
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", CustomObservableScrollView.class);
    target.scrollBody = Utils.findRequiredViewAsType(source, R.id.scroll_body, "field 'scrollBody'", ViewGroup.class);
    target.doNotMiss = Utils.findRequiredViewAsType(source, R.id.do_not_miss, "field 'doNotMiss'", CardsStackView.class);
    target.nowPlaying = Utils.findRequiredViewAsType(source, R.id.now_playing, "field 'nowPlaying'", CardsStackView.class);
    target.countdown = Utils.findRequiredViewAsType(source, R.id.countdown, "field 'countdown'", CountdownView.class);
    target.postersView = Utils.findRequiredViewAsType(source, R.id.home_posters_gallery, "field 'postersView'", PostersView.class);
    target.artistsGallery = Utils.findRequiredViewAsType(source, R.id.artists, "field 'artistsGallery'", GalleryView.class);
    target.calendarGallery = Utils.findRequiredViewAsType(source, R.id.calendar, "field 'calendarGallery'", GalleryView.class);
    target.schedulerButton = Utils.findRequiredViewAsType(source, R.id.home_scheduler_button, "field 'schedulerButton'", Button.class);
    target.stagesGallery = Utils.findRequiredViewAsType(source, R.id.stages, "field 'stagesGallery'", GalleryView.class);
    target.genresGallery = Utils.findRequiredViewAsType(source, R.id.genres, "field 'genresGallery'", GalleryView.class);
    target.socialMediaView = Utils.findRequiredViewAsType(source, R.id.social_media, "field 'socialMediaView'", SocialMediaViewGroup.class);
    target.sponsorsView = Utils.findRequiredViewAsType(source, R.id.sponsors_view, "field 'sponsorsView'", SponsorsView.class);
    target.welratecText = Utils.findRequiredViewAsType(source, R.id.welratec_text, "field 'acmeText'", TextView.class);
    // The logo is found untyped first, so one View reference can be cast into the field, kept in
    // logoView and given the listener.
    view = Utils.findRequiredView(source, R.id.welratec_logo, "field 'acmeLogo' and method 'onLongAcmeLogoClick'");
    target.welratecLogo = Utils.castView(view, R.id.welratec_logo, "field 'acmeLogo'", ImageView.class);
    logoView = view;
    // A long press returns whatever onLongWelratecLogoClick returns, which tells Android whether
    // the event was consumed.
    view.setOnLongClickListener(new LogoLongClickListener(this, target));
    // Plain findRequiredView checks only that the view is present and accepts any View class.
    target.flexibleToolbarSpace = Utils.findRequiredView(source, R.id.flexible_toolbar_space, "field 'flexibleToolbarSpace'");
    target.scalableToolbarLogo = Utils.findRequiredViewAsType(source, R.id.scalable_toolbar_logo, "field 'scalableToolbarLogo'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second call throws because the first one nulled target; the local copy lets the fields be
    // cleared after this.target is reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scroll = null;
    target.scrollBody = null;
    target.doNotMiss = null;
    target.nowPlaying = null;
    target.countdown = null;
    target.postersView = null;
    target.artistsGallery = null;
    target.calendarGallery = null;
    target.schedulerButton = null;
    target.stagesGallery = null;
    target.genresGallery = null;
    target.socialMediaView = null;
    target.sponsorsView = null;
    target.welratecText = null;
    target.welratecLogo = null;
    target.flexibleToolbarSpace = null;
    target.scalableToolbarLogo = null;
    target.toolbar = null;

    // Removing the listener drops the LogoLongClickListener, which holds the fragment, from the
    // view.
    logoView.setOnLongClickListener(null);
    logoView = null;
  }
}
