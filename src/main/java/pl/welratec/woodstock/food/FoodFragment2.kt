/*
 * Shows a list of sellers under a header of posters, and forwards presenter results to the screen.
 * The presenter is created and attached in onCreate and detached in onDestroyView. onViewCreated
 * injects the UI config, builds the list, adapter and header, and wires poster and seller clicks.
 * The presenter then drives showShop, showSeller, openReference and showLoadError, which rely on
 * views set up in onViewCreated.
 */
package pl.welratec.woodstock.food

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import app.text.DensityUtils
import pl.welratec.lineapp.navigation.NavigationHeaderView
import pl.welratec.woodstock.R
import pl.welratec.woodstock.ViewIds
import pl.welratec.woodstock.component.ActivityComponents
import pl.welratec.woodstock.config.ShopPresentation
import pl.welratec.woodstock.config.ShopPresentation.Seller
import pl.welratec.woodstock.config.UiConfig
import pl.welratec.woodstock.core.view.PostersView
import pl.welratec.woodstock.routing.ReferenceRouter
import pl.welratec.woodstock.support.BaseFragment
import pl.welratec.woodstock.toplevel.food.detail.FoodDetailsFragment

class FoodFragment2 : BaseFragment(), FoodView {

    /**
     * Assigned only in onViewCreated; showShop reads it, so a showShop call before the view exists
     * throws UninitializedPropertyAccessException.
     */
    lateinit var postersView:PostersView

    /**
     * Null until onViewCreated, so the ?. calls on it do nothing before then.
     */
    private var foodAdapter: FoodAdapter? = null

    /**
     * Created from FoodModule.factory in onCreate rather than injected.
     */
    lateinit var foodPresenter: FoodPresenter
    @Inject
    lateinit var uiConfig: UiConfig

    override fun getFragmentLayoutId(): Int = R.layout.fragment_food

    override fun onDestroyView() {
        foodPresenter.detach()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must run before the uiConfig reads below, or the lateinit field is unset.
        ActivityComponents.getActivityComponent(requireActivity()).inject(this)
        view.setBackgroundColor(uiConfig.backgroundColor)

        val foodList = requireView().findViewById<RecyclerView>(ViewIds.food_list)
        foodList.layoutManager = LinearLayoutManager(null)
        foodAdapter = FoodAdapter(uiConfig)
        // Inflated against the list so layout params resolve, but not attached; the adapter owns
        // the header view.
        val headerView = LayoutInflater.from(requireContext()).inflate(
                R.layout.item_food_list_header, foodList, false
        )
        foodAdapter?.setHeaderView(headerView)

        val headerLabel = headerView.findViewById<TextView>(R.id.item_food_list_header_label)
        headerLabel.setTextColor(uiConfig.textColor)

        postersView = headerView.findViewById(R.id.item_food_list_header_posters)
        postersView.setPosterSwitchTime(9000L)
        postersView.setOnPosterClickListener(PosterClickListener(this))
        postersView.setColors(uiConfig)

        // 10 dp converted to pixels and passed only as the last decoration argument; the other
        // three are zero.
        val margin = DensityUtils.dpToPx(this, 10f)
        foodList.addItemDecoration(MarginItemDecoration(0, 0, 0, margin))

        // The cast assumes the list sits in a LinearLayout; any other parent throws
        // ClassCastException.
        val foodListLayoutParams = foodList.layoutParams as LinearLayout.LayoutParams
        foodListLayoutParams.topMargin = 0
        foodList.layoutParams = foodListLayoutParams
        foodList.adapter = foodAdapter
        // The cast to a function type is checked only as a one-argument function at runtime,
        // because the parameter type is erased.
        @Suppress("UNCHECKED_CAST")
        foodAdapter?.setItemClickListener(SellerSelectedHandler(this) as (Seller) -> Unit)

        val navigationHeader = requireView().findViewById<NavigationHeaderView>(ViewIds.food_navigation_header)
        navigationHeader.visibility = View.GONE
    }


    override fun showSeller(seller: Seller) {
        addFragment(FoodDetailsFragment.newInstance(seller))
    }

    override fun showShop(shopPresentation: ShopPresentation) {
        // Colours are reapplied on every shop update, not only at view creation.
        postersView.setColors(uiConfig)
        // The poster strip is hidden when there are no posters, so an empty list leaves no blank
        // space.
        if (shopPresentation.posters.isNotEmpty()) {
            postersView.setPosters(shopPresentation.posters)
            postersView.visibility = View.VISIBLE
        } else {
            postersView.visibility = View.GONE
        }

        // The adapter receives the sellers on every update, whether or not there are posters.
        foodAdapter?.setItems(shopPresentation.sellers)
    }

    override fun openReference(referenceType: String, referenceId: String) {
        // An unresolvable type and id pair yields null, and then nothing is opened.
        ReferenceRouter.resolve(referenceType, referenceId)?.let { addFragment(it) }
    }

    override fun showLoadError() {
        // view is null after onDestroyView, so a late error shows no snackbar.
        view?.let {
            Snackbar.make(it, R.string.data_load_error, Snackbar.LENGTH_SHORT).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        foodPresenter = FoodModule.factory.createFoodPresenter()
        foodPresenter.attach(this)
    }

}
