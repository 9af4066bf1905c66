/*
 * Hosts the top-level navigation view. onCreate injects dependencies, then takes the
 * LineappComponent from the saved bundle or subscribes to ComponentManager for it. Once the state
 * is known, onStateReady builds the activity component. It either opens PinCodeActivity or applies
 * colours, installs the tabs and logo, and hands intent extras to the navigation view as a deep
 * link. Permission results that arrive while paused are held until onResume, then forwarded to the
 * navigation view. The state is saved to the bundle so a recreated activity skips the asynchronous
 * load.
 */
package pl.welratec.woodstock.toplevel.navigation.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.browser.customtabs.CustomTabsIntent;

import app.language.Language;
import app.text.ColorUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import pl.welratec.lineapp.navigation.NavigationView;
import pl.welratec.woodstock.App;
import pl.welratec.woodstock.R;
import pl.welratec.woodstock.support.BaseActivity;
import pl.welratec.woodstock.support.ResourceProvider;
import pl.welratec.woodstock.systembar.SystemBarStyler;
import pl.welratec.woodstock.component.ActivityComponent;
import pl.welratec.woodstock.component.ActivityComponentProvider;
import pl.welratec.woodstock.component.LineappComponent;
import pl.welratec.woodstock.component.LineappComponentBundles;
import pl.welratec.woodstock.component.ComponentManager;
import pl.welratec.woodstock.config.SectionsConfig;
import pl.welratec.woodstock.config.UiConfig;
import pl.welratec.woodstock.deeplevel.entertainment.view.EntertainmentFragment;
import pl.welratec.woodstock.feature.pincode.view.PinCodeActivity;
import pl.welratec.woodstock.pincode.store.PinCodeStore;
import pl.welratec.woodstock.toplevel.info.InfoFragment;

import timber.log.Timber;

public class TopLevelActivity extends BaseActivity implements ActivityComponentProvider {
   /**
    * Null until restored or loaded. getComponent and onNewIntent's deep-link handling depend on
    * it.
    */
   private LineappComponent activityState;
   /**
    * True only between onResume and onPause. It decides whether a permission result is forwarded
    * at once or queued.
    */
   private boolean resumed;
   /**
    * The queue holds a single result, so a second result while paused overwrites the first.
    */
   private boolean permissionPending;
   private int pendingRequestCode;
   private String[] pendingPermissions;
   private int[] pendingGrantResults;
   /**
    * Built on demand by getComponent.
    */
   private ActivityComponent component;
   /**
    * These three fields are set through TopLevelActivityInjector during onCreate, before they are
    * used.
    */
   ComponentManager appStore;
   PinCodeStore pinCodeManager;
   Language router;
   NavigationView navigationView;
   private Disposable subscription;

   public TopLevelActivity() {
      this.resumed = false;
      // Starting with an empty disposable lets onDestroy dispose even when no subscription was
      // made.
      this.subscription = Disposables.empty();
   }

   public static Intent createIntent(Context context) {
      // The extras choose the starting screen and are handed to navigationView as a deep link once
      // the state is ready.
      return (new Intent(context, TopLevelActivity.class)).putExtras(InfoFragment.createArguments());
   }

   public static Intent createEntertainmentIntent(Context context, String sourceId) {
      return (new Intent(context, TopLevelActivity.class)).putExtras(EntertainmentFragment.createArguments(sourceId));
   }

   private void onStateReady(LineappComponent state) {
      this.activityState = state;
      // The first call builds the component from the state's factory.
      this.component = this.getComponent();
      // When a pin is required, only the pin screen is started; colours, tabs and the deep link
      // are not applied in that case.
      if (this.shouldRequirePin(state.getSections().getConfig(this.router))) {
         this.startActivity(new Intent(this, PinCodeActivity.class));
      } else {
         this.applyTheme(state.getUiConfig());
      }

   }

   private boolean shouldRequirePin(SectionsConfig config) {
      // Both conditions must hold. For example, when isPinProtected is false, no pin screen opens
      // whatever the store holds.
      return config.isPinProtected() && this.pinCodeManager.isPinIncorrect(config.getPinCode());
   }

   private void applyTheme(UiConfig config) {
      this.applyUiConfig(config);
      this.setupBottomLogo(config);
      // Runs last because the deep link needs the tabs that applyUiConfig installs.
      this.handleIntent(this.getIntent());
   }

   private void handleIntent(Intent intent) {
      if (intent != null && intent.getExtras() != null) {
         this.navigationView.handleDeepLink(intent.getExtras());
      }

      // Clears the stored intent after use, even when it had no extras.
      this.setIntent(null);
   }

   private void setupBottomLogo(UiConfig config) {
      Drawable drawable = AppCompatResources.getDrawable(this, R.drawable.bottom_logo);
      // No logo is installed when the resource is missing or resolves to a GradientDrawable.
      if (drawable != null && !(drawable instanceof GradientDrawable)) {
         this.navigationView.setBottomLogo(drawable, (view) -> {
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            builder.setToolbarColor(config.getBackgroundColor());
            // Opens the configured URL in a Custom Tab whose toolbar uses the configured
            // background colour.
            builder.build().launchUrl(this, Uri.parse(this.getString(R.string.bottom_navigation_logo_url)));
         });
      }

   }

   private void applyUiConfig(UiConfig config) {
      SystemBarStyler.apply(this, config);
      int defaultColor = config.getForegroundColor();
      // The second colour is the foreground passed through withAlpha with 0.5; the third is the
      // background.
      this.navigationView.setBottomBarColors(defaultColor, ColorUtils.withAlpha(defaultColor, 0.5F), config.getBackgroundColor());
      // Requires component, which onStateReady assigns before this runs.
      this.navigationView.setup(this.component.getApiComponent().createTabs());
   }

   @Override
   protected int getLayoutId() {
      return R.layout.top_level_activity;
   }

   @Override
   public ActivityComponent getComponent() {
      // Call only after activityState is set, since the builder comes from it.
      if (this.component == null) {
         ActivityComponent.Builder factory = this.activityState.getFactory();
         factory.setActivity(this);
         factory.setModule(new ResourceProvider(this));
         this.component = factory.build();
      }

      return this.component;
   }

   @Override
   public void onBackPressed() {
      // The navigation view gets the first chance at back. The default behaviour runs only when
      // canGoBack returns false.
      if (!this.navigationView.canGoBack()) {
         super.onBackPressed();
      }

   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Injection must come first because appStore is read just below.
      App.appComponentFor(this).inject(this);
      this.restoreActivityState(savedInstanceState);
      LineappComponent state = this.activityState;
      if (state == null) {
         // Errors are only logged, so onStateReady never runs and the UI stays unconfigured.
         this.subscription = this.appStore.getComponent().subscribe(
                 (loadedState) -> {
                    onStateReady(loadedState);
                 }, Timber::e);
      } else {
         // A restored state is applied at once, with no subscription.
         this.onStateReady(state);
      }

   }

   @Override
   public void onDestroy() {
      // Disposing stops a late state emission from reaching onStateReady on a destroyed activity.
      this.subscription.dispose();
      super.onDestroy();
   }

   @Override
   protected void onNewIntent(Intent intent) {
      super.onNewIntent(intent);
      // Before the state is ready, the intent is only stored; applyTheme reads it later through
      // getIntent, so the deep link is kept.
      this.setIntent(intent);
      if (this.activityState != null) {
         this.handleIntent(intent);
      }

   }

   @Override
   protected void onPause() {
      super.onPause();
      this.resumed = false;
   }

   @Override
   public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      // While paused, the result is queued instead of being delivered to the navigation view.
      if (!this.resumed) {
         this.permissionPending = true;
         this.pendingRequestCode = requestCode;
         this.pendingPermissions = permissions;
         this.pendingGrantResults = grantResults;
      } else {
         this.forwardPermissionsResult(requestCode, permissions, grantResults);
      }

   }

   @Override
   protected void onResume() {
      super.onResume();
      this.resumed = true;
      if (this.permissionPending) {
         // Replays the queued result, then resets the queue so it is delivered once.
         this.forwardPermissionsResult(this.pendingRequestCode, this.pendingPermissions, this.pendingGrantResults);
         this.permissionPending = false;
         this.pendingRequestCode = 0;
         this.pendingPermissions = null;
         this.pendingGrantResults = null;
      }

   }

   @Override
   protected void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      LineappComponentBundles.saveToBundle(this.activityState, outState);
   }

   private void forwardPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      this.navigationView.forwardPermissionResult(requestCode, permissions, grantResults);
   }

   private void restoreActivityState(Bundle bundle) {
      // A state already held takes precedence over the bundle.
      if (bundle != null && this.activityState == null) {
         this.activityState = LineappComponentBundles.createFromBundle(this, bundle);
      }

   }
}
