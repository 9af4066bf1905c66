/*
 * Maps each emitted layer list as a whole. sorted() without a comparator relies on the natural
 * ordering of LayerPresentation, and an empty input yields an empty list.
 */
package pl.welratec.woodstock.map.data;

import java.util.List;

import app.model.Layer;
import pl.welratec.woodstock.map.model.LayerPresentation;

class LayersMapper implements io.reactivex.functions.Function<List<Layer>, List<LayerPresentation>> {
    final LayerRepository parent;

    LayersMapper(LayerRepository parent) {
        this.parent = parent;
    }

    @Override
    public List<LayerPresentation> apply(List<Layer> layers) {
        return com.annimon.stream.Stream.of(layers).map(new LayerMapper(this)).sorted().toList();
    }
}
