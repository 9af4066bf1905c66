/*
 * Orders Link objects by name through Kotlin's compareValues, where a null name sorts before any
 * non-null name; arguments that are not Link throw ClassCastException.
 */
package pl.welratec.woodstock.home.mapper;

import java.util.Comparator;

import app.model.Link;

public final class NameComparator<T> implements Comparator<T> {
	@Override
	public final int compare(T a, T b) {
		Link it = (Link)a;
		String name = it.getName();
		it = (Link)b;
		return kotlin.comparisons.ComparisonsKt.compareValues(name, it.getName());
	}
}
