/*
 * Backs a grid of map layers: each cell shows a layer name and an icon, tinted with the UiConfig
 * colours. The list of layers is kept in the mutable list given to the constructor, and setLayers
 * rewrites that list in place. getView reuses cells through a ViewHolder kept in the view tag.
 * Each icon comes from a URL through Glide, from a drawable resource, or is cleared.
 */
package pl.welratec.woodstock.toplevel.map.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import pl.welratec.woodstock.R
import pl.welratec.woodstock.config.UiConfig
import pl.welratec.woodstock.map.model.LayerPresentation
import pl.welratec.woodstock.support.ImageRequestFactory

class LayersAdapter(
    private val layerPresentations: MutableList<LayerPresentation>,
    private val imageUrlFactory: ImageRequestFactory,
    private val uiConfig: UiConfig
) : BaseAdapter() {

    /**
     * Clears and refills the same list object passed to the constructor, so the caller's list
     * changes too.
     */
    fun setLayers(layerPresentations: List<LayerPresentation>) {
        this.layerPresentations.clear()
        this.layerPresentations.addAll(layerPresentations)
    }

    // An odd number of layers is padded with one empty item so the grid stays even
    override fun getCount() = if (layerPresentations.size % 2 == 0) layerPresentations.size else layerPresentations.size + 1

    /**
     * Positions past the end give a default LayerPresentation; for example, with 3 layers getCount
     * is 4 and position 3 gets this empty item.
     */
    override fun getItem(position: Int) = if (layerPresentations.size > position) layerPresentations[position] else LayerPresentation()

    override fun getItemId(position: Int) = position.toLong()

    /**
     * Inflates and tags a new cell only when there is no view to recycle; a recycled cell keeps
     * the holder it was first given.
     */
    override fun getView(position: Int, view: View?, parent: ViewGroup): View {
        val newView: View
        val holder: ViewHolder
        if (view == null) {
            newView = LayoutInflater.from(parent.context).inflate(R.layout.layer, parent, false)
                ?: throw IllegalStateException()
            holder = ViewHolder(newView)
            newView.tag = holder
        } else {
            newView = view
            holder = view.tag as ViewHolder
        }
        val layer = getItem(position)
        applyBackground(holder)
        bindName(layer, holder)
        bindIcon(layer, holder)

        return newView
    }

    private fun applyBackground(holder: ViewHolder) {
        holder.content.setBackgroundColor(uiConfig.secondaryColor)
    }

    private fun bindName(layer: LayerPresentation, holder: ViewHolder) {
        holder.layerName.text = layer.name
        holder.layerName.setTextColor(uiConfig.primaryColor)
    }

    private fun bindIcon(layer: LayerPresentation, holder: ViewHolder) {
        holder.layerIcon.setColorFilter(uiConfig.primaryColor)
        // Cancels any Glide load still pending on a recycled icon, so an image meant for an
        // earlier position cannot land in this cell.
        Glide.with(holder.content).clear(holder.layerIcon)
        // A URL takes precedence over a resource; with neither, the icon is emptied so a recycled
        // cell keeps no old image.
        when {
            layer.imageUrl != null -> loadIconUrl(holder, layer.imageUrl!!)
            layer.imageRes != null -> setIconResource(holder, layer.imageRes!!)
            else -> clearIcon(holder)
        }
    }

    private fun loadIconUrl(holder: ViewHolder, url: String) {
        // The icon width in pixels is put into the request, so the image is asked for at the size
        // it is shown.
        val dimen = holder.layerIcon.resources.getDimensionPixelSize(R.dimen.layer_icon_width)
        val request = imageUrlFactory.builderFor(url)
            .apply { setWidth(dimen) }
            .build()
        // The all-layers drawable stands in as the placeholder while the URL loads.
        Glide.with(holder.content)
            .load(request)
            .apply(RequestOptions()
                .placeholder(AppCompatResources.getDrawable(holder.layerIcon.context, R.drawable.ic_all_layers_24dp)))
            .into(holder.layerIcon)
    }

    private fun setIconResource(holder: ViewHolder, imageRes: Int) = holder.layerIcon.setImageResource(imageRes)

    /**
     * Resource id 0 makes the ImageView show no drawable.
     */
    private fun clearIcon(holder: ViewHolder) = holder.layerIcon.setImageResource(0)

    /**
     * Keeps the three child lookups, so findViewById runs once per inflated cell rather than on
     * every bind.
     */
    class ViewHolder(view: View) {
        val content: ViewGroup = view.findViewById(R.id.content)
        val layerName: TextView = view.findViewById(R.id.layer_name)
        val layerIcon: ImageView = view.findViewById(R.id.layer_icon)
    }
}
