/*
 * A Realm object that holds one entertainment id string. The no-argument constructor leaves it
 * null.
 */
package app.model;

import io.realm.RealmModel;

public class EntertainmentLink implements RealmModel {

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
