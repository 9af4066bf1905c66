package pl.welratec.woodstock.map.data;

import java.util.List;

import app.model.Layer;
import pl.welratec.woodstock.map.model.LayerPresentation;

class LayersMapper implements e.b.d.j_2<List<Layer>, List<LayerPresentation>> {
    final LayerRepository parent;

    LayersMapper(LayerRepository parent) {
        this.parent = parent;
    }

    /**
     * Builds one presentation per layer, in list order, through LayerMapper.
     */
    @Override
    public List<LayerPresentation> apply(List<Layer> layers) {
        return c.a.a.k_2.a(layers).b(new LayerMapper(this)).d().e();
    }
}
