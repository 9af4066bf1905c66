package pl.welratec.woodstock.map.model;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import app.text.ColorUtils;

public class CircleBitmapBuilder {
  private int width;
  private int height;
  private int color;
  private Bitmap bitmap;

  public CircleBitmapBuilder(int width, int height, int color) {
    this.width = width;
    this.height = height;
    this.color = color;
  }

  private Bitmap addBorder(Bitmap sourceBitmap, int strokeWidth, int strokeColor) {
    // The side grows by strokeWidth on each side, and the source is drawn at offset strokeWidth on
    // both axes. For example, 40 px with stroke 4 gives 48 px, with the source spanning 4..44.
    // Only the source width is read, so the result is always square.
    final int newSize = sourceBitmap.getWidth() + 2 * strokeWidth;
    final Bitmap target = Bitmap.createBitmap(newSize, newSize, Bitmap.Config.ARGB_8888);
    final Canvas targetCanvas = new Canvas(target);
    targetCanvas.drawBitmap(sourceBitmap, strokeWidth, strokeWidth, null);

    final Paint paint = new Paint();
    paint.setColor(strokeColor);
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(strokeWidth);
    paint.setAntiAlias(true);
    float radius = newSize / 2.0F;
    targetCanvas.drawCircle(radius, radius, radius - strokeWidth / 2.0F, paint);

    // The source is recycled here, so callers must use only the returned bitmap.
    sourceBitmap.recycle();

    return target;
  }


  public Bitmap getBitmap() {
    return bitmap;
  }

  public Canvas createCanvas() {
    bitmap = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888);

    // The border is 4 px of black at 30% alpha. bitmap then refers to the bordered copy, and the
    // first bitmap is recycled.
    bitmap = addBorder(bitmap, 4, ColorUtils.withAlpha(0xff000000, 0.3f));

    final Canvas canvas = new Canvas(bitmap);
    // The fill and whatever the caller draws sit inside the border, where the source was drawn.
    canvas.translate(4, 4);

    // A color of 0 skips the fill and leaves only the border.
    if (color != 0) {
      Paint paint = new Paint();
      paint.setAntiAlias(true);
      paint.setColor(color);
      canvas.drawCircle(this.width / 2.0F, this.height / 2.0F, this.height / 2.0F, paint);
    }

    return canvas;
  }
}
