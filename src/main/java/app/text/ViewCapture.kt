/*
 * Captures a view into an ARGB bitmap and makes a soft-focus copy of a bitmap. blur shrinks the
 * image by SCALE, averages each pixel with its neighbours within RADIUS, and then enlarges the
 * result to the source size. Because the average is taken on the small image, a 5x5 window ends up
 * covering a much wider area of the original. The two functions are independent, and capture's
 * output can be passed straight to blur.
 */
package app.text

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

/**
 * Snapshots of views and blurred copies of them (the PIN keypad's backdrop).
 */
class ViewCapture {

    companion object {

        /**
         * Downscale factor: a 1080x1920 bitmap is blurred at 135x240, and a side shorter than 8
         * still keeps 1 pixel.
         */
        private const val SCALE = 8
        /**
         * Half-width of the averaging window, so each pixel averages at most a 5x5 block.
         */
        private const val RADIUS = 2

        /**
         * Draws the view, as laid out now, into a new bitmap of its size (at least 1x1).
         */
        @JvmStatic
        fun capture(view: View): Bitmap {
            val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            return bitmap
        }

        /**
         * A blurred copy of the bitmap at its size: scaled down, box-blurred, scaled back up.
         */
        @JvmStatic
        fun blur(context: Context, bitmap: Bitmap): Bitmap {
            // The copy is mutable, which setPixels further down requires.
            val small = Bitmap.createScaledBitmap(
                bitmap, maxOf(bitmap.width / SCALE, 1), maxOf(bitmap.height / SCALE, 1), true
            ).copy(Bitmap.Config.ARGB_8888, true)
            val width = small.width
            val height = small.height
            val pixels = IntArray(width * height)
            small.getPixels(pixels, 0, width, 0, 0, width, height)
            val blurred = IntArray(pixels.size)
            for (y in 0 until height) {
                for (x in 0 until width) {
                    var a = 0; var r = 0; var g = 0; var b = 0; var count = 0
                    for (dy in -RADIUS..RADIUS) {
                        for (dx in -RADIUS..RADIUS) {
                            val px = x + dx
                            val py = y + dy
                            // Neighbours outside the image are skipped, so a corner pixel averages
                            // 9 values and an interior pixel averages 25.
                            if (px in 0 until width && py in 0 until height) {
                                val color = pixels[py * width + px]
                                // ushr keeps the alpha byte unsigned, where shr would carry the
                                // sign bit into it.
                                a += color ushr 24; r += (color shr 16) and 0xff
                                g += (color shr 8) and 0xff; b += color and 0xff
                                count++
                            }
                        }
                    }
                    // count is never zero because the pixel itself always lies inside the image.
                    blurred[y * width + x] =
                        ((a / count) shl 24) or ((r / count) shl 16) or ((g / count) shl 8) or (b / count)
                }
            }
            small.setPixels(blurred, 0, width, 0, 0, width, height)
            return Bitmap.createScaledBitmap(small, bitmap.width, bitmap.height, true)
        }
    }
}
