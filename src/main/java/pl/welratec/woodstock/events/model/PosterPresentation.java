package pl.welratec.woodstock.events.model;

import java.util.Objects;

public class PosterPresentation implements Comparable<PosterPresentation> {

	private String id;
	private String name;
	private String url;
	private String image;
	private int position;

	@Override
	public int compareTo(PosterPresentation o) {
		// Ordering uses position alone. Two posters at the same position compare as 0 yet may not
		// be equal, so a sorted set or map keeps only one of them.
		return Integer.compare(this.position, o.position);
	}

	public PosterPresentation(String id, String name, String url, String image, int position) {
		this.id = id;
		this.name = name;
		this.url = url;
		this.image = image;
		this.position = position;
	}

	public String getName() {
		String value = this.name;
		// A null name reads as "", while url and image are returned as stored and may be null.
		if (value == null) {
			value = "";
		}

		return value;
	}

	public String getImage() {
		return this.image;
	}

	public String getUrl() {
		return this.url;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			// The exact class check means a subclass instance is never equal to a
			// PosterPresentation.
			return true;
		} else if (obj != null && PosterPresentation.class == obj.getClass()) {
			PosterPresentation other = (PosterPresentation)obj;
			if (this.position != other.position) {
				return false;
			} else if (!Objects.equals(this.id, other.id)) {
				return false;
			} else if (!Objects.equals(this.name, other.name)) {
				return false;
			} else if (!Objects.equals(this.url, other.url)) {
				return false;
			} else {
				return Objects.equals(this.image, other.image);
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
		String value = this.id;
		int result = (value != null ? value.hashCode() : 0) * 31;
		value = this.name;
		result = (result + (value != null ? value.hashCode() : 0)) * 31;
		value = this.url;
		result = (result + (value != null ? value.hashCode() : 0)) * 31;
		value = this.image;
		return (result + (value != null ? value.hashCode() : 0)) * 31 + this.position;
	}
}
