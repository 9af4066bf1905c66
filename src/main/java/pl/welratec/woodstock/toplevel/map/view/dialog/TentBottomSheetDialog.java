/*
 * Bottom sheet that offers four tent actions (pitch, fold, share, navigate) and reports the chosen
 * one to an optional TentActionListener. In onCreateView, ButterKnife binds the four buttons. In
 * onViewCreated, the activity component injects this dialog, the lazily created presenter is
 * refreshed, and then the click listeners are attached. The presenter reacts through the
 * PlaceDetailsView methods, which show or enable individual buttons. Any button click notifies the
 * listener and then dismisses the sheet.
 */
package pl.welratec.woodstock.toplevel.map.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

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
import pl.welratec.woodstock.map.view.PlaceDetailsView;
import pl.welratec.woodstock.map.view.Refreshable;

public final class TentBottomSheetDialog extends BottomSheetDialogFragment implements View.OnClickListener, PlaceDetailsView {
  /**
   * Reflective description of the presenter property; slot 0 is the one getPresenter2 reads.
   */
  static final KProperty[] $$delegatedProperties = new KProperty[] {
          Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TentBottomSheetDialog.class), "presenter", "getPresenter()Lpl/welratec/woodstock/toplevel/map/TentBottomSheetContract$Presenter;"))
  };

  /**
   * The presenter is built by TentBottomSheetPresenterProvider on the first getValue call and then
   * cached. With LazyThreadSafetyMode.NONE there is no locking, so it must only be read from the
   * main thread.
   */
  private final Lazy presenter$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new TentBottomSheetPresenterProvider(this));

  /**
   * May be null, in which case clicks still dismiss the sheet but report nothing. dismiss clears
   * it.
   */
  private TentBottomSheetDialog.TentActionListener actionListener;

  public Button foldTent;

  public Button navigateToTent;

  public Button pitchTent;

  public Button shareTent;

  private HashMap viewCache;

  public static final TentBottomSheetDialog.Companion Companion = new TentBottomSheetDialog.Companion(null);

  public static final String JAVA_CLASS_KEY = "javaClass";

  public static final TentBottomSheetDialog newInstance() {
    return Companion.newInstance();
  }

  /**
   * Each button access goes through a null check that throws UninitializedPropertyAccessException
   * with the field's name. Calling this before binding fails with that message rather than with a
   * NullPointerException.
   */
  private final void setClickListeners() {
    Button button = pitchTent;
    if (button == null) {
      Intrinsics.throwUninitializedPropertyAccessException("pitchTent");
    }

    button.setOnClickListener(this);
    button = foldTent;
    if (button == null) {
      Intrinsics.throwUninitializedPropertyAccessException("foldTent");
    }

    button.setOnClickListener(this);
    button = shareTent;
    if (button == null) {
      Intrinsics.throwUninitializedPropertyAccessException("shareTent");
    }

    button.setOnClickListener(this);
    button = navigateToTent;
    if (button == null) {
      Intrinsics.throwUninitializedPropertyAccessException("navigateToTent");
    }

    button.setOnClickListener(this);
  }

  /**
   * Only enables the share button; its visibility is left unchanged.
   */
  @Override
  public void enableShareTent() {
    Button button = shareTent;
    if (button == null) {
      Intrinsics.throwUninitializedPropertyAccessException("shareTent");
    }

    button.setEnabled(true);
    button = shareTent;
    if (button == null) {
      Intrinsics.throwUninitializedPropertyAccessException("shareTent");
    }

    button.getCompoundDrawables();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    this.clearViewCache();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkParameterIsNotNull(inflater, "inflater");
    View view = inflater.inflate(R.layout.map_tent_bottom_sheet, container, false);
    ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkParameterIsNotNull(view, "view");
    super.onViewCreated(view, savedInstanceState);
    FragmentActivity activity = requireActivity();
    Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
    // Injection runs before the first presenter read, so anything the lazy provider needs is in
    // place when refresh creates the presenter. Listeners are attached last, so no click can
    // arrive before the presenter exists.
    ActivityComponents.getActivityComponent(activity).inject(this);
    ((Refreshable)this.getPresenter2()).refresh();
    this.setClickListeners();
  }

  /**
   * Can be set before or after the sheet is shown, because onClick reads the field at click time.
   */
  public final void setActionListener(TentBottomSheetDialog.TentActionListener actionListener) {
    this.actionListener = actionListener;
  }

  /**
   * Detaches all four button listeners and drops the action listener before dismissing. This needs
   * the buttons to be bound: calling dismiss before onCreateView throws.
   */
  @Override
  public void dismiss() {
    Button button = pitchTent;
    if (button == null) {
      Intrinsics.throwUninitializedPropertyAccessException("pitchTent");
    }

    button.setOnClickListener(null);
    button = foldTent;
    if (button == null) {
      Intrinsics.throwUninitializedPropertyAccessException("foldTent");
    }

    button.setOnClickListener(null);
    button = shareTent;
    if (button == null) {
      Intrinsics.throwUninitializedPropertyAccessException("shareTent");
    }

    button.setOnClickListener(null);
    button = navigateToTent;
    if (button == null) {
      Intrinsics.throwUninitializedPropertyAccessException("navigateToTent");
    }

    button.setOnClickListener(null);
    this.actionListener = null;
    super.dismiss();
  }

  public void clearViewCache() {
    // Does nothing while no cache exists.
    if (this.viewCache != null) {
      this.viewCache.clear();
    }

  }

  /**
   * The presenter is typed here as Refreshable, which is all onViewCreated needs from it.
   */
  public final Refreshable getPresenter2() {
    Lazy delegate = this.presenter$delegate;
    KProperty property = $$delegatedProperties[0];
    return (Refreshable)delegate.getValue();
  }

  @Override
  public void onClick(View v) {
    // A null view yields a null id, so no branch matches and the sheet is simply dismissed. The
    // same holds for an id that matches none of the four buttons.
    Integer id = v != null ? v.getId() : null;
    if (id != null && id == R.id.tent_bottom_sheet_pitch_tent) {
      TentActionListener listener = this.actionListener;
      if (listener != null) {
        listener.onPitchTentClick();
      }
    } else if (id != null && id == R.id.tent_bottom_sheet_fold_tent) {
      TentActionListener listener = this.actionListener;
      if (listener != null) {
        listener.onFoldTentClick();
      }
    } else if (id != null && id == R.id.tent_bottom_sheet_share_tent) {
      TentActionListener listener = this.actionListener;
      if (listener != null) {
        listener.onShareTentClick();
      }
    } else if (id != null && id == R.id.tent_bottom_sheet_navigate_to_tent) {
      TentActionListener listener = this.actionListener;
      if (listener != null) {
        listener.onNavigateToTentClick();
      }
    }

    // Every click ends by dismissing the sheet, after the listener has been called, so the
    // listener runs while the dialog is still attached.
    this.dismiss();
  }

  /**
   * Makes the button visible and enabled in one step; the layout may start with it hidden or
   * disabled.
   */
  @Override
  public void showPitchTent() {
    Button button = pitchTent;
    if (button == null) {
      Intrinsics.throwUninitializedPropertyAccessException("pitchTent");
    }

    button.setVisibility(View.VISIBLE);
    button = pitchTent;
    if (button == null) {
      Intrinsics.throwUninitializedPropertyAccessException("pitchTent");
    }

    button.setEnabled(true);
  }

  @Override
  public void showFoldTent() {
    Button button = foldTent;
    if (button == null) {
      Intrinsics.throwUninitializedPropertyAccessException("foldTent");
    }

    button.setVisibility(View.VISIBLE);
    button = foldTent;
    if (button == null) {
      Intrinsics.throwUninitializedPropertyAccessException("foldTent");
    }

    button.setEnabled(true);
  }

  /**
   * Only enables the navigate button; its visibility is left unchanged.
   */
  @Override
  public void enableNavigateToTent() {
    Button button = navigateToTent;
    if (button == null) {
      Intrinsics.throwUninitializedPropertyAccessException("navigateToTent");
    }

    button.setEnabled(true);
  }

  /**
   * Holds the static factory. The public constructor taking a DefaultConstructorMarker only
   * delegates to the private one, and the shared instance is created in the static Companion
   * field.
   */
  public static final class Companion {
    public final TentBottomSheetDialog newInstance() {
      return new TentBottomSheetDialog();
    }

    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }

  /**
   * Callbacks for the four tent actions. At most one is called per click, and each is called
   * before the sheet dismisses itself.
   */
  public interface TentActionListener {
    void onPitchTentClick();

    void onShareTentClick();

    void onNavigateToTentClick();

    void onFoldTentClick();

  }
}
