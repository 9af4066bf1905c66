/*
 * Immutable value pairing a Long id with an order number string.
 */
package pl.welratec.woodstock.cart.notification

data class OrderSuccessResponse(
        val id: Long,
        val order_number: String
)
