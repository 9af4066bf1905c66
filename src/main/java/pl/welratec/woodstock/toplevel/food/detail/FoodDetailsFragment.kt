/*
 * Shows one food seller's details: a header with tabs over a pager of product pages, a loading
 * indicator and, when available, a shopping cart icon. The fragment is created with either a
 * reference id or a ready seller, and it hands that to a presenter it owns. The presenter then
 * drives the screen through the ShoppingCartView callbacks: showItem, setLoading, hideItem and
 * setAvailable. Injection has to run before the header is set up, and the presenter is attached
 * before any load and detached when the view is destroyed.
 */
package pl.welratec.woodstock.toplevel.food.detail

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.viewpager.widget.ViewPager
import javax.inject.Inject
import pl.welratec.lineapp.navigation.NavigationHeaderView
import pl.welratec.woodstock.R
import pl.welratec.woodstock.component.ActivityComponents
import pl.welratec.woodstock.config.SectionsConfig
import pl.welratec.woodstock.config.ShopPresentation
import pl.welratec.woodstock.config.UiConfig
import pl.welratec.woodstock.food.FoodModule
import pl.welratec.woodstock.support.BaseFragment

class FoodDetailsFragment : BaseFragment(), ShoppingCartView {

    override fun getFragmentLayoutId(): Int = R.layout.fragment_food_details

    @Inject
    lateinit var uiConfig: UiConfig

    @Inject
    lateinit var sectionsConfig: SectionsConfig

    /**
     * The presenter is built when the fragment is constructed, so each fragment instance gets its
     * own presenter from FoodModule.factory.
     */
    private val viewModel: ShopDetailPresenterImpl = FoodModule.factory.createFoodDetailPresenter()

    companion object {

        // Stores only the id, so the presenter has to load the shop after the view is created.
        fun newInstance(referenceId: String): FoodDetailsFragment {
            val newFragment = FoodDetailsFragment()
            val arguments = Bundle()
            arguments.putString("referenceId", referenceId)
            newFragment.arguments = arguments
            return newFragment
        }

        // Passes the whole seller as a Parcelable, so the screen shows it without loading.
        fun newInstance(seller: ShopPresentation.Seller): FoodDetailsFragment {
            val newFragment = FoodDetailsFragment()
            val arguments = Bundle()
            arguments.putParcelable("seller", seller)
            newFragment.arguments = arguments
            return newFragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before setupHeader, which reads the lateinit uiConfig and would throw
        // UninitializedPropertyAccessException if injection had not run yet.
        ActivityComponents.getActivityComponent(requireActivity()).inject(this)
        setupHeader()

        // With no arguments the presenter is never attached and nothing is loaded.
        arguments?.also {
            val seller = it.getParcelable<ShopPresentation.Seller>("seller")
            // Attached before loadShop or showSeller so the presenter's callbacks reach this view.
            viewModel.attachView(this)
            // A seller argument wins over a reference id; if neither is present, loadShop receives
            // null from getString.
            if (null == seller) {
                viewModel.loadShop(it.getString("referenceId"))
            } else {
                viewModel.showSeller(seller)
            }
        }
    }

    override fun onDestroyView() {
        // Detaching before super stops the presenter from calling into views that are being torn
        // down.
        viewModel.detach()
        super.onDestroyView()
    }

    private fun setupHeader() {
        view?.setBackgroundColor(uiConfig.backgroundColor)

        requireView().findViewById<NavigationHeaderView>(R.id.food_details_navigation_header).apply {
            applyTheme(uiConfig.primaryColor, uiConfig.secondaryColor)
            // The tabs follow the pager, whose adapter is only set later in showItem.
            setupWithViewPager(requireView().findViewById(R.id.food_details_pager))
            setOnBackClickListener { requireActivity().onBackPressed() }
            setBackButtonVisible(true)
        }
    }

    override fun showItem(seller: ShopPresentation.Seller) {
        requireView().findViewById<NavigationHeaderView>(R.id.food_details_navigation_header).apply {
            // Tabs are hidden when the seller has no products.
            setTabsVisible(seller.products.isNotEmpty())
            setTitle(seller.name)
        }

        requireView().findViewById<ViewPager>(R.id.food_details_pager).apply {
            adapter = FoodDetailsPagerAdapter(childFragmentManager, seller, sectionsConfig, requireContext())
        }
    }

    override fun setLoading(loading: Boolean) {
        requireView().findViewById<FrameLayout>(R.id.food_details_progress_bar).apply {
            visibility = if (loading) View.VISIBLE else View.GONE
        }
    }

    override fun hideItem(seller: ShopPresentation.Seller) =
        ShoppingCartFragment.show(requireFragmentManager(), seller)

    /**
     * When unavailable, nothing is added; otherwise a new cart icon for this seller id goes into
     * the header, and tapping it is forwarded to the presenter.
     */
    override fun setAvailable(available: Boolean, sellerId: ShopPresentation.SellerId) {
        if (!available) return
        val shoppingCartIcon = ShoppingCartIconView(requireContext())
        shoppingCartIcon.applyUiConfig(uiConfig)
        shoppingCartIcon.setSellerId(sellerId)
        shoppingCartIcon.setOnClickListener { viewModel.onShoppingCartClicked() }
        requireView().findViewById<NavigationHeaderView>(R.id.food_details_navigation_header).apply {
            addHeaderView(shoppingCartIcon)
        }
    }

    override fun showEmpty() {
    }
}
