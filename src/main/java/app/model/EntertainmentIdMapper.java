/*
 * Turns each entertainment id string into a new TagEntertainment holding that id; Tag2 applies it
 * to its Firebase entertainment keys.
 */
package app.model;

import com.annimon.stream.function.Function;

class EntertainmentIdMapper implements Function<String, TagEntertainment> {

    final Tag2 tag2;

    EntertainmentIdMapper(Tag2 tag2) {
        this.tag2 = tag2;
    }

    @Override
    public TagEntertainment apply(String s) {
        return new TagEntertainment(s);
    }
}
