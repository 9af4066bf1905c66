/*
 * Converts dp values to pixels using the display density, and reads the screen width in pixels.
 */
package pl.welratec.woodstock.screen

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.util.DisplayMetrics
import android.view.WindowManager

object DisplayUtils {

	@JvmStatic
	fun dpToPx(context: Context, dp: Int): Int {
		val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
		val display = wm.defaultDisplay
		val metrics = DisplayMetrics()
		display.getMetrics(metrics)
		// Adding 0.5 before truncating rounds half up, e.g. 10 dp at density 2.625 gives 26.75,
		// which becomes 26.
		val px = (dp * metrics.density + 0.5f).toInt()
		return px
	}

	/**
	 * The context must be an Activity, or the cast throws ClassCastException.
	 */
	@JvmStatic
	fun getScreenWidth(context: Context): Int {
		val size = Point()
		(context as Activity).windowManager.defaultDisplay.getSize(size)
		return size.x
	}

}
