/*
 * Mutable holder for the five lists one home-screen emission needs: posters, artists, places,
 * genres and dates. Each list starts empty, so a model that was never filled returns empty lists
 * rather than null.
 */
package pl.welratec.woodstock.events.model;

import java.util.ArrayList;
import java.util.List;

public class ArtistPresentationModel {
	private List<PosterPresentation> posters = new ArrayList();
	private List<ArtistPresentation> artists = new ArrayList();
	private List<PlacePresentation> places = new ArrayList();
	private List<GenrePresentation> genres = new ArrayList();
	private List<DatePresentation> dates = new ArrayList();

	public List<ArtistPresentation> getArtists() {
		return this.artists;
	}

	/**
	 * Each setter stores the given reference without copying it. Later changes to that list show
	 * through the getter, and passing null makes the getter return null.
	 */
	public void setArtists(List<ArtistPresentation> artists) {
		this.artists = artists;
	}

	public List<DatePresentation> getDates() {
		return this.dates;
	}

	public void setDates(List<DatePresentation> dates) {
		this.dates = dates;
	}

	public List<GenrePresentation> getGenres() {
		return this.genres;
	}

	public void setGenres(List<GenrePresentation> genres) {
		this.genres = genres;
	}

	public List<PlacePresentation> getPlaces() {
		return this.places;
	}

	public void setPlaces(List<PlacePresentation> places) {
		this.places = places;
	}

	public List<PosterPresentation> getPosters() {
		return this.posters;
	}

	public void setPosters(List<PosterPresentation> posters) {
		this.posters = posters;
	}
}
