package pl.welratec.woodstock.screen

/**
 * A random element of the list, or [default] when the list is empty.
 */
fun <T> randomOrDefault(list: List<T>, default: T): T = list.randomOrNull() ?: default

/**
 * The first element [predicate] accepts, or [default] when none does.
 */
fun <T> firstOrDefault(items: Iterable<T>, default: T, predicate: (T) -> Boolean): T =
    items.firstOrNull(predicate) ?: default
