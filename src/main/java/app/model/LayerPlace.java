package app.model;

import io.realm.L;

public class LayerPlace implements L {

    String placeId;

    /**
     * The no-argument constructor leaves placeId null until it is assigned.
     */
    public LayerPlace() {
    }

    public LayerPlace(String placeId) {
        this.placeId = placeId;
    }

    public String getPlaceId() {
        return placeId;
    }
}
