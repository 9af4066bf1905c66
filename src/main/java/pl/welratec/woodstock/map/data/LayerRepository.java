package pl.welratec.woodstock.map.data;

import java.util.List;

import app.database.model.DataStore;
import app.model.Layer;
import app.language.Language;
import pl.welratec.woodstock.map.model.LayerPresentation;
import pl.welratec.woodstock.location.presenter.domain.TentListDomain;

public class LayerRepository implements TentListDomain {
    private DataStore placeRepository;
    /**
     * Despite its name, this holds the Language that LayerMapper uses to translate layer names.
     */
    Language analytics;

    public LayerRepository(Language analytics, DataStore placeRepository) {
        this.analytics = analytics;
        this.placeRepository = placeRepository;
    }

    /**
     * Ids follow the order of the layer's layer-place links.
     */
    final List<String> placeIdsOf(Layer layer) {
        return c.a.a.k_2.a(layer.getLayerHasPlaces())
                .b(new PlaceIdMapper(this))
                .e();
    }

    @Override
    public e.b.c_2<List<LayerPresentation>> observeTents() {
        return placeRepository.observeQuery(Layer.class).b(new LayersMapper(this));
    }
}
