/*
 * Display data for one music genre: id, name, colour and position. Sorting goes by position, then
 * by name, and the getters turn a null name or colour into an empty string.
 */
package pl.welratec.woodstock.events.model;

import java.util.Objects;

public class GenrePresentation implements Comparable<GenrePresentation> {

	private String id;
	private String name;
	private String color;
	private int position;

	/**
	 * Lower position comes first, so positions 2 and 5 give -1. On a tie the raw names are
	 * compared: two genres at position 3 named "Rock" and "Jazz" give a positive result. A tied
	 * null name throws NullPointerException, even though getName would return "".
	 */
	@Override
	public int compareTo(GenrePresentation o) {
		return this.position < o.position ? -1 : (this.position > o.position ? 1 : this.name.compareTo(o.name));
	}

	public GenrePresentation(String id, String name, String color, int position) {
		this.id = id;
		this.name = name;
		this.color = color;
		this.position = position;
	}

	public String getColor() {
		String value = this.color;
		if (value == null) {
			value = "";
		}

		return value;
	}

	public String getName() {
		String value = this.name;
		if (value == null) {
			value = "";
		}

		return value;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		} else if (obj != null && GenrePresentation.class == obj.getClass()) {
			// Reached only for the exact same class, so a subclass instance never equals a
			// GenrePresentation.
			GenrePresentation other = (GenrePresentation)obj;
			if (this.position != other.position) {
				return false;
			} else if (!Objects.equals(this.id, other.id)) {
				return false;
			} else if (!Objects.equals(this.name, other.name)) {
				return false;
			} else {
				return Objects.equals(this.color, other.color);
			}
		} else {
			return false;
		}
	}

	public String getId() {
		return this.id;
	}

	@Override
	public int hashCode() {
		// Folds id, name and colour with the 31 multiplier, then adds position last.
		String value = this.id;
		int result = (value != null ? value.hashCode() : 0) * 31;
		value = this.name;
		result = (result + (value != null ? value.hashCode() : 0)) * 31;
		value = this.color;
		return (result + (value != null ? value.hashCode() : 0)) * 31 + this.position;
	}
}
