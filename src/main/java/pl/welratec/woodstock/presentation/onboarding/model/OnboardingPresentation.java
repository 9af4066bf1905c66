/*
 * Immutable value holding everything one onboarding card needs: its index, its drawable and string
 * resource ids, whether to show a skip button, and two colours. Equality, hashing and the text
 * form all cover the same eight fields, so two cards built from the same inputs compare equal and
 * hash alike.
 */
package pl.welratec.woodstock.presentation.onboarding.model;

public final class OnboardingPresentation {
    private final int buttonTextResId;
    /**
     * Receives the factory's gfx drawable, which arrives as the constructor's third argument.
     */
    private final int iconResId;
    /**
     * Card position in the factory's arrays, counted from 0.
     */
    private final int id;
    private final int imageResId;
    /**
     * Both colours come from UiConfig, so every card from one factory call shares the same pair.
     */
    private final int primaryBackgroundColor;
    private final int primaryColor;
    /**
     * The factory sets this only for cards lying between the first and the last.
     */
    private final boolean showSkipButton;
    private final int titleResId;

    public OnboardingPresentation(int id, int imageResId, int iconResId, int titleResId, int buttonTextResId, boolean showSkipButton, int primaryColor, int primaryBackgroundColor) {
        this.id = id;
        this.imageResId = imageResId;
        this.iconResId = iconResId;
        this.titleResId = titleResId;
        this.buttonTextResId = buttonTextResId;
        this.showSkipButton = showSkipButton;
        this.primaryColor = primaryColor;
        this.primaryBackgroundColor = primaryBackgroundColor;
    }

    public final int getButtonTextResId() {
        return this.buttonTextResId;
    }

    public final int getIconResId() {
        return this.iconResId;
    }

    public final int getId() {
        return this.id;
    }

    public final int getImageResId() {
        return this.imageResId;
    }

    public final int getPrimaryBackgroundColor() {
        return this.primaryBackgroundColor;
    }

    public final int getPrimaryColor() {
        return this.primaryColor;
    }

    public final boolean getShowSkipButton() {
        return this.showSkipButton;
    }

    public final int getTitleResId() {
        return this.titleResId;
    }

    /**
     * Returns true at once for the same reference and rejects null and other types through
     * instanceof. It then compares the fields in constructor order and returns false at the first
     * mismatch.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OnboardingPresentation) {
                OnboardingPresentation onboardingPresentation = (OnboardingPresentation) obj;
                if (this.id == onboardingPresentation.id) {
                    if (this.imageResId == onboardingPresentation.imageResId) {
                        if (this.iconResId == onboardingPresentation.iconResId) {
                            if (this.titleResId == onboardingPresentation.titleResId) {
                                if (this.buttonTextResId == onboardingPresentation.buttonTextResId) {
                                    if (!(this.showSkipButton == onboardingPresentation.showSkipButton)) {
                                        return false;
                                    }
                                    if (!(this.primaryColor == onboardingPresentation.primaryColor)) {
                                        return false;
                                    }
                                    return this.primaryBackgroundColor == onboardingPresentation.primaryBackgroundColor;
                                }
                                return false;
                            }
                            return false;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the fields with multiplier 31 in constructor order, counting the boolean as 1 or 0;
     * int overflow simply wraps. With every field 0 except showSkipButton true and
     * primaryBackgroundColor 5, the result is 1*31*31 + 5 = 966.
     */
    public int hashCode() {
        int showSkip = this.showSkipButton ? 1 : 0;
        return (((((((((((((this.id * 31) + this.imageResId) * 31) + this.iconResId) * 31) + this.titleResId) * 31) + this.buttonTextResId) * 31) + showSkip) * 31) + this.primaryColor) * 31) + this.primaryBackgroundColor;
    }

    /**
     * Lists all eight fields as name=value pairs, with resource ids and colours shown as raw ints.
     */
    public String toString() {
        return "OnboardingPresentation(id=" + this.id + ", imageResId=" + this.imageResId + ", iconResId=" + this.iconResId + ", titleResId=" + this.titleResId + ", buttonTextResId=" + this.buttonTextResId + ", showSkipButton=" + this.showSkipButton + ", primaryColor=" + this.primaryColor + ", primaryBackgroundColor=" + this.primaryBackgroundColor + ")";
    }
}
