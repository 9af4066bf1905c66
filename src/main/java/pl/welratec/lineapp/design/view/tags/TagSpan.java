/*
 * Renders the spanned characters as a filled, rounded tag: getSize reserves the width and line
 * metrics, then draw paints the background and then the text over it with the same Paint.
 */
package pl.welratec.lineapp.design.view.tags;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.FontMetrics;
import android.graphics.Paint.FontMetricsInt;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

import kotlin.math.MathKt;

/**
 * Class that allows you to displays CharSequence with colored background and text.
 * @param textColor int value defining the text color.
 * @param backgroundColor int value defining the background color.
 * @param padding int value defining the padding.
 * */
public final class TagSpan extends ReplacementSpan {

    private final int textColor;
    private final int backgroundColor;
    private final int padding;

    public TagSpan(int textColor, int backgroundColor, int padding) {
        super();
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.padding = padding;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end,  float x,
                     int top, int y, int bottom, @NonNull Paint paint) {
        final FontMetrics fm = paint.getFontMetrics();
        final RectF rect = new RectF(x, y + fm.top, x + paint.measureText(text, start, end)
                + padding * 2, y + fm.bottom);

        paint.setColor(backgroundColor);
        // The negative inset grows the rect by one padding on each side horizontally and half a
        // padding vertically, and the offset then shifts it right; for padding 8 and text width w
        // the background spans x to x+w+32.
        rect.inset(-padding, -padding / 2.0f);
        rect.offset(padding, 0);
        canvas.drawRoundRect(rect, rect.height(), rect.height(), paint);
        paint.setColor(textColor);

        canvas.save();
        // The text starts at x + 1.5*padding + padding/2 (integer halving); for padding 8 that is
        // x+16, which leaves 16 px on both sides inside the x+w+32 background. Save and restore
        // keep this translation from affecting later drawing.
        canvas.translate((float) padding * 3 / 2, 0);
        canvas.drawText(text, start, end, x + padding / 2, y, paint);
        canvas.restore();
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, FontMetricsInt fm) {
        final FontMetricsInt fmp = paint.getFontMetricsInt();

        if (fm != null) {
            fm.top = fmp.top;
            fm.ascent = fmp.ascent;
            fm.descent = fmp.descent;
            fm.bottom = fmp.bottom;
        }

        // With padding 8 this adds 40 px to the rounded text width; the background uses 32 of
        // them, so 8 px of space follows the tag.
        return MathKt.roundToInt(paint.measureText(text, start, end)) + padding * 5;
    }
}
