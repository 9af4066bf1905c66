/*
 * Maps a place id string to a new LayerPlace. Layer applies it to each key of its Firebase place
 * map.
 */
package app.model;

import com.annimon.stream.function.Function;

class LayerPlaceFactory implements Function<String, LayerPlace> {
    final Layer layer;

    LayerPlaceFactory(Layer layer) {
        this.layer = layer;
    }

    @Override
    public LayerPlace apply(String t) {
        // The result holds only the id. The layer passed to the constructor is not used here.
        return new LayerPlace(t);
    }
}
