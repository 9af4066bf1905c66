/*
 * Builds the onboarding card models from four parallel resource arrays with one entry per card,
 * and combines each card's drawables and strings with colours read from the UI config. The card's
 * index decides whether its skip button is shown.
 */
package pl.welratec.woodstock.presentation.onboarding;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import pl.welratec.woodstock.R;
import pl.welratec.woodstock.presentation.onboarding.model.OnboardingPresentation;
import pl.welratec.woodstock.config.UiConfig;

public final class OnboardingPresentationFactory {
    /**
     * All four arrays are indexed by the same card position, so they must keep the same length;
     * imageResIds sets the card count, and any shorter array would throw on lookup.
     */
    private int[] gfxResIds = new int[]{R.drawable.onboarding_card_1_gfx, R.drawable.onboarding_card_2_gfx, R.drawable.onboarding_card_3_gfx};
    private int[] imageResIds = new int[]{R.drawable.onboarding_card_1_image, R.drawable.onboarding_card_2_image, R.drawable.onboarding_card_3_image};
    private int[] buttonTextResIds = new int[]{R.string.onboarding_card_1_button_text, R.string.onboarding_card_2_button_text, R.string.onboarding_card_3_button_text};
    private int[] titleResIds = new int[]{R.string.onboarding_card_1_title, R.string.onboarding_card_2_title, R.string.onboarding_card_3_title};

    /**
     * True only for indices strictly between the first and the last; with three cards, indices 0
     * and 2 give false and index 1 gives true.
     */
    private final boolean isMiddleIndex(int i, int arraySize) {
        return 1 <= i && arraySize - 1 > i;
    }

    public final List<OnboardingPresentation> createPresentations(UiConfig uiConfig) {
        Iterable<Integer> iterable = new IntRange(0, this.imageResIds.length - 1);
        // IntRange is not a Collection, so collectionSizeOrDefault falls back to an initial
        // capacity of 10; this only affects how the ArrayList is sized.
        ArrayList<OnboardingPresentation> arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator<Integer> it = iterable.iterator();
        while (it.hasNext()) {
            int id = ((IntIterator) it).nextInt();
            // Each gfx drawable fills the iconResId slot, and the middle-index test becomes
            // showSkipButton.
            arrayList.add(new OnboardingPresentation(id, this.imageResIds[id], this.gfxResIds[id], this.titleResIds[id], this.buttonTextResIds[id], isMiddleIndex(id, this.imageResIds.length), uiConfig.getPrimaryColor(), uiConfig.getPrimaryBackgroundColor()));
        }
        return arrayList;
    }
}
