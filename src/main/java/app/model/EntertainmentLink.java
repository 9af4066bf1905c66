package app.model;

import io.realm.L;

/**
 * The no-argument constructor leaves entertainmentId null until it is assigned.
 */
public class EntertainmentLink implements L {

    String entertainmentId;

    public EntertainmentLink() {
    }

    public EntertainmentLink(String entertainmentId) {
        this.entertainmentId = entertainmentId;
    }

    public String getEntertainmentId() {
        return entertainmentId;
    }
}
