/*
 * Immutable pair of a link URL and its image URL, with value equality over both fields.
 */
package pl.welratec.woodstock.events.model;

import java.util.Objects;

public final class SocialMediaPresentation {
	private final String url;
	private final String imageUrl;

	public final String getImageUrl() {
		return this.imageUrl;
	}

	public final String getUrl() {
		return this.url;
	}

	public SocialMediaPresentation(String url, String imageUrl) {
		super();
		this.url = url;
		this.imageUrl = imageUrl;
	}

	@Override
	public boolean equals(Object other) {
		if (this != other) {
			if (!(other instanceof SocialMediaPresentation)) {
				return false;
			}

			SocialMediaPresentation presentation = (SocialMediaPresentation)other;
			// Both fields must match; two nulls count as equal.
			if (!Objects.equals(this.url, presentation.url) || !Objects.equals(this.imageUrl, presentation.imageUrl)) {
				return false;
			}
		}

		return true;
	}

	@Override
	public int hashCode() {
		// Two-field fold: the url hash times 31 plus the imageUrl hash, with null counted as 0, so
		// both null give 0.
		String text = this.url;
		int result = (text != null ? text.hashCode() : 0) * 31;
		text = this.imageUrl;
		return result + (text != null ? text.hashCode() : 0);
	}

	@Override
	public String toString() {
		return "SocialMediaPresentation(url=" + this.url + ", imageUrl=" + this.imageUrl + ")";
	}
}
