/*
 * Converts one stored Layer into a LayerPresentation, translating its name with the Language held
 * by LayerRepository and listing its place ids. Every layer gets the same all-layers drawable.
 */
package pl.welratec.woodstock.map.data;

import app.model.Layer;
import pl.welratec.woodstock.R;
import pl.welratec.woodstock.map.model.LayerPresentation;

class LayerMapper implements com.annimon.stream.function.Function<Layer, LayerPresentation> {
    final LayersMapper parent;

    LayerMapper(LayersMapper parent) {
        this.parent = parent;
    }

    /**
     * Reaches the repository through parent.parent, that is, LayersMapper and then
     * LayerRepository.
     */
    @Override
    public LayerPresentation apply(Layer layer) {
        return new LayerPresentation(
                layer.getId(),
                parent.parent.analytics.translate(layer.getName()),
                layer.getImage(),
                R.drawable.ic_all_layers_24dp,
                parent.parent.placeIdsOf(layer),
                layer.getPosition());
    }
}
