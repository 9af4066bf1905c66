package pl.welratec.woodstock.map.data;

import app.model.LayerPlace;

class PlaceIdMapper implements c.a.a.a.c_2<LayerPlace, String> {
    final LayerRepository parent;

    PlaceIdMapper(LayerRepository parent) {
        this.parent = parent;
    }

    /**
     * Only the place id of each layer-place link is kept.
     */
    @Override
    public String apply(LayerPlace layerPlace) {
        return layerPlace.getPlaceId();
    }
}
