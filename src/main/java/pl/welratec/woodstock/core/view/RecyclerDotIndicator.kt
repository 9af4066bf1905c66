package pl.welratec.woodstock.core.view

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.yarolegovich.discretescrollview.DiscreteScrollView
import com.yarolegovich.discretescrollview.InfiniteScrollAdapter
import pl.welratec.woodstock.R
import pl.welratec.woodstock.config.UiConfig

/**
 * Simple [LinearLayout]-based dot indicator
 * for implementation of ([DiscreteScrollView.OnItemChangedListener]) interface.
 *
 * Attach it to a [DiscreteScrollView] with [attachTo].
 */
class RecyclerDotIndicator @JvmOverloads constructor(context: Context,
                                                     attrs: AttributeSet? = null,
                                                     defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr), DiscreteScrollView.OnItemChangedListener<RecyclerView.ViewHolder> {

    /**
     * Kept so that each position callback can read the current adapter.
     */
    private var discreteScrollView: DiscreteScrollView? = null

    private var uiConfig: UiConfig? = null

    init {
        orientation = HORIZONTAL
    }

    override fun onCurrentItemChanged(holder: RecyclerView.ViewHolder?, position: Int) {
        // When there is no adapter, or it is not an InfiniteScrollAdapter, index 0 is treated as current.
        val currentItem = (discreteScrollView?.adapter as? InfiniteScrollAdapter<*>)?.realCurrentPosition ?: 0
        for (i in 0 until childCount) {
            val dotAt = getChildAt(i) as ImageView
            if (i == currentItem) {
                // The current dot fades to 0.75 and every other dot to 0.5, each from its present
                // alpha; a new fade replaces any that is still running on that dot.
                dotAt.animate().alpha(0.75f)
            } else {
                dotAt.animate().alpha(0.5f)
            }
        }
    }

    /**
     * Only stored here. The tint applies to dots made by the next rebuild, and existing dots keep
     * theirs.
     */
    fun setColors(uiConfig: UiConfig) {
        this.uiConfig = uiConfig
    }

    fun attachTo(discreteScrollView: DiscreteScrollView) {
        this.discreteScrollView = discreteScrollView
        discreteScrollView.addOnItemChangedListener(this)
        // The observer is registered only if an adapter is already set. Only onChanged triggers a
        // rebuild; range notifications do not.
        discreteScrollView.adapter?.apply {
            registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onChanged() {
                    rebuildDots(discreteScrollView)
                }
            })
        }
        rebuildDots(discreteScrollView)
    }

    private fun rebuildDots(discreteScrollView: DiscreteScrollView) {
        // Clears the old dots so repeated rebuilds do not pile up.
        removeAllViews()
        // One dot per item, and none without an InfiniteScrollAdapter.
        val itemCount = (discreteScrollView.adapter as? InfiniteScrollAdapter<*>)?.realItemCount ?: 0
        for (i in 0 until itemCount) {
            val dot = ImageView(context)
            dot.setImageResource(R.drawable.dot_indicator)
            uiConfig?.let {
                dot.setColorFilter(it.textColor, PorterDuff.Mode.SRC_IN)
            }
            addView(dot)
        }
    }
}
