/*
 * Function that Genre.copyToRealmOrUpdate uses to turn each entertainment id key into an
 * EntertainmentLink.
 */
package app.model;

import com.annimon.stream.function.Function;

class EntertainmentIdMapper2 implements Function<String, EntertainmentLink> {
    final Genre genre;

    EntertainmentIdMapper2(Genre genre) {
        this.genre = genre;
    }

    @Override
    public EntertainmentLink apply(String entertainmentId) {
        return new EntertainmentLink(entertainmentId);
    }
}
