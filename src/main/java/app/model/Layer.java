package app.model;

import c.a.a.g_2;
import c.a.a.k_2;

import io.realm.D;
import io.realm.J;
import io.realm.N;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.database.model.SyncableEntity;
import app.util.CollectionUtils;

public class Layer implements SyncableEntity {

    String id;
    boolean removed;
    int position;
    String image;

    Translation name;
    J<LayerPlace> layerHasPlaces;

    @com.google.firebase.database.PropertyName("places")
    public Map<String, Boolean> firebasePlaces;
    @com.google.firebase.database.PropertyName("updated_at")
    public long updatedAt;

    /**
     * Both collections start empty and not null, so copyToRealmOrUpdate and deleteRelations can
     * use them straight away.
     */
    public Layer() {
        super();
        layerHasPlaces = new J<>();
        firebasePlaces = new HashMap<>();
    }

    public Layer(String id) {
        super();
        layerHasPlaces = new J<>();
        firebasePlaces = new HashMap<>();
        this.id = id;
    }

    /**
     * Appends one LayerPlace for each firebasePlaces key, so each place id gets one link per call.
     * The order follows the HashMap, which is unspecified. An empty map adds nothing, and existing
     * links are kept rather than replaced.
     */
    @Override
    public void copyToRealmOrUpdate(D realm) {
        // Turn the place ids received from Firebase into stored layer-place links
        layerHasPlaces
                .addAll(k_2.a(firebasePlaces.keySet())
                        .b(new LayerPlaceFactory(this))
                        .a(g_2.b()));
        // This runs only after the links are appended, so they are part of what is passed to
        // realm.
        realm.b(this);
    }

    @Override
    public void deleteRelations() {
        if (getName() != null) {
            N.a(getName());
        }
        // The place links are handled after the name. layerHasPlaces is never null for a layer
        // built by these constructors.
        getLayerHasPlaces().d();
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public boolean isRemoved() {
        return removed;
    }

    public Translation getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public int getPosition() {
        return position;
    }

    public J<LayerPlace> getLayerHasPlaces() {
        return layerHasPlaces;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    @Override
    public long getUpdatedAt() {
        return updatedAt;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;

        Layer otherEntity = (Layer) o;
        // Place ids come from this layer's stored links, but from the other layer's firebasePlaces
        // keys.
        if (position != otherEntity.getPosition()) return false;
        if (id != null ? !id.equals(otherEntity.getId()) : otherEntity.getId() != null) return false;
        if (image != null ? !image.equals(otherEntity.getImage()) : otherEntity.getImage() != null) return false;
        if (name != null ? !name.equals(otherEntity.name) : otherEntity.name != null)
            return false;
        CollectionUtils collectionUtils = CollectionUtils.instance;
        return CollectionUtils.containsSameElements(k_2.a(getLayerHasPlaces())
                .b(LayerPlace::getPlaceId)
                .e(), new ArrayList<>(otherEntity.firebasePlaces.keySet()));
    }
}
