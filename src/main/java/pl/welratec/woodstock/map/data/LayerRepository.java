/*
 * Provides the map's layer list. Each emission of the Layer query from DataStore is mapped to
 * presentations with translated names and attached place ids, then sorted. The mapper classes
 * reach back into this repository through their parent fields.
 */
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
     * Package-private so that LayerMapper can translate layer names through it.
     */
    Language analytics;

    public LayerRepository(Language analytics, DataStore placeRepository) {
        this.analytics = analytics;
        this.placeRepository = placeRepository;
    }

    /**
     * Returns one id per layer-place link, in link order, keeping any duplicates.
     */
    final List<String> placeIdsOf(Layer layer) {
        return com.annimon.stream.Stream.of(layer.getLayerHasPlaces())
                .map(new PlaceIdMapper(this))
                .toList();
    }

    @Override
    public io.reactivex.Flowable<List<LayerPresentation>> observeTents() {
        return placeRepository.observeQuery(Layer.class).map(new LayersMapper(this));
    }
}
