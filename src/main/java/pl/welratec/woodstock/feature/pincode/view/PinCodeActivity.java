package pl.welratec.woodstock.feature.pincode.view;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.List;

import app.settings.store.AppSettings;
import app.text.ColorUtils;
import app.text.ViewCapture;
import pl.welratec.woodstock.App;
import pl.welratec.woodstock.R;
import pl.welratec.woodstock.config.SectionsConfig;
import pl.welratec.woodstock.config.UiConfig;
import pl.welratec.woodstock.pincode.PinCodeView;
import pl.welratec.woodstock.pincode.presenter.PinCodePresenter;
import pl.welratec.woodstock.support.BaseActivity;
import pl.welratec.woodstock.routing.NavigationConfig;

/**
 * Pin entry screen. The presenter drives it through the PinCodeView callbacks, and the activity
 * only forwards key and button presses back to it.
 */
public final class PinCodeActivity extends BaseActivity implements PinCodeView {

    /**
     * Set by the inject call in onCreate; both fields are null before that call.
     */
    public PinCodePresenter presenter;
    public AppSettings preferences;

    // Views are bound by PinCodeActivity_ViewBinding
    public ViewGroup        container;
    public ViewGroup keyboardContainer;
    public ImageView           border;
    public ImageView             icon;
    public ImageView            image;
    public TextView              text;
    public Button      confirm;
    public List<ImageView> pinProgress;

    @Override protected int getLayoutId() {
        return R.layout.pin_code_activity;
    }

    @Override protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come first, because presenter is still null until this call returns.
        App.Companion.appComponentFor(this).inject(this);
        // The view is attached before loadConfiguration so that any configuration results have a
        // view to reach.
        presenter.attachView(this);
        presenter.loadConfiguration();
    }

    @Override protected void onDestroy() {
        // Runs on every destroy, including configuration changes; the next onCreate attaches a
        // fresh view.
        presenter.dispose();
        super.onDestroy();
    }

    /**
     * The screen is captured before the keyboard is made visible.
     */
    @Override public void clear() {
        // The keyboard gets a blurred, darkened snapshot of the screen as its background
        final Bitmap tempBitmap = ViewCapture.capture(container);
        final Bitmap bluredBitmap = ViewCapture.Companion.blur(this, tempBitmap);

        keyboardContainer.setBackground(new BitmapDrawable(getResources(), bluredBitmap));
        // MULTIPLY only darkens: for example, a channel of 200 under a filter channel of 128
        // becomes about 100.
        keyboardContainer.getBackground().setColorFilter(ContextCompat.getColor(this, R.color.darkGray), PorterDuff.Mode.MULTIPLY);
        keyboardContainer.setVisibility(View.VISIBLE);
    }

    @Override public void showSuccess() {
        // GONE rather than INVISIBLE, so the keyboard stops taking layout space.
        keyboardContainer.setVisibility(View.GONE);
    }

    @Override public void showSections(final SectionsConfig sectionsConfig) {
        new NavigationConfig(this, sectionsConfig, preferences).navigate();
    }

    @Override public void showUiConfig(final UiConfig uiConfig) {

        getWindow().setStatusBarColor(uiConfig.getBackgroundColor());
        container.setBackgroundColor(uiConfig.getBackgroundColor());

        // The border uses the foreground color with a 0.5 alpha factor, so it reads fainter than
        // the icon and text.
        border.setColorFilter(ColorUtils.withAlpha(uiConfig.getForegroundColor(), 0.5f));

        icon.setColorFilter(uiConfig.getForegroundColor());

        text.setText(getString(R.string.pin_code_enter_text, getString(R.string.app_name)));
        text.setTextColor(uiConfig.getForegroundColor());

        // Colors are inverted here: the text uses the background color on a foreground-tinted
        // button.
        confirm.setTextColor(uiConfig.getBackgroundColor());
        confirm.setBackgroundTintList(ColorStateList.valueOf(uiConfig.getForegroundColor()));
    }

    /**
     * Pins before enteredLength are full and the rest are empty. Zero or less empties all pins,
     * and a value above the list size fills every pin.
     */
    @Override public void showEnteredLength(final int enteredLength) {
        int i = 0;
        for (final ImageView pin : pinProgress) {
            pin.setBackgroundResource(i < enteredLength ? R.drawable.pin_code_pin_full : R.drawable.pin_code_pin_empty);
            i++;
        }
    }

    /**
     * Only the first totalLength pins stay visible. Six pins are bound, so any total above six
     * shows all of them.
     */
    @Override public void showTotalLength(final int totalLength) {
        int i = 0;
        for (final ImageView pin : pinProgress) {
            pin.setVisibility(i < totalLength ? View.VISIBLE : View.GONE);
            i++;
        }
    }

    /**
     * Keys are told apart by view id. An id that is not listed is ignored.
     */
    public final void onKeyNumberClick(final View view) {
        switch (view.getId()) {
            case R.id.pin_code_key_0:
                presenter.onDigitEntered('0');
                break;
            case R.id.pin_code_key_1:
                presenter.onDigitEntered('1');
                break;
            case R.id.pin_code_key_2:
                presenter.onDigitEntered('2');
                break;
            case R.id.pin_code_key_3:
                presenter.onDigitEntered('3');
                break;
            case R.id.pin_code_key_4:
                presenter.onDigitEntered('4');
                break;
            case R.id.pin_code_key_5:
                presenter.onDigitEntered('5');
                break;
            case R.id.pin_code_key_6:
                presenter.onDigitEntered('6');
                break;
            case R.id.pin_code_key_7:
                presenter.onDigitEntered('7');
                break;
            case R.id.pin_code_key_8:
                presenter.onDigitEntered('8');
                break;
            case R.id.pin_code_key_9:
                presenter.onDigitEntered('9');
                break;
            default:
                // no-op
        }
    }

    public final void onActionButtonClick() {
        presenter.showInitialState();
    }

    public final void onDeleteClick() {
        presenter.onStop();
    }

    public final void onCancelClick() {
        presenter.onStart();
    }

    /**
     * The task is sent to the background instead of finishing, so back never closes the pin
     * screen.
     */
    @Override public void onBackPressed() {
        moveTaskToBack(true);
    }
}
