package pl.welratec.woodstock.screen

import android.content.Intent
import androidx.fragment.app.Fragment

object IntentStarter {

    /**
     * Starts [intent] from the fragment while it is attached to its activity; a detached fragment
     * starts nothing.
     */
    @JvmStatic
    fun startSafely(fragment: Fragment, intent: Intent) {
        if (fragment.isAdded) {
            fragment.startActivity(intent)
        }
    }

    @JvmStatic
    fun openUrl(fragment: Fragment, url: String) {
        fragment.openWithBrowser(url)
    }
}
