package pl.welratec.woodstock.screen

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

/**
 * Opens [url] in the browser (or the app that handles it).
 */
fun Fragment.openWithBrowser(url: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}
