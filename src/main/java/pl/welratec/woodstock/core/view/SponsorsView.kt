/*
 * Builds a vertically centered block made of a title followed by rows of up to three SponsorView
 * images. The styled boolean at index 1, which defaults to true, sets a single alpha of 1 or 0.
 * That alpha applies to the title and to every sponsor view created afterwards, so a hidden title
 * also leaves the sponsors invisible while they still take up space. getViews flattens the view
 * tree into a list for callers that need the individual views.
 */
package pl.welratec.woodstock.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import pl.welratec.woodstock.R
import pl.welratec.woodstock.config.UiConfig

class SponsorsView @JvmOverloads constructor(context: Context,
                                             attrs: AttributeSet? = null,
                                             defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    private val margin = resources.getDimensionPixelSize(R.dimen.sponsor_margin)
    /**
     * Set once from the attributes and copied into each new sponsor view.
     */
    private var alphaValue: Float = 1F

    init {
        LinearLayout.inflate(context, R.layout.sponsors_view, this)
        orientation = VERTICAL
        gravity = Gravity.CENTER

        context.obtainStyledAttributes(attrs, R.styleable.SponsorsView, 0, 0).apply {
            try {
                val showTitle = getBoolean(1, true)
                alphaValue = if (showTitle) 1F else 0F
                findViewById<TextView>(R.id.sponsor_title).alpha = alphaValue
            } finally {
                recycle()
            }
        }
    }

    private fun createSponsorView(sponsorImageUrl: String) =
            SponsorView(context, null, 0, sponsorImageUrl)
                    .apply { alpha = alphaValue }

    /**
     * Keeps the first view found in pre-order as it is and replaces every later view with its own
     * descendants. For example, if the first child is a leaf T and a row R holds leaves A and B,
     * collectViews gives [T, R, A, B] and the fold gives [T, A, B].
     */
    fun getViews(): List<View> {
        return collectViews(this)
                .foldIndexed(arrayListOf<View>()) { i, result, view ->
                    if (i != 0) {
                        result.addAll(collectViews(view))
                    } else {
                        result.add(view)
                    }
                    result
                }
    }

    /**
     * Returns every descendant of view in pre-order, not including view itself; a view that is not
     * a ViewGroup gives an empty list.
     */
    private fun collectViews(view: View): List<View> {
        if (view is ViewGroup) {
            return (0 until view.childCount).flatMap {
                val childAt = view.getChildAt(it)
                mutableListOf<View>().apply {
                    add(childAt)
                    addAll(collectViews(childAt))
                }
            }
        }

        return emptyList()
    }

    fun setColors(uiConfig: UiConfig) {
        findViewById<TextView>(R.id.sponsor_title).setTextColor(uiConfig.textColor)
    }

    /**
     * The row for item i is child i/3+1, which assumes the inflated title content is the only
     * child before the rows. With 4 URLs, items 0 to 2 go into child 1 and item 3 goes into child
     * 2.
     */
    fun setSponsors(imageUrls: List<String>) {
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .apply { gravity = Gravity.CENTER }
        imageUrls.forEachIndexed { i, imageUrl ->
            if (i.rem(3) == 0) {
                val line = LinearLayout(context).apply {
                    this.layoutParams = layoutParams
                    // The sponsor margin pads each row above and below.
                    setPadding(0, margin, 0, margin)
                    gravity = Gravity.CENTER
                    addView(createSponsorView(imageUrl))
                }
                addView(line)
            } else {
                (getChildAt(i.div(3) + 1) as ViewGroup).addView(createSponsorView(imageUrl))
            }
        }
    }

    fun setTitle(title: String) {
        findViewById<TextView>(R.id.sponsor_title).text = title
    }
}
