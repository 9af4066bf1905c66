/*
 * Swipe card that shows one onboarding step. bindCard stores the presentation in a Kotlin not-null
 * delegate, then colours and fills the card, border, image, icon, message and both buttons from
 * it. Later confirm and skip clicks read the stored presentation's id and pass it to the
 * listeners, when present. ButterKnife fills the view fields through
 * OnboardingCardView_ViewBinding during construction, so bindCard and the click handlers rely on
 * that binding having run.
 */
package pl.welratec.woodstock.feature.onboarding.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import pl.welratec.woodstock.R;
import pl.welratec.woodstock.core.view.SwipeCard;
import pl.welratec.woodstock.presentation.onboarding.model.OnboardingPresentation;

public final class OnboardingCardView extends SwipeCard<OnboardingPresentation> {

    /**
     * Property metadata for the presentation delegate, built once in the static block. Index 0 is
     * the presentation property, which every getValue and setValue call receives.
     */
    static final KProperty[] delegatedProperties;

    /**
     * Either listener may be null; the matching click handler then does nothing.
     */
    private final OnboardingCardView.ActionListener actionListener;
    private final OnboardingCardView.SkipListener skipListener;

    /**
     * Not-null delegate: a read before the first setPresentation throws IllegalStateException, so
     * clicks need bindCard to have run first.
     */
    private final ReadWriteProperty presentationDelegate;

    public CardView card;
    public ImageView border;
    public ImageView image;
    public ImageView icon;
    public TextView message;
    public Button confirm;
    public Button skip;

    public interface ActionListener {
        void onActionClick(int id);
    }

    public interface SkipListener {
        void onSkipClick(int id);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.onboarding_card_item;
    }

    @Override
    protected void bindCard(OnboardingPresentation onboardingPresentation) {
        // Stores the presentation first so the getPresentation reads below, and later clicks, see
        // it.
        setPresentation(onboardingPresentation);
        OnboardingPresentation presentation = getPresentation();

        card.setBackgroundColor(presentation.getPrimaryBackgroundColor());

        // The border uses the primary colour at half opacity (alpha factor 0.5).
        border.setColorFilter(app.text.ColorUtils.withAlpha(presentation.getPrimaryColor(), 0.5f));

        image.setImageResource(presentation.getImageResId());

        icon.setImageResource(presentation.getIconResId());

        icon.setColorFilter(presentation.getPrimaryColor());

        message.setTextColor(presentation.getPrimaryColor());

        message.setText(getContext().getString(presentation.getTitleResId()));

        confirm.setTextColor(presentation.getPrimaryBackgroundColor());

        // The confirm button swaps the card colours: the primary colour becomes its background
        // tint and the background colour its text.
        confirm.setBackgroundTintList(ColorStateList.valueOf(presentation.getPrimaryColor()));

        confirm.setText(getContext().getString(presentation.getButtonTextResId()));
        skip.setTextColor(presentation.getPrimaryColor());

        // INVISIBLE rather than GONE keeps the hidden skip button's space, so the layout does not
        // shift between cards.
        skip.setVisibility(presentation.getShowSkipButton() ? View.VISIBLE : View.INVISIBLE);
    }

    public final void onActionButtonClick() {
        OnboardingCardView.ActionListener listener = actionListener;
        if (listener != null) {
            listener.onActionClick(getPresentation().getId());
        }
    }

    public final void onSkipButtonClick() {
        OnboardingCardView.SkipListener listener = skipListener;
        if (listener != null) {
            listener.onSkipClick(getPresentation().getId());
        }
    }

    /**
     * ButterKnife.bind runs last, after super, because it looks up the child views inside this
     * view by id and throws if a required one is missing.
     */
    public OnboardingCardView(Context context, AttributeSet attrs, int defStyleAttr, OnboardingCardView.ActionListener actionListener, OnboardingCardView.SkipListener skipListener) {
        super(context, attrs, defStyleAttr);
        this.actionListener = actionListener;
        this.skipListener = skipListener;
        this.presentationDelegate = Delegates.INSTANCE.notNull();
        ButterKnife.bind(this);
    }

    // Default-arguments constructor: each set bit of mask replaces the matching argument with its default.
    public OnboardingCardView(Context context, AttributeSet attrs, int defStyleAttr, OnboardingCardView.ActionListener actionListener, OnboardingCardView.SkipListener skipListener, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // For example, mask 6 (bits 2 and 4) gives attrs null and defStyleAttr 0 but keeps both
        // listeners. Context has no default, so bit 1 is never tested.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr, (mask & 8) != 0 ? null : actionListener, (mask & 16) != 0 ? null : skipListener);
    }

    /**
     * Casts the delegate's value; only bindCard sets it.
     */
    private OnboardingPresentation getPresentation() {
        return (OnboardingPresentation) presentationDelegate.getValue(this, OnboardingCardView.delegatedProperties[0]);
    }

    private void setPresentation(OnboardingPresentation presentation) {
        presentationDelegate.setValue(this, delegatedProperties[0], presentation);
    }

    public final CardView getCard() {
        return card;
    }

    public final void setCard(CardView card) {
        this.card = card;
    }

    public final ImageView getBorder() {
        return border;
    }

    public final void setBorder(ImageView border) {
        this.border = border;
    }

    public final ImageView getImage() {
        return image;
    }

    public final void setImage(ImageView image) {
        this.image = image;
    }

    public final ImageView getIcon() {
        return icon;
    }

    public final void setIcon(ImageView icon) {
        this.icon = icon;
    }

    public final TextView getMessage() {
        return message;
    }

    public final void setMessage(TextView message) {
        this.message = message;
    }

    public final Button getConfirm() {
        return confirm;
    }

    public final void setConfirm(Button confirm) {
        this.confirm = confirm;
    }

    public final Button getSkip() {
        return skip;
    }

    public final void setSkip(Button skip) {
        this.skip = skip;
    }

    static {
        // Creates the reflective reference to the mutable presentation property that the delegate
        // calls receive. It is registered through Reflection.mutableProperty1 and stored at index
        // 0.
        KProperty[] properties = new KProperty[1];
        MutablePropertyReference1Impl property = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(OnboardingCardView.class), "presentation", "getPresentation()Lpl/welratec/woodstock/feature/onboarding/model/OnboardingPresentation;");
        Reflection.mutableProperty1(property);
        properties[0] = property;
        delegatedProperties = properties;
    }
}
