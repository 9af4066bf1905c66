/*
 * A Realm object that stores one place id. LayerPlaceFactory creates one for each place key of a
 * Layer.
 */
package app.model;

import io.realm.RealmModel;

public class LayerPlace implements RealmModel {

    String placeId;

    public LayerPlace() {
    }

    public LayerPlace(String placeId) {
        this.placeId = placeId;
    }

    public String getPlaceId() {
        return placeId;
    }
}
