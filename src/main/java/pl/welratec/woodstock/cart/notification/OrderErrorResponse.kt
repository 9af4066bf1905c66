/*
 * Holds a list of order elements, each with product and optional variant ids plus available and
 * unavailable quantities.
 */
package pl.welratec.woodstock.cart.notification

data class OrderErrorResponse(
        val elements: List<OrderElement>
) {
    data class OrderElement(
            val product_id: Int,
            val product_variant_id: Int?,
            val available_quantity: Int,
            val unavailable_quantity: Int
    )
}
