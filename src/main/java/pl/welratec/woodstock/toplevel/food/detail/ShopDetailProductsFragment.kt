/*
 * Shows one seller's products as a list below a header image that fades and moves as the page
 * scrolls. `newInstance` puts the seller in the arguments bundle. `onViewCreated` injects
 * dependencies, binds views and then sets up the list, header and adapter, but only when that
 * seller is present. Rows use the buyable or common layout according to the seller's `isBuyable`
 * flag. Clicking a product image goes through `ProductIdHandler` to the shopping dialog. Row
 * clicks open `ShopProductFragment` through `ProductSelectedHandler`, and are wired only for
 * buyable sellers. The companion's bridge functions let those top-level handlers reach the
 * fragment's private methods.
 */
package pl.welratec.woodstock.toplevel.food.detail

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import javax.inject.Inject
import pl.welratec.lineapp.navigation.BaseNavigationFragment
import pl.welratec.woodstock.R
import pl.welratec.woodstock.component.ActivityComponents
import pl.welratec.woodstock.config.ShopPresentation.Product
import pl.welratec.woodstock.config.ShopPresentation.Seller
import pl.welratec.woodstock.config.UiConfig
import pl.welratec.woodstock.food.DividerDecoration
import pl.welratec.woodstock.support.ImageRequestFactory

class ShopDetailProductsFragment : BaseNavigationFragment() {
    private var adapter: ProductsAdapter? = null
    /**
     * Starts as `Unbinder.EMPTY`, so `onDestroyView` can call `unbind` even if binding never ran.
     */
    private var unbinder: Unbinder = Unbinder.EMPTY

    @BindView(R.id.food_menu_list)
    lateinit var menuList: RecyclerView
    @BindView(R.id.food_menu_scroll)
    lateinit var scrollView: NestedScrollView
    @BindView(R.id.header_detail_image)
    lateinit var image: ImageView
    @BindView(R.id.header_detail_container)
    lateinit var imageContainer: View
    @Inject
    lateinit var imageUrlFactory: ImageRequestFactory
    @Inject
    lateinit var shoppingDialogFactory: ShoppingDialogs
    @Inject
    lateinit var uiConfig: UiConfig

    override fun onDestroyView() {
        unbinder.unbind()
        super.onDestroyView()
    }

    override fun onCreateView(
        inf: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inf.inflate(R.layout.fragment_food_details_menu, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val component = ActivityComponents.getActivityComponent(requireActivity())
        component.inject(this)
        unbinder = ButterKnife.bind(this, view)
        val seller = arguments?.getParcelable<Seller>(EXTRA_SELLER)
        // Without a seller argument nothing is configured, and the list stays empty with no
        // adapter.
        if (seller != null) {
            setupList(view)
            setupHeader(seller)
            setupProducts(seller)
        }
    }

    private fun showMenu(product: Product) {
        // Reads the seller from the arguments again; it may be null and is passed on unchecked.
        val seller = arguments?.getParcelable<Seller>(EXTRA_SELLER)
        addFragment(ShopProductFragment.newInstance(product, seller))
    }

    private fun setupList(view: View) {
        view.setBackgroundColor(uiConfig.backgroundColor)
        menuList.layoutManager = LinearLayoutManager(null)
    }

    private fun setupProducts(seller: Seller) {
        val buyable = seller.isBuyable
        adapter = ProductsAdapter(uiConfig, buyable)
        adapter!!.setProducts(seller.products.toMutableList())
        adapter!!.onLinkClick =
            ProductIdHandler(this, seller)
        // For sellers that are not buyable, `onProductClick` keeps its no-op default, so tapping a
        // row does nothing.
        if (seller.isBuyable) {
            adapter!!.onProductClick =
                ProductSelectedHandler(this, seller)
        }
        adapter?.setProducts(seller.products.toMutableList())
        menuList.adapter = adapter
        menuList.addItemDecoration(DividerDecoration(requireContext(), uiConfig.secondaryTextColor, 1f))
    }

    private fun setupHeader(seller: Seller) {
        // Posting defers the image load to the view's message queue instead of running it during
        // view creation.
        image.post(LoadImageRunnable(this, seller))
        scrollView.setOnScrollChangeListener(ScrollTranslationListener(this))
    }

    private fun openShoppingDialog(productImage: String) {
        shoppingDialogFactory.showProductImage(requireContext(), productImage)
    }

    companion object {
        private const val EXTRA_SELLER = "seller"

        fun newInstance(seller: Seller): ShopDetailProductsFragment {
            val fragment =
                ShopDetailProductsFragment()
            val arguments = Bundle()
            arguments.putParcelable(EXTRA_SELLER, seller)
            fragment.arguments = arguments
            return fragment
        }

        /**
         * Internal bridges give the handler classes outside this class access to the private
         * `openShoppingDialog` and `showMenu`.
         */
        internal fun showShoppingDialog(
            fragment: ShopDetailProductsFragment,
            imageUrl: String
        ) {
            fragment.openShoppingDialog(imageUrl)
        }

        internal fun showMenuOf(fragment: ShopDetailProductsFragment, product: Product) {
            fragment.showMenu(product)
        }
    }
}

class ProductSelectedHandler(
    private val fragment: ShopDetailProductsFragment,
    private val seller: Seller
) :
    (Product) -> Unit {
    override fun invoke(product: Product) {
        ShopDetailProductsFragment.showMenuOf(fragment, product)
    }
}

class ScrollTranslationListener(private val fragment: ShopDetailProductsFragment) :
    NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(
        scrollView: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // `scrollY` is clamped to 10..220 and scaled to 0..1, and the inverse is shaped by
        // -0.5x²+1.5x. At scroll 0 the inverse is 0.955 and alpha about 0.976. At 110 the inverse
        // is 0.5 and alpha 0.625. From 220 up, alpha is 0.
        val alpha = Math.min(220, Math.max(10, scrollY)) / 220f
        val finalAlpha = 1 - alpha
        fragment.imageContainer.alpha = finalAlpha * finalAlpha * -0.5f + finalAlpha * 1.5f
        // A negative scroll, such as an overscroll, skips the translation; the alpha above has
        // already been applied.
        if (scrollY < 0) {
            return
        }

        // The header image moves at half the scroll speed, giving a parallax effect: scrolling 100
        // px shifts it up 50 px.
        fragment.image.translationY = -scrollY / 2f
    }
}

typealias VH = ProductsAdapter.ProductViewHolder

/**
 * The no-op defaults let the adapter invoke its callbacks without null checks before real handlers
 * are assigned.
 */
internal object NoOpStringConsumer : (String) -> Unit {
    override fun invoke(link: String) {
    }
}

internal object NoOpOrderStatusConsumer : (Product) -> Unit {
    override fun invoke(product: Product) {
    }
}

class ProductIdHandler(
    private val fragment: ShopDetailProductsFragment,
    private val seller: Seller
) :
    (String) -> Unit {
    override fun invoke(link: String) {
        ShopDetailProductsFragment.showShoppingDialog(fragment, link)
    }
}

class ProductsAdapter(val uiConfig: UiConfig, private val isBuyable: Boolean) :
    RecyclerView.Adapter<VH>() {
    internal var onLinkClick: (String) -> Unit = NoOpStringConsumer
    internal var onProductClick: (Product) -> Unit = NoOpOrderStatusConsumer
    private val products = ArrayList<Product>()

    /**
     * Copies the given items into the adapter's own list and redraws every row.
     */
    fun setProducts(products: List<Product>) {
        this.products.clear()
        this.products.addAll(products)
        notifyDataSetChanged()
    }

    /**
     * Returns the backing list itself, so later `setProducts` calls change what the caller sees.
     */
    fun getProducts(): List<Product> {
        return products
    }

    /**
     * Any unknown view type falls back to the common product layout.
     */
    private fun getLayoutForType(itemType: Int): Int {
        return when (itemType) {
            ITEM_TYPE_BUYABLE -> R.layout.item_shop_product_buyable
            ITEM_TYPE_COMMON -> R.layout.item_shop_product
            else -> R.layout.item_shop_product
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view = LayoutInflater.from(parent.context).inflate(getLayoutForType(viewType), parent, false)
        return VH(view)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(products[position])
    }

    override fun getItemCount(): Int {
        return products.size
    }

    /**
     * Every row has the same type, chosen once from the seller's buyable flag given to the
     * constructor.
     */
    override fun getItemViewType(position: Int): Int {
        return if (isBuyable) {
            ITEM_TYPE_BUYABLE
        } else {
            ITEM_TYPE_COMMON
        }
    }

    inner class ProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Built lazily, so the placeholder drawable is created only when this holder first binds a
         * product without an image.
         */
        val noPhotosDrawable: Drawable by lazy {
            BottomNavigationIconProvider(itemView).invoke()
        }

        private val nameView: TextView = itemView.findViewById(R.id.item_shop_product_name)
        private val priceView: TextView = itemView.findViewById(R.id.item_shop_product_price)
        private val discountPriceView: TextView = itemView.findViewById(R.id.item_shop_product_price_discount)
        private val detailsView: TextView = itemView.findViewById(R.id.item_shop_product_details)
        val imageView: ImageView = itemView.findViewById(R.id.item_shop_product_image)
        /**
         * Nullable because `findViewById` returns null when the inflated layout has no view with
         * this id.
         */
        private val arrowView: ImageView? = itemView.findViewById(R.id.item_shop_product_arrow)

        init {
            itemView.setOnClickListener {
                // `adapterPosition` is `NO_POSITION` while the row is being removed or layout is
                // pending; skipping that case avoids indexing with -1.
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    onProductClick(products[position])
                }
            }
        }

        fun bind(product: Product) {
            itemView.setBackgroundColor(uiConfig.surfaceColor)
            nameView.setTextColor(uiConfig.primaryTextColor)
            priceView.setTextColor(uiConfig.primaryTextColor)
            detailsView.setTextColor(uiConfig.secondaryTextColor)
            nameView.text = product.name
            priceView.text = product.price

            // Holders are recycled, so the discount badge is hidden first and shown again only for
            // products that have a discount price, for example "9.99" shown as "9.99*".
            discountPriceView.visibility = View.GONE
            product.discountPrice?.let { discount ->
                ViewCompat.setBackgroundTintList(discountPriceView, ColorStateList.valueOf(uiConfig.accentColor))
                discountPriceView.setTextColor(uiConfig.surfaceColor)
                discountPriceView.text = "${discount}*"
                discountPriceView.visibility = View.VISIBLE
            }
            detailsView.text = product.details

            (imageView.parent as CardView).setCardBackgroundColor(uiConfig.accentColor)
            // With no image URL, the row shows the tinted, centred placeholder and the image is
            // not clickable. Otherwise the crop scale is restored and the placeholder tint
            // cleared, both of which a recycled holder may still carry. The load is then posted,
            // and a click passes the URL to `onLinkClick`.
            if (product.imageUrl == null) {
                imageView.setImageDrawable(noPhotosDrawable)
                imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
                imageView.setColorFilter(uiConfig.surfaceColor)
                imageView.setOnClickListener(null)
            } else {
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                imageView.clearColorFilter()
                imageView.post(ProductImageLoader2(this, product))
                imageView.setOnClickListener {
                    // The `!!` relies on the null check above, captured when this row was bound.
                    onLinkClick(product.imageUrl!!)
                }
            }
            arrowView?.setColorFilter(uiConfig.secondaryTextColor)
        }
    }

    companion object {
        /**
         * View type ids returned by `getItemViewType` and mapped to layouts in `getLayoutForType`.
         */
        private const val ITEM_TYPE_BUYABLE = 2
        private const val ITEM_TYPE_COMMON = 1
    }
}
