/*
 * Declares an empty package-private class with no fields or methods.
 */
package pl.welratec.woodstock.component;

class Placeholder {
}
