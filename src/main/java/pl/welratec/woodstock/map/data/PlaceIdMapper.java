/*
 * Extracts the place id from each layer-place link for LayerRepository.placeIdsOf.
 */
package pl.welratec.woodstock.map.data;

import app.model.LayerPlace;

class PlaceIdMapper implements com.annimon.stream.function.Function<LayerPlace, String> {
    final LayerRepository parent;

    PlaceIdMapper(LayerRepository parent) {
        this.parent = parent;
    }

    @Override
    public String apply(LayerPlace layerPlace) {
        return layerPlace.getPlaceId();
    }
}
