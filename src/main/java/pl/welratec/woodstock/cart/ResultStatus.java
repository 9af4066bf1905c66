/*
 * Single-value outcome whose only constant, SUCCESS, marks a completed operation.
 */
package pl.welratec.woodstock.cart;

public enum ResultStatus {
    SUCCESS
}
