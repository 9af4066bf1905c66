/*
 * Shows a small square dialog while a location is being obtained, and reports the outcome to a
 * TentLocationListener. The dialog is itself the LocationListener that the presenter calls back.
 * When a location arrives or is reported unavailable, the listener is told and the dialog
 * dismisses itself. Setup runs in a fixed order. onCreateView inflates the layout and binds views
 * through TentLocationDialog_ViewBinding. onViewCreated then injects uiConfig, creates the
 * presenter and colours the views. The presenter comes lazily from TentLocationPresenterProvider.
 */
package pl.welratec.woodstock.toplevel.map.view.dialog;

import android.app.Dialog;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import pl.welratec.woodstock.R;
import pl.welratec.woodstock.component.ActivityComponents;
import pl.welratec.woodstock.config.UiConfig;
import pl.welratec.woodstock.map.view.LocationListener;
import pl.welratec.woodstock.map.view.SelectionListener;

public final class TentLocationDialog extends DialogFragment implements LocationListener {
  /**
   * Holds the reflective reference to the presenter property, filled once in the static
   * initializer.
   */
  static final KProperty[] delegatedProperties;
  public static final TentLocationDialog.Companion Companion;
  /**
   * The fully qualified class name,
   * pl.welratec.woodstock.toplevel.map.view.dialog.TentLocationDialog, used as the fragment tag.
   */
  private static final String TAG;
  /**
   * May stay null. The location callbacks then skip notification but still dismiss.
   */
  private TentLocationListener tentLocationListener;
  /**
   * Only cleared here, and clearViewCache tolerates null.
   */
  private HashMap viewCache;
  // Presenter is created on first access.
  private final Lazy presenter = LazyKt.lazy(LazyThreadSafetyMode.NONE, new TentLocationPresenterProvider(this));

  /**
   * These view fields are assigned by TentLocationDialog_ViewBinding and are null before binding
   * and after unbind.
   */
  public TextView text;
  public ImageView tentIcon;
  public CardView close;
  public TextView closeText;
  public CardView content;
  /**
   * Set by activity-component injection in onViewCreated; applyUiColors reads it.
   */
  public UiConfig uiConfig;

  static {
      // The name and getter signature describe the presenter property for Kotlin reflection.
      PropertyReference1Impl presenterProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TentLocationDialog.class), "presenter", "getPresenter()Lpl/welratec/woodstock/toplevel/map/TentLocationContract$Presenter;");
      Reflection.property1(presenterProperty);
      delegatedProperties = new KProperty[] {presenterProperty};
      Companion = new TentLocationDialog.Companion(null);
      TAG = TentLocationDialog.class.getName();
  }

  public static final String tagAccessor() {
      return TAG;
  }

  /**
   * Returns the same TAG that Companion.getDialogTag reaches through tagAccessor.
   */
  public static final String getDialogTag() {
      TentLocationDialog.Companion companion = TentLocationDialog.Companion;
      return TAG;
  }

  /**
   * The first call runs TentLocationPresenterProvider.invoke, which reads getActivity, so call
   * this only while the dialog is attached.
   */
  private SelectionListener getPresenter() {
      return (SelectionListener) presenter.getValue();
  }

  /**
   * Foreground colour goes to the icon, the text and the close card. Background colour goes to the
   * close text and the content card, so the close button is drawn inverted against the content.
   * Each field is checked and throws UninitializedPropertyAccessException naming it, so run this
   * only after binding and injection.
   */
  private void applyUiColors() {
      ImageView tentIcon = this.tentIcon;
      if (tentIcon == null) {
          Intrinsics.throwUninitializedPropertyAccessException("tentIcon");
          throw null;
      }
      UiConfig uiConfig = this.uiConfig;
      if (uiConfig == null) {
          Intrinsics.throwUninitializedPropertyAccessException("uiConfig");
          throw null;
      }
      tentIcon.setColorFilter(uiConfig.getForegroundColor());
      TextView text = this.text;
      if (text == null) {
          Intrinsics.throwUninitializedPropertyAccessException("text");
          throw null;
      }
      uiConfig = this.uiConfig;
      if (uiConfig == null) {
          Intrinsics.throwUninitializedPropertyAccessException("uiConfig");
          throw null;
      }
      text.setTextColor(uiConfig.getForegroundColor());
      CardView close = this.close;
      if (close == null) {
          Intrinsics.throwUninitializedPropertyAccessException("close");
          throw null;
      }
      uiConfig = this.uiConfig;
      if (uiConfig == null) {
          Intrinsics.throwUninitializedPropertyAccessException("uiConfig");
          throw null;
      }
      close.setCardBackgroundColor(uiConfig.getForegroundColor());
      TextView closeText = this.closeText;
      if (closeText == null) {
          Intrinsics.throwUninitializedPropertyAccessException("closeText");
          throw null;
      }
      uiConfig = this.uiConfig;
      if (uiConfig == null) {
          Intrinsics.throwUninitializedPropertyAccessException("uiConfig");
          throw null;
      }
      closeText.setTextColor(uiConfig.getBackgroundColor());
      CardView content = this.content;
      if (content == null) {
          Intrinsics.throwUninitializedPropertyAccessException("content");
          throw null;
      }
      uiConfig = this.uiConfig;
      if (uiConfig == null) {
          Intrinsics.throwUninitializedPropertyAccessException("uiConfig");
          throw null;
      }
      content.setCardBackgroundColor(uiConfig.getBackgroundColor());
  }

  @Override
  public void onDestroyView() {
      super.onDestroyView();
      // Notifies the presenter through onSelected after the view is destroyed. This creates the
      // presenter if it was never accessed.
      this.getPresenter().onSelected();
      this.clearViewCache();
  }

  @Override
  public void onLocationUnavailable() {
      // The dialog dismisses itself whether or not a listener is set.
      TentLocationListener listener = this.tentLocationListener;
      if (listener != null) {
          listener.onTentLocationUnavailable();
      }

      this.dismiss();
  }

  @Override
  public void onResume() {
      super.onResume();
      // Width and height read the same dimension, so the window is square. The layout is reapplied
      // on every resume, and skipped when there is no dialog or window.
      int width = this.getResources().getDimensionPixelSize(R.dimen.save_tent_location_dialog_dimen);
      int height = this.getResources().getDimensionPixelSize(R.dimen.save_tent_location_dialog_dimen);
      Dialog it = this.getDialog();
      if (it != null) {
          Window window = it.getWindow();
          if (window != null) {
              window.setLayout(width, height);
          }
      }
  }

  @Override
  public void onStart() {
      super.onStart();
      Dialog it = this.getDialog();
      if (it != null) {
          Window window = it.getWindow();
          if (window != null) {
              // A transparent window background leaves only the inflated layout's own backgrounds
              // visible.
              window.setBackgroundDrawableResource(android.R.color.transparent);
          }
      }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // attachToRoot is false because DialogFragment adds the returned view itself.
      View view = inflater.inflate(R.layout.map_tent_location, container, false);
      // Fills the view fields and installs the close and content click listeners. This must happen
      // before applyUiColors reads those fields.
      ButterKnife.bind(this, view);
      return view;
  }

  @Override
  public void onViewCreated(View view, Bundle bundle) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, bundle);
      // Injects uiConfig before applyUiColors needs it. requireActivity throws if the fragment is
      // not attached.
      ActivityComponents.getActivityComponent(this.requireActivity()).inject(this);
      // The first presenter access happens here, creating it, and onDismissed is then called on
      // it.
      this.getPresenter().onDismissed();
      this.applyUiColors();
  }

  public final void setTentLocationListener(TentLocationListener tentLocationListener) {
      // Rejects null and replaces any previously set listener.
      Intrinsics.checkNotNullParameter(tentLocationListener, "tentLocationListener");
      this.tentLocationListener = tentLocationListener;
  }

  @Override
  public void onLocationChanged(Location location) {
      Intrinsics.checkNotNullParameter(location, "location");
      TentLocationListener listener = this.tentLocationListener;
      if (listener != null) {
          // Forwards the first location received, then closes the dialog.
          listener.onTentLocationReceived(location);
      }

      this.dismiss();
  }

  @Override
  public void onPlaceSelected(String copy) {
      Intrinsics.checkNotNullParameter(copy, "copy");
      TextView text = this.text;
      if (text == null) {
          Intrinsics.throwUninitializedPropertyAccessException("text");
          throw null;
      }

      // Shows the text supplied by the presenter. This throws if the views are not bound.
      text.setText(copy);
  }

  public void clearViewCache() {
      HashMap viewCache = this.viewCache;
      if (viewCache != null) {
          viewCache.clear();
      }
  }

  public final void onCloseClick() {
      this.dismiss();
  }

  public final void onContentClick() {
      this.dismiss();
  }

  /**
   * Touches outside the window do not cancel the dialog. Back-press cancellation is left as the
   * default.
   */
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
      Dialog dialog = super.onCreateDialog(savedInstanceState);
      Intrinsics.checkNotNullExpressionValue(dialog, "super.onCreateDialog(savedInstanceState)");
      dialog.setCanceledOnTouchOutside(false);
      return dialog;
  }

  /**
   * The dialog dismisses itself right after calling either method.
   */
  public interface TentLocationListener {
     void onTentLocationReceived(Location location);

     void onTentLocationUnavailable();
  }

  public static final class Companion {
     private Companion() {
     }

     /**
      * The marker argument only tells this constructor apart from the private one; the static
      * initializer passes null.
      */
     public Companion(DefaultConstructorMarker constructorMarker) {
         this();
     }

     public final String getDialogTag() {
         return TentLocationDialog.tagAccessor();
     }

     /**
      * Returns a fresh dialog with no arguments. Set the listener before the location callbacks
      * fire, and use getDialogTag as the fragment tag.
      */
     public final TentLocationDialog create() {
         return new TentLocationDialog();
     }
  }
}
