/*
 * Shows a collection of tags as one spannable text in this TextView, each tag upper-cased and
 * drawn through a TagSpan using the view's current text color over tagColor as the background.
 */
package pl.welratec.lineapp.design.view.tags

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.AttributeSet
import android.widget.TextView
import app.text.DensityUtils
import java.util.Locale

class TagsTextView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TextView(context, attrs, defStyleAttr) {

    companion object {

    }

    var tagColor: Int = Color.BLACK

    var specialTagColor: Int = Color.BLUE

    private fun buildTagsSpannable(
            tags: Collection<String>, textColor: Int, backgroundColor: Int
    ): Spannable {
        val builder = SpannableStringBuilder()
        // The 2dp padding is converted to pixels for the screen density.
        val horizontalPaddingWidth = DensityUtils.dpToPx(context, 2f)

        tags.map {
            // Upper-casing uses the device's default locale, so the same tag can render
            // differently across locales.
            it.toUpperCase(Locale.getDefault())
        }.forEach {
            builder.append(it)
            // The span covers only the tag's characters: appending "AB" to a builder of length 4
            // gives a span from 4 to 6, and the space that follows stays unstyled.
            builder.setSpan(
                    TagSpan(textColor, backgroundColor, horizontalPaddingWidth),
                    builder.length - it.length,
                    builder.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            builder.append(" ")
        }
        return builder
    }

    fun setTags(tags: Collection<String>) {
        val spannable = buildTagsSpannable(tags, currentTextColor, tagColor)

        text = spannable
    }

}
