/*
 * Feeds a pager with one full-size ImageView page per image key, each loaded through Glide.
 * setImages replaces the whole list and refreshes the pager. onCreateViewHolder builds a bare
 * ImageView that shows a placeholder. onBindViewHolder then asks Glide to load the key at that
 * position into it.
 */
package pl.welratec.woodstock.toplevel.food.detail

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import pl.welratec.woodstock.R
import pl.welratec.woodstock.support.ImageKey

internal class ImagePagerAdapter : RecyclerView.Adapter<ImagePagerAdapter.ImageViewHolder>() {

    /**
     * Owned copy of the keys; item positions index straight into this list.
     */
    private val images = mutableListOf<ImageKey>()

    fun setImages(newImages: List<ImageKey>) {
        images.clear()
        images.addAll(newImages)
        // A whole-set refresh, since the new list may differ from the old one in length and order.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val image = images[position]
        // The cast holds because onCreateViewHolder makes the item view itself an ImageView.
        val container = holder.itemView as ImageView

        Glide.with(container.context)
                .load(image)
                .into(container)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val imageContainer = ImageView(parent.context)

        // ViewPager2 requires each page to fill the pager, so both dimensions must be
        // MATCH_PARENT.
        imageContainer.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        )
        imageContainer.scaleType = ImageView.ScaleType.CENTER_CROP
        imageContainer.adjustViewBounds = true

        // The placeholder stays visible until Glide's load finishes.
        imageContainer.setImageResource(R.drawable.splash_background)

        return ImageViewHolder(imageContainer)

    }

    override fun getItemCount() = images.size

    class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
