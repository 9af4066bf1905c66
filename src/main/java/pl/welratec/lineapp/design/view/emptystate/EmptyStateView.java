package pl.welratec.lineapp.design.view.emptystate;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.design.R;
import app.design.binding.ViewFinder;
import app.text.ColorUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * Empty state view made of a border, an image, a title and a text.
 */
public final class EmptyStateView extends LinearLayout {

    /**
     * NONE mode means no locking. Each view is looked up on first use, which must come after the
     * constructor has inflated the layout.
     */
    private final Lazy border = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewFinder(this, R.id.empty_state_border));
    private final Lazy image = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewFinder(this, R.id.empty_state_image));
    /**
     * This field is bound to the view with id empty_state_text, so setText and setTextVisible act
     * on that view.
     */
    private final Lazy text = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewFinder(this, R.id.empty_state_text));
    /**
     * This field is bound to the view with id empty_state_title, so setTitle and setTitleVisible
     * act on that view.
     */
    private final Lazy title = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewFinder(this, R.id.empty_state_title));

    /**
     * Remembered so setVisibility can reload the icon after it was cleared while the view was
     * GONE.
     */
    private int iconRes = R.drawable.design_empty_state_image;

    /**
     * Tells if text is visible.
     *
     * @param visible Text visibility
     */
    public final void setTextVisible(boolean visible) {
        // GONE gives up the view's space in the layout, not just its pixels.
        getText().setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Tells if title is visible.
     *
     * @param visible Title visibility
     */
    public final void setTitleVisible(boolean visible) {
        getTitle().setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Exposes the ImageView inside the empty state
     *
     * @return Image view of the empty state
     */
    public final ImageView getImageView() {
        return getImage();
    }

    /**
     * Sets content color
     *
     * @param color Main color for an empty state view
     */
    public final void setContentColor(int color) {
        // Only the border gets the color passed through withAlpha with 0.5f. The image, title and
        // text get the color unchanged.
        getBorder().setColorFilter(ColorUtils.withAlpha(color, 0.5f));
        getImage().setColorFilter(color);
        getTitle().setTextColor(color);
        getText().setTextColor(color);
    }

    /**
     * Sets icon resource
     *
     * @param resource Drawable resource
     */
    public final void setIcon(int resource) {
        iconRes = resource;
        getImage().setImageResource(resource);
    }

    /**
     * Sets text resource
     *
     * @param resource String resource
     */
    public final void setText(int resource) {
        getText().setText(resource);
    }

    /**
     * Sets text
     *
     * @param text Text to set
     */
    public final void setText(CharSequence text) {
        getText().setText(text);
    }

    /**
     * Sets title resource
     *
     * @param resource String resource
     */
    public final void setTitle(int resource) {
        getTitle().setText(resource);
    }

    /**
     * Sets title
     *
     * @param title Text to set
     */
    public final void setTitle(CharSequence title) {
        getTitle().setText(title);
    }

    @Override
    public void setVisibility(int visibility) {
        // While GONE the image holds no drawable. Any other value, VISIBLE or INVISIBLE, reloads
        // iconRes on every call, even when the icon is already set.
        if (visibility == View.GONE) {
            getImage().setImageDrawable(null);
        } else {
            getImage().setImageResource(iconRes);
        }
        super.setVisibility(visibility);
    }

    private ImageView getBorder() {
        return (ImageView) border.getValue();
    }

    private ImageView getImage() {
        return (ImageView) image.getValue();
    }

    private TextView getText() {
        return (TextView) text.getValue();
    }

    private TextView getTitle() {
        return (TextView) title.getValue();
    }

    public EmptyStateView(Context context) {
        this(context, null);
    }

    public EmptyStateView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public EmptyStateView(Context context, AttributeSet attributeSet, int defaultStyleAttribute) {
        super(context, attributeSet, defaultStyleAttribute);

        // The layout children are attached to this view, so every lookup by id depends on this
        // running first.
        LinearLayout.inflate(context, R.layout.design_empty_state_view, this);
        setOrientation(VERTICAL);
    }
}
