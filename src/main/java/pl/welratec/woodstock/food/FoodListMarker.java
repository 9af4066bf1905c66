/*
 * Empty interface: it declares no methods and carries no state.
 */
package pl.welratec.woodstock.food;

public interface FoodListMarker {
}
