/*
 * Shows short messages as a snackbar with the app's accent background and background-colour text.
 */
package pl.welratec.woodstock.screen

import android.view.View
import com.google.android.material.snackbar.Snackbar
import pl.welratec.woodstock.config.UiConfig

object SnackbarStyler {

    /**
     * Shows [message] in a short snackbar in the app's colours.
     */
    @JvmStatic
    fun showStyledSnackbar(view: View, message: String, uiConfig: UiConfig) {
        val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_SHORT)
        // The colours are read from uiConfig on each call.
        snackbar.view.setBackgroundColor(uiConfig.accentColor)
        snackbar.setTextColor(uiConfig.backgroundColor)
        snackbar.show()
    }
}
