/*
 * Builds and shows the shop's modal dialogs: progress, errors, confirmations, missing products and
 * an image gallery, each colored from UiConfig. Every dialog starts from createTransparentDialog,
 * so the inflated card or layout supplies the visible frame. Most message dialogs go through
 * createShoppingCard, which shows either a left/right button pair or a single OK button, depending
 * on whether a left action is given. Button lambdas capture the dialog they dismiss. Because of
 * that, the dialog is created first, then the card is built, and the card is attached with setView
 * before show.
 */
package pl.welratec.woodstock.toplevel.food.detail

import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.button.MaterialButton

import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar

import app.text.DensityUtils
import pl.welratec.woodstock.R
import pl.welratec.woodstock.config.UiConfig
import pl.welratec.woodstock.cart.ShoppingCartItemStatus
import pl.welratec.woodstock.support.ImageRequestFactory

/**
 * Holds no state besides the color source and the image-request factory. Each show call creates a
 * new dialog, so calling one twice puts up two dialogs.
 */
class ShoppingDialogs(private val uiConfig: UiConfig, private val imageUrlFactory: ImageRequestFactory) {

    /**
     * Resource-id overload: it resolves the message string and delegates to the String overload
     * below. Calls that pass an Int message end up here.
     */
    private fun createShoppingCard(context: Context, @StringRes messageRes: Int, @DrawableRes icon: Int,
                                   @StringRes leftButtonText: Int? = null, leftButtonClick: (() -> Unit)? = null,
                                   @StringRes rightButtonText: Int? = null, rightButtonClick: (() -> Unit)? = null): View {

        val messageText = context.getString(messageRes)

        return createShoppingCard(
                context, messageText, icon, leftButtonText, leftButtonClick, rightButtonText, rightButtonClick
        )
    }

    /**
     * Inflates one row for the missing-products lists. The count text is the string resource
     * formatted with amount, so amount 3 fills that resource's placeholder with 3. The row is
     * inflated with a null parent, so layout attributes on its root are not applied from XML and
     * addView supplies default params.
     */
    private fun createProductRow(context: Context, productName: String, amount: Int): View {
        val itemView = LayoutInflater.from(context).inflate(
                R.layout.dialog_shopping_products_missing_item, null
        )

        itemView.item_product_name.setTextColor(uiConfig.textColor())
        itemView.item_product_count.setTextColor(uiConfig.textColor())

        itemView.item_product_name.text = productName
        itemView.item_product_count.text = context.getString(
                R.string.shopping_order_failure_products_unavailable_number, amount
        )

        return itemView
    }

    /**
     * A button becomes visible here only when both its text and its action are given. A button
     * given an action but no text keeps whatever visibility and label the layout defines.
     */
    private fun createShoppingCard(context: Context, messageText: String, @DrawableRes icon: Int,
                                   @StringRes leftButtonText: Int? = null, leftButtonAction: (() -> Unit)? = null,
                                   @StringRes rightButtonText: Int? = null, rightButtonAction: (() -> Unit)? = null): View {
        val shoppingCard = LayoutInflater.from(context).inflate(R.layout.dialog_shopping, null) as CardView
        shoppingCard.setCardBackgroundColor(uiConfig.cardColor())

        val iconView = shoppingCard.findViewById<ImageView>(R.id.dialog_shopping_icon)
        iconView.setImageResource(icon)
        iconView.imageTintList = ColorStateList.valueOf(uiConfig.tintColor())

        val messageView = shoppingCard.findViewById<TextView>(R.id.dialog_shopping_message)
        messageView.text = messageText
        messageView.setTextColor(uiConfig.textColor())

        val rightButton = shoppingCard.findViewById<MaterialButton>(R.id.dialog_shopping_button_right)
        rightButton.setTextColor(uiConfig.tintColor())
        if (rightButtonText != null && rightButtonAction != null) {
            rightButton.setOnClickListener { rightButtonAction() }
            rightButton.setText(rightButtonText)
            rightButton.isVisible = true
        }

        val leftButton = shoppingCard.findViewById<MaterialButton>(R.id.dialog_shopping_button_left)
        leftButton.setTextColor(uiConfig.tintColor())
        // Stroke and icon are tinted as well as the text, so the left button's outline matches the
        // configured tint.
        leftButton.strokeColor = ColorStateList.valueOf(uiConfig.tintColor())
        leftButton.iconTint = ColorStateList.valueOf(uiConfig.tintColor())
        if (leftButtonText != null && leftButtonAction != null) {
            leftButton.setOnClickListener { leftButtonAction() }
            leftButton.setText(leftButtonText)
            leftButton.isVisible = true
        }

        // Without a left action only a single OK button is shown, running the right action
        if (leftButtonAction == null) {
            // This overrides the setup above, so a right button configured with text is hidden
            // too. For example, showProductNotAdded passes OK text and an action but no left
            // action, so the single button is shown instead, labelled with R.string.ok.
            shoppingCard.findViewById<MaterialButton>(R.id.dialog_shopping_button_left).isVisible = false
            shoppingCard.findViewById<MaterialButton>(R.id.dialog_shopping_button_right).isVisible = false

            val singleButton = shoppingCard.findViewById<MaterialButton>(R.id.dialog_shopping_button_single)
            singleButton.isVisible = true
            singleButton.setTextColor(uiConfig.tintColor())
            singleButton.setText(R.string.ok)
            // rightButtonAction may be null; the OK button then does nothing and the dialog only
            // closes some other way.
            singleButton.setOnClickListener { rightButtonAction?.invoke() }
        }

        return shoppingCard
    }

    private fun createTransparentDialog(context: Context): AlertDialog {
        // Makes the dialog's own background transparent so only the content view is visible
        val transparentDialog = AlertDialog.Builder(context).create()
        // If the window or its background is null, the call chain does nothing and the default
        // frame stays visible.
        transparentDialog.window?.decorView?.background?.alpha = 0

        return transparentDialog
    }

    /**
     * Returned without being shown, so the caller owns both show and dismiss. Because it is not
     * cancelable, back press and outside touches cannot close it, and only an explicit dismiss
     * ends it.
     */
    fun createProgressDialog(context: Context): Dialog {
        val progressDialog = createTransparentDialog(context)

        val progressView = LayoutInflater.from(context).inflate(R.layout.dialog_shopping_progress, null) as CardView
        progressView.setCardBackgroundColor(uiConfig.cardColor())

        // Only the spinner's indeterminate tint is set; the card color comes from the line above.
        progressView.shop_dialog_progress_bar.indeterminateTintList = ColorStateList.valueOf(uiConfig.tintColor())

        progressView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        )

        progressDialog.setView(progressView)
        progressDialog.setCancelable(false)

        return progressDialog
    }

    /**
     * Retry runs the caller's callback and then dismisses. Cancel only dismisses.
     */
    fun showConnectionError(context: Context, onRetryClick: () -> Unit) {

        val cancelOrderDialog = createTransparentDialog(context)

        val cancelOrderView = createShoppingCard(
                context,
                R.string.shopping_order_failure_connection,
                R.drawable.ic_close_black_24dp,

                android.R.string.cancel,
                { cancelOrderDialog.dismiss() },

                R.string.shopping_order_failure_try_again,
                {
                    // If onRetryClick throws, the dismiss after it is never reached and the dialog
                    // stays open.
                    onRetryClick()
                    cancelOrderDialog.dismiss()
                }
        )

        cancelOrderDialog.setView(cancelOrderView)
        cancelOrderDialog.show()
    }

    /**
     * Here each button dismisses first and then calls back, the reverse of the retry and settings
     * dialogs.
     */
    fun showProductAdded(context: Context, onContinueShopping: () -> Unit, onGoToCart: () -> Unit) {
        val productAddedDialog = createTransparentDialog(context)

        val productAddedView = createShoppingCard(
                context,
                R.string.shopping_cart_product_added,
                R.drawable.ic_shopping_cart_black_24dp,

                R.string.shopping_cart_continue_shopping,
                { productAddedDialog.dismiss(); onContinueShopping() },

                R.string.shopping_cart_open_cart,
                { productAddedDialog.dismiss(); onGoToCart() }
        )

        productAddedDialog.setView(productAddedView)
        productAddedDialog.show()
    }

    fun showProductImage(context: Context, imageUrl: String) {
        // Reuses the gallery with a one-element list, so the counter reads as image one of one.
        showProductGallery(context, listOf(imageUrl))
    }

    fun showOrderSuccess(context: Context, orderNumber: String, dismissListener: () -> Unit) {
        val builder = createTransparentDialog(context)
        // Fires on every dismissal, whether from the OK button, back press or an outside touch,
        // because this dialog stays cancelable.
        builder.setOnDismissListener { dismissListener.invoke() }

        // Two paragraphs: the success text, a blank line, then the order-number line formatted
        // with orderNumber.
        val message = context.getString(R.string.shopping_order_success) +
                "\n\n" +
                context.getString(R.string.shopping_order_success_id, orderNumber)

        // Only a right action is passed, so the card falls back to the single OK button. That
        // button dismisses the dialog and so triggers dismissListener.
        val view = createShoppingCard(
                context,
                message,
                R.drawable.ic_check_black_24dp,
                rightButtonAction = {
                    builder.dismiss()
                }
        )

        builder.setView(view)
        builder.show()
    }

    fun showProductGallery(context: Context, images: List<String>) {
        val dialog = createTransparentDialog(context)

        // The gallery uses its own layout rather than the shopping card, so it has no message text
        // or action buttons; only the close icon dismisses it.
        val galleryView = LayoutInflater.from(context).inflate(R.layout.dialog_product_gallery, null)

        galleryView.dialog_product_gallery_counter_container.setBackgroundColor(uiConfig.backgroundColor())
        galleryView.dialog_product_gallery_close_container.setBackgroundColor(uiConfig.backgroundColor())

        galleryView.dialog_product_gallery_close.setColorFilter(uiConfig.textColor())
        galleryView.dialog_product_gallery_counter.setTextColor(uiConfig.textColor())

        galleryView.dialog_product_gallery_images_container.setBackgroundColor(uiConfig.cardColor())

        galleryView.dialog_product_gallery_close.setOnClickListener { dialog.dismiss() }

        val adapter = ImagePagerAdapter()
        galleryView.dialog_product_gallery_images.adapter = adapter
        galleryView.dialog_product_gallery_images.orientation = ViewPager2.ORIENTATION_HORIZONTAL

        // Each URL becomes an image key from the request factory, with its width set to 180 dp
        // converted to pixels for this context's density. The keys keep the same order as images,
        // so page positions line up with the original list.
        adapter.setImages(images.map {
            imageUrlFactory.builderFor(it).run {
                setWidth(DensityUtils.dpToPx(context, 180f))
                build()
            }
        })

        val callback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The total is read from the URL list, which has the same size as the adapter's
                // key list.
                val imagesAmount = images.size
                // The counter is one-based: page 0 of three images formats the resource with 1 and
                // 3, and the last page with 3 and 3.
                galleryView.dialog_product_gallery_counter.text = galleryView.context.getString(R.string.dialog_product_gallery_selected_image, position + 1, imagesAmount)
            }
        }

        galleryView.dialog_product_gallery_images.registerOnPageChangeCallback(callback)

        dialog.setView(galleryView)
        dialog.show()
    }

    fun showMissingProducts(context: Context,
                            elements: List<ShoppingCartItemStatus>,
                            onEditShopClick: () -> Unit, onOrderAnywayClick: () -> Unit) {

        // An element goes into each list whose quantity is positive. An item with 2 available and
        // 1 unavailable appears in both lists, with 2 and 1. An item with both quantities at 0
        // appears in neither.
        val availableProducts = elements
                .filter { it.availableQuantity > 0 }

        val unavailableProducts = elements
                .filter { it.unavailableQuantity > 0 }

        val dialog = createTransparentDialog(context)

        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_shopping_products_missing, null)

        dialogView.setBackgroundColor(uiConfig.backgroundColor())

        dialogView.dialog_shopping_message.setTextColor(uiConfig.textColor())
        dialogView.dialog_shopping_available_container_title.setTextColor(uiConfig.textColor())
        dialogView.dialog_shopping_unavailable_container_title.setTextColor(uiConfig.textColor())

        dialogView.dialog_shopping_button_edit_cart.setTextColor(uiConfig.tintColor())
        dialogView.dialog_shopping_button_order_anyway.setTextColor(uiConfig.tintColor())

        // Both buttons run their callback before dismissing; a throwing callback leaves the dialog
        // open.
        dialogView.dialog_shopping_button_edit_cart.setOnClickListener { onEditShopClick(); dialog.dismiss() }
        dialogView.dialog_shopping_button_order_anyway.setOnClickListener { onOrderAnywayClick(); dialog.dismiss() }

        // A section title is switched on only when its list has rows; otherwise it keeps the
        // layout's visibility.
        if (availableProducts.isNotEmpty()) {
            dialogView.dialog_shopping_available_container_title.isVisible = true
            availableProducts.forEach {
                val subtitle = it.shoppingCartItem.productVariantName
                // The row label is the name, a spaced dash and the variant name when a variant
                // exists, so name Burger with variant Large gives "Burger - Large"; otherwise it
                // is the bare name.
                val fullName = if (subtitle == null) {
                    it.shoppingCartItem.name
                } else {
                    it.shoppingCartItem.name + " - " + subtitle
                }
                // Rows in the available section show the available quantity, not the total
                // ordered.
                val productView = createProductRow(context, fullName, it.availableQuantity)
                dialogView.dialog_shopping_available_container.addView(productView)
            }
        }

        if (unavailableProducts.isNotEmpty()) {
            dialogView.dialog_shopping_unavailable_container_title.isVisible = true
            unavailableProducts.forEach {
                val subtitle = it.shoppingCartItem.productVariantName
                val fullName = if (subtitle == null) {
                    it.shoppingCartItem.name
                } else {
                    it.shoppingCartItem.name + " - " + subtitle
                }
                // Rows in the unavailable section show only the quantity that cannot be supplied.
                val productView = createProductRow(context, fullName, it.unavailableQuantity)
                dialogView.dialog_shopping_unavailable_container.addView(productView)
            }
        }

        dialog.setView(dialogView)
        dialog.show()
    }

    fun showAnotherOrderInProgress(context: Context) {
        val anotherOrderDialog = createTransparentDialog(context)

        // With neither text nor a left action, the card shows only the single OK button, which
        // dismisses.
        val anotherOrderView = createShoppingCard(
                context,
                R.string.shopping_order_failure_another_order_in_progress,
                R.drawable.ic_close_black_24dp,
                rightButtonText = null,
                rightButtonClick = { anotherOrderDialog.dismiss() }
        )

        anotherOrderDialog.setView(anotherOrderView)
        anotherOrderDialog.show()
    }

    fun showNoLocationError(context: Context, confirmClickListener: () -> Unit) {
        val noLocationDialog = createTransparentDialog(context)

        // Cancel only dismisses. The settings button runs confirmClickListener and then dismisses.
        val locationView = createShoppingCard(
                context,
                R.string.shopping_order_failure_no_location,
                R.drawable.ic_shopping_cart_black_24dp,
                R.string.cancel,
                { noLocationDialog.dismiss() },
                R.string.shopping_order_failure_no_location_settings,
                {
                    confirmClickListener()
                    noLocationDialog.dismiss()
                }
        )

        noLocationDialog.setView(locationView)
        noLocationDialog.show()
    }

    fun showNeedLocation(context: Context) {
        val locationDialog = createTransparentDialog(context)

        // Uses the single OK button, which only dismisses; there is no follow-up callback for the
        // caller.
        val locationView = createShoppingCard(
                context,
                R.string.shopping_order_need_location,
                R.drawable.ic_close_black_24dp,
                rightButtonText = null,
                rightButtonClick = { locationDialog.dismiss() }
        )

        locationDialog.setView(locationView)
        locationDialog.show()
    }

    fun showGpsPermissionError(context: Context, confirmClickListener: () -> Unit) {
        val noLocationDialog = createTransparentDialog(context)

        // Same flow as showNoLocationError; only the right button's label differs.
        val locationView = createShoppingCard(
                context,
                R.string.shopping_order_failure_no_location,
                R.drawable.ic_shopping_cart_black_24dp,
                R.string.cancel,
                { noLocationDialog.dismiss() },
                R.string.shopping_order_failure_no_location_gps_permission,
                {
                    confirmClickListener()
                    noLocationDialog.dismiss()
                }
        )

        noLocationDialog.setView(locationView)
        noLocationDialog.show()
    }

    fun showNoProducts(context: Context) {
        val noProductsDialog = createTransparentDialog(context)

        // Like the other single-button errors, it has no callback, so the caller learns nothing
        // when it closes.
        val noProductsView = createShoppingCard(
                context,
                R.string.shopping_order_failure_no_products,
                R.drawable.ic_close_black_24dp,
                rightButtonText = null,
                rightButtonClick = { noProductsDialog.dismiss() }
        )

        noProductsDialog.setView(noProductsView)
        noProductsDialog.show()
    }

    fun showProductNotAdded(context: Context) {
        val productNotAddedDialog = createTransparentDialog(context)

        // Although OK text is given for the right button, the missing left action hides that
        // button and shows the single OK button instead.
        val productNotAddedView = createShoppingCard(
                context,
                R.string.shopping_cart_product_not_added,
                R.drawable.ic_shopping_cart_black_24dp,

                leftButtonText = null,
                leftButtonClick = null,

                rightButtonText = android.R.string.ok,
                rightButtonClick = { productNotAddedDialog.dismiss() }
        )

        productNotAddedDialog.setView(productNotAddedView)
        productNotAddedDialog.show()

    }

    fun showShopClosed(context: Context) {
        val shopCloseDialog = createTransparentDialog(context)

        // Both left arguments are null, which selects the single OK button path in
        // createShoppingCard.
        val storeHoursView = createShoppingCard(
                context,
                R.string.shopping_order_failure_shop_closed,
                R.drawable.ic_close_black_24dp,

                leftButtonText = null,
                leftButtonClick = null,

                rightButtonText = null,
                rightButtonClick = { shopCloseDialog.dismiss() }
        )

        shopCloseDialog.setView(storeHoursView)
        shopCloseDialog.show()
    }

    fun showUnknownError(context: Context) {
        val unknownErrorDialog = createTransparentDialog(context)

        // Same single-button card as showShopClosed, with the generic failure message.
        val unknownErrorView = createShoppingCard(
                context,
                R.string.shopping_order_failure_unknown,
                R.drawable.ic_close_black_24dp,

                leftButtonText = null,
                leftButtonClick = null,

                rightButtonText = null,
                rightButtonClick = { unknownErrorDialog.dismiss() }
        )

        unknownErrorDialog.setView(unknownErrorView)
        unknownErrorDialog.show()
    }
}

// The views of the dialog layouts, looked up by id in the inflated view.
private val View.item_product_name: TextView get() = findViewById(R.id.item_product_name)
/**
 * Each getter runs findViewById on every access, so repeated use repeats the lookup. The declared
 * type must match the layout's view, or the access fails with a ClassCastException.
 */
private val View.item_product_count: TextView get() = findViewById(R.id.item_product_count)
private val View.shop_dialog_progress_bar: ProgressBar get() = findViewById(R.id.shop_dialog_progress_bar)
private val View.dialog_product_gallery_counter_container: View get() = findViewById(R.id.dialog_product_gallery_counter_container)
private val View.dialog_product_gallery_close_container: View get() = findViewById(R.id.dialog_product_gallery_close_container)
private val View.dialog_product_gallery_close: ImageView get() = findViewById(R.id.dialog_product_gallery_close)
private val View.dialog_product_gallery_counter: TextView get() = findViewById(R.id.dialog_product_gallery_counter)
private val View.dialog_product_gallery_images_container: View get() = findViewById(R.id.dialog_product_gallery_images_container)
private val View.dialog_product_gallery_images: ViewPager2 get() = findViewById(R.id.dialog_product_gallery_images)
private val View.dialog_shopping_message: TextView get() = findViewById(R.id.dialog_shopping_message)
private val View.dialog_shopping_available_container_title: TextView get() = findViewById(R.id.dialog_shopping_available_container_title)
private val View.dialog_shopping_unavailable_container_title: TextView get() = findViewById(R.id.dialog_shopping_unavailable_container_title)
private val View.dialog_shopping_available_container: LinearLayout get() = findViewById(R.id.dialog_shopping_available_container)
private val View.dialog_shopping_unavailable_container: LinearLayout get() = findViewById(R.id.dialog_shopping_unavailable_container)
private val View.dialog_shopping_button_edit_cart: Button get() = findViewById(R.id.dialog_shopping_button_edit_cart)
private val View.dialog_shopping_button_order_anyway: Button get() = findViewById(R.id.dialog_shopping_button_order_anyway)
