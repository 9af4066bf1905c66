/*
 * Display data for one artist entry: ids, place and colour, a date text, name, image, an EventDate
 * session, a favourite flag and a genre list. Instances sort by name alone. Equality and hashing
 * cover every field, including the favourite flag, so calling setFavourite changes both.
 */
package pl.welratec.woodstock.events.model;

import java.util.List;
import java.util.Objects;

import pl.welratec.woodstock.config.EventDate;

public final class ArtistPresentation implements Comparable<ArtistPresentation> {

	private final String id;
	private final String place;
	private final String backgroundPlaceColor;
	private final String date;
	private final String name;
	private final String image;
	/**
	 * Compared through its own equals and hashCode, so its equality rules carry into this class's.
	 */
	private final EventDate session;
	/**
	 * The only mutable field, and it takes part in equals and hashCode.
	 */
	private boolean isFavourite;
	/**
	 * Stored as passed in, without a copy, so later changes to the caller's list show here and
	 * change hashCode.
	 */
	private final List<String> genres;

	/**
	 * Orders by name alone with String.compareTo, which is case-sensitive by char value, so "Zed"
	 * sorts before "abc". Two different artists with the same name compare as 0, and a null name
	 * on either side throws NullPointerException.
	 */
	@Override
	public int compareTo(ArtistPresentation other) {
		return this.name.compareTo(other.name);
	}

	public ArtistPresentation(String id, String place, String backgroundPlaceColor, String date, String name, String image, EventDate session, boolean isFavourite, List<String> genres) {
		super();
		this.id = id;
		this.place = place;
		this.backgroundPlaceColor = backgroundPlaceColor;
		this.date = date;
		this.name = name;
		this.image = image;
		this.session = session;
		this.isFavourite = isFavourite;
		this.genres = genres;
	}

	public final String getBackgroundPlaceColor() {
		return this.backgroundPlaceColor;
	}

	public final String getDate() {
		return this.date;
	}

	/**
	 * Do not toggle an instance that is held in a HashSet or used as a HashMap key, since its hash
	 * changes with this flag.
	 */
	public final void setFavourite(boolean isFavourite) {
		this.isFavourite = isFavourite;
	}

	public final String getImage() {
		return this.image;
	}

	@Override
	public boolean equals(Object other) {
		if (this != other) {
			if (!(other instanceof ArtistPresentation)) {
				return false;
			}

			ArtistPresentation presentation = (ArtistPresentation)other;
			// Every field must match; Objects.equals lets two nulls count as equal.
			if (!Objects.equals(this.id, presentation.id) || !Objects.equals(this.place, presentation.place) || !Objects.equals(this.backgroundPlaceColor, presentation.backgroundPlaceColor) || !Objects.equals(this.date, presentation.date) || !Objects.equals(this.name, presentation.name) || !Objects.equals(this.image, presentation.image) || !Objects.equals(this.session, presentation.session) || this.isFavourite != presentation.isFavourite || !Objects.equals(this.genres, presentation.genres)) {
				return false;
			}
		}

		return true;
	}

	public final String getId() {
		return this.id;
	}

	@Override
	public int hashCode() {
		String text = this.id;
		// 31-multiplier fold: each field's hash, with 0 for null, is added and the total
		// multiplied by 31 before the next field. The genre list comes last with no multiply.
		int result = (text != null ? text.hashCode() : 0) * 31;
		text = this.place;
		result = (result + (text != null ? text.hashCode() : 0)) * 31;
		text = this.backgroundPlaceColor;
		result = (result + (text != null ? text.hashCode() : 0)) * 31;
		text = this.date;
		result = (result + (text != null ? text.hashCode() : 0)) * 31;
		text = this.name;
		result = (result + (text != null ? text.hashCode() : 0)) * 31;
		text = this.image;
		result = (result + (text != null ? text.hashCode() : 0)) * 31;
		EventDate session = this.session;
		result = (result + (session != null ? session.hashCode() : 0)) * 31;
		boolean favourite = this.isFavourite;
		int favouriteHash;
		// The favourite flag contributes 1 when true and 0 when false.
		if (favourite) {
			favouriteHash = 1;
		} else {
			favouriteHash = favourite ? 1 : 0;
		}

		result = (result + favouriteHash) * 31;
		List genres = this.genres;
		return result + (genres != null ? genres.hashCode() : 0);
	}

	public final String getName() {
		return this.name;
	}

	public final String getPlace() {
		return this.place;
	}

	public final EventDate getSession() {
		return this.session;
	}

	public final boolean isFavourite() {
		return this.isFavourite;
	}

	@Override
	public String toString() {
		return "ArtistPresentation(id=" + this.id + ", place=" + this.place + ", backgroundPlaceColor=" + this.backgroundPlaceColor + ", date=" + this.date + ", name=" + this.name + ", image=" + this.image + ", session=" + this.session + ", isFavourite=" + this.isFavourite + ", genres=" + this.genres + ")";
	}
}
