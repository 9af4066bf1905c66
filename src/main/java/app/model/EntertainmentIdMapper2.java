package app.model;

import c.a.a.a.c_2;

/**
 * Turns each entertainment id key of Genre.firebaseEntertainments into an EntertainmentLink.
 */
class EntertainmentIdMapper2 implements c_2<String, EntertainmentLink> {
    final Genre genre;

    EntertainmentIdMapper2(Genre genre) {
        this.genre = genre;
    }

    @Override
    public EntertainmentLink apply(String entertainmentId) {
        return new EntertainmentLink(entertainmentId);
    }
}
