package pl.welratec.woodstock;

/**
 * Attribute sets the custom views read (each is the R.styleable of the same name; the views read
 * the attributes by index, in the order attrs_core.xml declares them).
 */
public final class Styleables {
    private Styleables() {
    }

    public static final int[] CardStack = R.styleable.CardStack;
    public static final int[] CardsStackView = R.styleable.CardsStackView;
}
