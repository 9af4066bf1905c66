/*
 * Immutable display data for one place: id, name, image, sort position and a background colour.
 * Places sort by position and then by name, and equality and hashing cover all five fields.
 */
package pl.welratec.woodstock.events.model;

import java.util.Objects;

public final class PlacePresentation implements Comparable<PlacePresentation> {

	private final String id;
	private final String name;
	private final String image;
	private final int position;
	private final String backgroundColor;

	/**
	 * Position comes first, then String.compareTo on name: two places at position 1 named "Main"
	 * and "Arena" put "Arena" first. A tie with a null name throws NullPointerException.
	 */
	@Override
	public int compareTo(PlacePresentation other) {
		return this.position < other.position ? -1 : (this.position > other.position ? 1 : this.name.compareTo(other.name));
	}

	public final String getId() {
		return this.id;
	}

	public final String getName() {
		return this.name;
	}

	public final String getImage() {
		return this.image;
	}

	public PlacePresentation(String id, String name, String image, int position, String backgroundColor) {
		super();
		this.id = id;
		this.name = name;
		this.image = image;
		this.position = position;
		this.backgroundColor = backgroundColor;
	}

	@Override
	public boolean equals(Object other) {
		if (this != other) {
			if (!(other instanceof PlacePresentation)) {
				return false;
			}

			PlacePresentation presentation = (PlacePresentation)other;
			// Position is compared as a primitive; each string field matches when both sides are
			// null.
			if (!Objects.equals(this.id, presentation.id) || !Objects.equals(this.name, presentation.name) || !Objects.equals(this.image, presentation.image) || this.position != presentation.position || !Objects.equals(this.backgroundColor, presentation.backgroundColor)) {
				return false;
			}
		}

		return true;
	}

	@Override
	public int hashCode() {
		// Worked fold: with id, name and image null and position 2, the result is 2 * 31 = 62
		// before the colour's hash is added.
		String text = this.id;
		int result = (text != null ? text.hashCode() : 0) * 31;
		text = this.name;
		result = (result + (text != null ? text.hashCode() : 0)) * 31;
		text = this.image;
		result = ((result + (text != null ? text.hashCode() : 0)) * 31 + this.position) * 31;
		text = this.backgroundColor;
		return result + (text != null ? text.hashCode() : 0);
	}

	/**
	 * Returns the colour as stored, null included, unlike GenrePresentation.getColor.
	 */
	public final String getBackgroundColor() {
		return this.backgroundColor;
	}

	@Override
	public String toString() {
		return "PlacePresentation(id=" + this.id + ", name=" + this.name + ", image=" + this.image + ", position=" + this.position + ", backgroundColor=" + this.backgroundColor + ")";
	}
}
