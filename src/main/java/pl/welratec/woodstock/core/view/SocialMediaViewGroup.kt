/*
 * Builds a vertically centered block made of a title, which comes from the first
 * SocialMediaViewGroup styled attribute or from setTitle, followed by rows of up to five
 * SocialMediaView items. setSocialMedia appends one horizontal row for every fifth item and puts
 * each of the other items into the row already built for its group. Each item forwards taps to the
 * listener together with its SocialMediaPresentation.
 */
package pl.welratec.woodstock.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import pl.welratec.woodstock.R
import pl.welratec.woodstock.config.UiConfig
import pl.welratec.woodstock.events.model.SocialMediaPresentation

class SocialMediaViewGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Used as the top and bottom padding of each row.
     */
    private val margin = resources.getDimensionPixelSize(R.dimen.social_media_margin)
    /**
     * Read when a tap happens, so it can be set before or after setSocialMedia; when it is null,
     * taps are ignored.
     */
    var listener: ((SocialMediaPresentation) -> Unit)? = null

    init {
        LinearLayout.inflate(context, R.layout.social_media_view, this)
        orientation = VERTICAL
        gravity = Gravity.CENTER

        // Index 0 of the styleable holds the title, and the array is recycled even if reading it
        // fails.
        context.obtainStyledAttributes(attrs, R.styleable.SocialMediaViewGroup, 0, 0).apply {
            try {
                val title = getString(0)
                findViewById<TextView>(R.id.social_media_title).text = title
            } finally {
                recycle()
            }
        }
    }

    private fun createSocialItem(socialMedium: SocialMediaPresentation) =
            SocialMediaView(context, null, 0, socialMedium.imageUrl)
                    .apply { setOnClickListener { this@SocialMediaViewGroup.listener?.invoke(socialMedium) } }

    fun setColors(uiConfig: UiConfig) {
        findViewById<TextView>(R.id.social_media_title).setTextColor(uiConfig.textColor)
    }

    fun setSocialMedia(socialMedia: List<SocialMediaPresentation>) {
        // One LayoutParams object is shared by all rows, so each row fills the width and is
        // centered.
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .apply { gravity = Gravity.CENTER }
        // The row for item i is child i/5+1, which counts on the inflated title content being the
        // only child ahead of the rows. With 7 items, i=0 creates child 1, i=1..4 join it, i=5
        // creates child 2, and i=6 joins child 2.
        socialMedia.forEachIndexed { i, _ ->
            if (i.rem(5) == 0) {
                val line = LinearLayout(context).apply {
                    this.layoutParams = layoutParams
                    setPadding(0, margin, 0, margin)
                    gravity = Gravity.CENTER
                    addView(createSocialItem(socialMedia[i]))
                }
                addView(line)
            } else {
                (getChildAt(i.div(5) + 1) as ViewGroup).addView(createSocialItem(socialMedia[i]))
            }
        }
    }

    fun setTitle(title: String) {
        findViewById<TextView>(R.id.social_media_title).text = title
    }
}
