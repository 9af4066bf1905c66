/*
 * Two-value outcome: either the operation succeeded or the product limit was reached.
 */
package pl.welratec.woodstock.cart;

public enum ProductLimitStatus {
    SUCCESS,
    PRODUCT_LIMIT_REACHED
}
