/*
 * Connects a PinCodeActivity to the views inside a source hierarchy using ButterKnife's Utils
 * helpers. The constructor finds each required view by id, stores the ones the activity needs in
 * its public fields, and gives the confirm, digit, delete and cancel buttons debouncing click
 * listeners that call back into activity handlers. unbind reverses this exactly once: it nulls the
 * activity's fields, detaches every listener and forgets the views, and a repeat call throws.
 */
package pl.welratec.woodstock.feature.pincode.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.welratec.woodstock.R;

public final class PinCodeActivity_ViewBinding implements Unbinder {

    /**
     * Null once unbind has run, which is how unbind detects a second call.
     */
    private PinCodeActivity target;

    /**
     * The clickable views are kept only so that unbind can remove their listeners; the digit keys
     * are held nowhere else.
     */
    private View confirmButtonView;
    private View key0View;
    private View key1View;
    private View key2View;
    private View key3View;
    private View key4View;
    private View key5View;
    private View key6View;
    private View key7View;
    private View key8View;
    private View key9View;
    private View deleteButtonView;
    private View cancelButtonView;

    public PinCodeActivity_ViewBinding(final PinCodeActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent or the view has another type, with the
        // quoted description in the message, so a layout mismatch fails here rather than later in
        // a callback.
        target.container = Utils.findRequiredViewAsType(source, R.id.pin_code_container, "field 'container'", ViewGroup.class);
        target.keyboardContainer = Utils.findRequiredViewAsType(source, R.id.pin_code_keyboard_container, "field 'keyboardContainer'", ViewGroup.class);
        target.border = Utils.findRequiredViewAsType(source, R.id.pin_code_border, "field 'border'", ImageView.class);
        target.icon = Utils.findRequiredViewAsType(source, R.id.pin_code_icon, "field 'icon'", ImageView.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.pin_code_image, "field 'image'", ImageView.class);
        target.text = Utils.findRequiredViewAsType(source, R.id.pin_code_text, "field 'text'", TextView.class);
        View view;
        // The confirm view backs both a field and a click method, so it is found once without a
        // type, then cast for the field and also given a listener.
        view = Utils.findRequiredView(source, R.id.pin_code_confirm_button, "field 'confirm' and method 'onActionButtonClick'");
        target.confirm = Utils.castView(view, R.id.pin_code_confirm_button, "field 'confirm'", Button.class);
        confirmButtonView = view;
        view.setOnClickListener(
                new ConfirmClickListener(this, target));
        // Each of the ten digit keys gets its own listener class, yet all of them end in
        // onKeyNumberClick with the tapped view.
        view = Utils.findRequiredView(source, R.id.pin_code_key_0, "method 'onKeyNumberClick'");
        key0View = view;
        view.setOnClickListener(
                new PinKey0ClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.pin_code_key_1, "method 'onKeyNumberClick'");
        key1View = view;
        view.setOnClickListener(
                new PinKey1ClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.pin_code_key_2, "method 'onKeyNumberClick'");
        key2View = view;
        view.setOnClickListener(
                new PinKey2ClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.pin_code_key_3, "method 'onKeyNumberClick'");
        key3View = view;
        view.setOnClickListener(
                new PinKey3ClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.pin_code_key_4, "method 'onKeyNumberClick'");
        key4View = view;
        view.setOnClickListener(
                new PinKey4ClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.pin_code_key_5, "method 'onKeyNumberClick'");
        key5View = view;
        view.setOnClickListener(
                new PinKey5ClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.pin_code_key_6, "method 'onKeyNumberClick'");
        key6View = view;
        view.setOnClickListener(
                new PinKey6ClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.pin_code_key_7, "method 'onKeyNumberClick'");
        key7View = view;
        view.setOnClickListener(
                new PinKey7ClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.pin_code_key_8, "method 'onKeyNumberClick'");
        key8View = view;
        view.setOnClickListener(
                new PinKey8ClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.pin_code_key_9, "method 'onKeyNumberClick'");
        key9View = view;
        view.setOnClickListener(
                new PinKey9ClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.pin_code_keyboard_delete_button, "method 'onDeleteClick'");
        deleteButtonView = view;
        view.setOnClickListener(
                new DeleteClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.pin_code_keyboard_cancel_button, "method 'onCancelClick'");
        cancelButtonView = view;
        view.setOnClickListener(
                new CancelClickListener(this, target));
        // The order pin_1 to pin_6 fixes the dot indices used by showEnteredLength and
        // showTotalLength. Required lookups throw instead of returning null, so the null filter
        // keeps all six dots.
        target.pinProgress = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.pin_code_pin_1, "field 'pinProgress'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.pin_code_pin_2, "field 'pinProgress'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.pin_code_pin_3, "field 'pinProgress'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.pin_code_pin_4, "field 'pinProgress'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.pin_code_pin_5, "field 'pinProgress'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.pin_code_pin_6, "field 'pinProgress'", ImageView.class));
    }

    @Override
    public void unbind() {
        final PinCodeActivity target = this.target;
        // Unbinding twice is an error, because the first call leaves target null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else, so the instance counts as unbound from this point on.
        this.target = null;

        // Drops the activity's view references; fields without listeners, such as image, need only
        // this step.
        target.container = null;
        target.keyboardContainer = null;
        target.border = null;
        target.icon = null;
        target.image = null;
        target.text = null;
        target.confirm = null;
        target.pinProgress = null;

        // Every listener holds both the activity and this binding, so detaching them keeps the
        // views from holding either one and stops clicks from reaching a torn-down activity.
        confirmButtonView.setOnClickListener(null);
        confirmButtonView = null;
        key0View.setOnClickListener(null);
        key0View = null;
        key1View.setOnClickListener(null);
        key1View = null;
        key2View.setOnClickListener(null);
        key2View = null;
        key3View.setOnClickListener(null);
        key3View = null;
        key4View.setOnClickListener(null);
        key4View = null;
        key5View.setOnClickListener(null);
        key5View = null;
        key6View.setOnClickListener(null);
        key6View = null;
        key7View.setOnClickListener(null);
        key7View = null;
        key8View.setOnClickListener(null);
        key8View = null;
        key9View.setOnClickListener(null);
        key9View = null;
        deleteButtonView.setOnClickListener(null);
        deleteButtonView = null;
        cancelButtonView.setOnClickListener(null);
        cancelButtonView = null;
    }
}
