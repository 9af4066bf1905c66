/*
 * Display data for one poster: an image, a reference type and id naming what the poster points to,
 * and a position. Posters sort by position only. Equality needs the exact same class and all five
 * fields equal.
 */
package pl.welratec.woodstock.events.model;

import java.util.Objects;

public class PosterPresentation implements Comparable<PosterPresentation> {

	private String id;
	private String image;
	private String referenceType;
	private String referenceId;
	private int position;

	/**
	 * Integer.compare gives the sign without subtraction, so extreme positions such as
	 * Integer.MIN_VALUE and 1 still order correctly. Posters at equal positions compare as 0
	 * whatever their other fields are, so a stable sort keeps them in incoming order.
	 */
	@Override
	public int compareTo(PosterPresentation o) {
		return Integer.compare(this.position, o.position);
	}

	public PosterPresentation(String id, String image, String referenceType, String referenceId, int position) {
		this.id = id;
		this.image = image;
		this.referenceType = referenceType;
		this.referenceId = referenceId;
		this.position = position;
	}

	public String getImage() {
		String value = this.image;
		// A null image reads as "", while referenceType and referenceId are returned as stored and
		// may be null.
		if (value == null) {
			value = "";
		}

		return value;
	}

	public String getReferenceId() {
		return this.referenceId;
	}

	public String getReferenceType() {
		return this.referenceType;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		} else if (obj != null && PosterPresentation.class == obj.getClass()) {
			// Reached only for the exact same class, so a subclass instance never equals a
			// PosterPresentation.
			PosterPresentation other = (PosterPresentation)obj;
			if (this.position != other.position) {
				return false;
			} else if (!Objects.equals(this.id, other.id)) {
				return false;
			} else if (!Objects.equals(this.image, other.image)) {
				return false;
			} else if (!Objects.equals(this.referenceType, other.referenceType)) {
				return false;
			} else {
				return Objects.equals(this.referenceId, other.referenceId);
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
		// Folds id, image, referenceType and referenceId with the 31 multiplier, then adds
		// position last; all-null fields and position 4 give 4.
		String value = this.id;
		int result = (value != null ? value.hashCode() : 0) * 31;
		value = this.image;
		result = (result + (value != null ? value.hashCode() : 0)) * 31;
		value = this.referenceType;
		result = (result + (value != null ? value.hashCode() : 0)) * 31;
		value = this.referenceId;
		return (result + (value != null ? value.hashCode() : 0)) * 31 + this.position;
	}
}
