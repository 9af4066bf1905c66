package pl.welratec.woodstock.systembar

import android.app.Activity
import pl.welratec.woodstock.config.UiConfig

object SystemBarStyler {

    /**
     * Colours the status and navigation bars with the app's background colour.
     */
    @JvmStatic
    fun apply(activity: Activity, uiConfig: UiConfig) {
        activity.window.statusBarColor = uiConfig.backgroundColor
        activity.window.navigationBarColor = uiConfig.backgroundColor
    }
}
