package app.text;

import android.graphics.Color;

/**
 * Colour helpers.
 */
public final class ColorUtils {
    private ColorUtils() {
    }

    /**
     * Returns the colour with its alpha channel scaled by the given factor (0 to 1).
     */
    public static int withAlpha(int color, float alpha) {
        int scaled = Math.round(Color.alpha(color) * alpha);
        return (color & 0x00ffffff) | (scaled << 24);
    }

    /**
     * Returns the colour as #RRGGBB.
     */
    public static String toHexString(int color) {
        return String.format("#%06X", color & 0x00ffffff);
    }
}
