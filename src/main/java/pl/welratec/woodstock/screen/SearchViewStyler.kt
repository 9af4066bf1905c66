package pl.welratec.woodstock.screen

import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import app.text.ColorUtils

/**
 * Colours the search field, its hint and icons with [color] and sets the hint text.
 */
fun styleSearchView(searchView: SearchView, color: Int, hintResId: Int) {
    searchView.queryHint = searchView.context.getString(hintResId)
    val text = searchView.findViewById<TextView>(androidx.appcompat.R.id.search_src_text)
    text.setTextColor(color)
    text.setHintTextColor(ColorUtils.withAlpha(color, 0.5f))
    searchView.findViewById<ImageView>(androidx.appcompat.R.id.search_close_btn).setColorFilter(color)
    searchView.findViewById<ImageView>(androidx.appcompat.R.id.search_button).setColorFilter(color)
}
