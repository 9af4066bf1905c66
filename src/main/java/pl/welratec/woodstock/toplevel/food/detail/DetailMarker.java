/*
 * Empty marker interface with no members, so implementers have nothing to provide.
 */
package pl.welratec.woodstock.toplevel.food.detail;

public interface DetailMarker {
}
