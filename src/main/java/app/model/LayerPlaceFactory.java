package app.model;

import c.a.a.a.c_2;

class LayerPlaceFactory implements c_2<String, LayerPlace> {
    final Layer layer;

    LayerPlaceFactory(Layer layer) {
        this.layer = layer;
    }

    /**
     * Each place id becomes one new LayerPlace that holds the id unchanged.
     */
    @Override
    public LayerPlace apply(String t) {
        return new LayerPlace(t);
    }
}
