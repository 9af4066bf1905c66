/*
 * Describes a layer with a name translation, image, position, removed flag and a set of place ids.
 * Firebase fills firebasePlaces, whose keys are place ids. copyToRealmOrUpdate turns each key into
 * a LayerPlace, appends it to layerHasPlaces and then writes the layer to Realm, so firebasePlaces
 * must be filled before that call. deleteRelations removes the name and every linked place. equals
 * compares this layer's stored place ids with the other layer's Firebase keys.
 */
package app.model;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.database.model.SyncableEntity;
import app.util.CollectionUtils;

public class Layer implements SyncableEntity {

    @io.realm.annotations.PrimaryKey
    String id;
    boolean removed;
    int position;
    String image;

    Translation name;
    RealmList<LayerPlace> layerHasPlaces;

    /**
     * Only the keys, which are the place ids, are used by the code shown. The Boolean values are
     * ignored.
     */
    @com.google.firebase.database.PropertyName("places")
    public Map<String, Boolean> firebasePlaces;
    @com.google.firebase.database.PropertyName("updated_at")
    public long updatedAt;

    public Layer() {
        super();
        // Both collections start empty rather than null, so copyToRealmOrUpdate and equals can
        // iterate them on a new layer.
        layerHasPlaces = new RealmList<>();
        firebasePlaces = new HashMap<>();
    }

    public Layer(String id) {
        super();
        layerHasPlaces = new RealmList<>();
        firebasePlaces = new HashMap<>();
        this.id = id;
    }

    @Override
    public void copyToRealmOrUpdate(Realm realm) {
        // Turn the place ids received from Firebase into stored layer-place links
        layerHasPlaces
                .addAll(Stream.of(firebasePlaces.keySet())
                        .map(new LayerPlaceFactory(this))
                        .collect(Collectors.toList()));
        // The links are appended first so that they are written together with the layer. With no
        // Firebase keys, nothing is added.
        realm.copyToRealmOrUpdate(this);
    }

    @Override
    public void deleteRelations() {
        if (getName() != null) {
            RealmObject.deleteFromRealm(getName());
        }
        // Removes every LayerPlace in the list from Realm. The name translation is handled
        // separately above.
        getLayerHasPlaces().deleteAllFromRealm();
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

    public RealmList<LayerPlace> getLayerHasPlaces() {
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
        if (position != otherEntity.getPosition()) return false;
        if (id != null ? !id.equals(otherEntity.getId()) : otherEntity.getId() != null) return false;
        if (image != null ? !image.equals(otherEntity.getImage()) : otherEntity.getImage() != null) return false;
        if (name != null ? !name.equals(otherEntity.name) : otherEntity.name != null)
            return false;
        CollectionUtils collectionUtils = CollectionUtils.INSTANCE;
        // The sides are asymmetric: this layer's ids come from its stored LayerPlace list, and the
        // other layer's ids come from the keys of its Firebase map. This lets a stored layer be
        // compared with one just read from Firebase, whose place list is still empty.
        return CollectionUtils.containsSameElements(Stream.of(getLayerHasPlaces())
                .map(LayerPlace::getPlaceId)
                .toList(), new ArrayList<>(otherEntity.firebasePlaces.keySet()));
    }
}
