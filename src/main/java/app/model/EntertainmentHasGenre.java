/*
 * Wraps one genre id so an entertainment's genres can be kept in a Realm list; Entertainment
 * builds one for each key of its genre map.
 */
package app.model;

import io.realm.RealmModel;
import io.realm.fa;

public class EntertainmentHasGenre implements RealmModel, fa {
    String genreId;

    public EntertainmentHasGenre() {}

    public EntertainmentHasGenre(String genreId) {
        this();
        realmSet$genreId(genreId);
    }

    public String getGenreId() {
        return realmGet$genreId();
    }

    @Override
    public String realmGet$genreId() {
        return genreId;
    }

    @Override
    public void realmSet$genreId(String genreId) {
        this.genreId = genreId;
    }
}
