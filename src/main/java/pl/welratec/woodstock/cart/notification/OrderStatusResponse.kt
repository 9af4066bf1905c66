/*
 * Immutable value pairing an order status string with an order number.
 */
package pl.welratec.woodstock.cart.notification

data class OrderStatusResponse(
        val status: String,
        val order_number: String
)
