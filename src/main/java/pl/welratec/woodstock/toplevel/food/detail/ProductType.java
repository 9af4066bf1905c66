/*
 * Enum with two constants, SINGLE and WITH_VARIANTS, and no fields or methods.
 */
package pl.welratec.woodstock.toplevel.food.detail;

enum ProductType {
    SINGLE,
    WITH_VARIANTS
}
