/*
 * Area stores a map area: a translated name, a type, border color and weight, fill color, a radius
 * and a list of coordinates. It is kept in Realm and read from Firebase through the @PropertyName
 * keys. Firebase fills firebaseCoordinates, and populateCoordinates must then be called to copy
 * those points into the Realm-backed coordinateList that getCoordinates returns. Every field read
 * and write goes through the realmGet$ and realmSet$ accessors, so a managed proxy subclass can
 * override them to reach stored data.
 */
package app.model;

import com.google.firebase.database.PropertyName;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.ib;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.util.CollectionUtils;

public class Area implements RealmModel, ib {

    String id;

    Translation name;

    String type;

    @PropertyName("border_color")
    public String borderColor;

    @PropertyName("border_weight")
    public int borderWeight;

    @PropertyName("fill_color")
    public String fillColor;

    public int radius;

    /**
     * Realm-backed list returned by getCoordinates; it starts as an empty unmanaged list and grows
     * only through populateCoordinates.
     */
    RealmList<Coordinates> coordinateList;

    /**
     * Filled from the Firebase "coordinates" key; getCoordinates does not see it until
     * populateCoordinates copies it into coordinateList.
     */
    @PropertyName("coordinates")
    public List<Coordinates> firebaseCoordinates;

    public Area() {
        // When the instance is a Realm proxy, its object context is injected before the
        // constructor body uses any accessor.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Both lists start empty rather than null, so getCoordinates and populateCoordinates work
        // on a freshly built area.
        realmSet$coordinateList(new RealmList<>());
        firebaseCoordinates = new ArrayList<>();
    }

    /**
     * Returns an area with empty strings, an empty Translation, radius 0 and the empty lists from
     * the constructor; border weight keeps the int default of 0.
     */
    public static Area empty() {
        Area area = new Area();
        area.realmSet$id("");
        area.realmSet$name(Translation.empty());
        area.realmSet$type("");
        area.realmSet$borderColor("");
        area.realmSet$borderColor("");
        area.realmSet$fillColor("");
        area.realmSet$radius(0);

        return area;
    }

    public String getId() {
        return realmGet$id();
    }

    public Translation getName() {
        return realmGet$name();
    }

    public String getType() {
        return realmGet$type();
    }

    public String getBorderColor() {
        return realmGet$borderColor();
    }

    public int getBorderWeight() {
        return realmGet$borderWeight();
    }

    public String getFillColor() {
        return realmGet$fillColor();
    }

    public int getRadius() {
        return realmGet$radius();
    }

    public RealmList<Coordinates> getCoordinates() {
        return realmGet$coordinateList();
    }

    public void populateCoordinates() {
        // Appends rather than replaces, so calling this twice adds every Firebase point twice; it
        // must run after Firebase has filled firebaseCoordinates.
        realmGet$coordinateList().addAll(firebaseCoordinates);
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void deleteCoordinates() {
        // Deletes the listed Coordinates objects from the Realm itself, not only from the list,
        // which Realm allows only on a managed list inside a write transaction.
        realmGet$coordinateList().deleteAllFromRealm();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;

        Area area = (Area) o;

        if (!Objects.equals(realmGet$id(), area.realmGet$id())) return false;
        if (!Objects.equals(realmGet$name(), area.realmGet$name())) return false;
        if (!Objects.equals(realmGet$type(), area.realmGet$type())) return false;
        if (!Objects.equals(realmGet$borderColor(), area.realmGet$borderColor())) return false;
        if (!Objects.equals(realmGet$borderWeight(), area.realmGet$borderWeight())) return false;
        if (!Objects.equals(realmGet$fillColor(), area.realmGet$fillColor())) return false;
        if (!Objects.equals(realmGet$radius(), area.realmGet$radius())) return false;

        // The coordinate check pairs this area's Realm list with the other area's Firebase list
        // and delegates the comparison to CollectionUtils.containsSameElements.
        return CollectionUtils.containsSameElements(realmGet$coordinateList(), area.firebaseCoordinates);
    }

    @Override
    public int hashCode() {
        // Hashes only id, type, border color, border weight, fill color and radius, all of which
        // equals also compares, so equal areas hash alike.
        return Objects.hash(realmGet$id(), realmGet$type(), realmGet$borderColor(),
                realmGet$borderWeight(), realmGet$fillColor(), realmGet$radius());
    }

    @Override
    public String realmGet$borderColor() {
        return borderColor;
    }

    @Override
    public int realmGet$borderWeight() {
        return borderWeight;
    }

    @Override
    public RealmList realmGet$coordinateList() {
        return coordinateList;
    }

    @Override
    public String realmGet$fillColor() {
        return fillColor;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public Translation realmGet$name() {
        return name;
    }

    @Override
    public int realmGet$radius() {
        return radius;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$borderColor(String borderColor) {
        this.borderColor = borderColor;
    }

    @Override
    public void realmSet$borderWeight(int borderWeight) {
        this.borderWeight = borderWeight;
    }

    @Override
    public void realmSet$coordinateList(RealmList coordinateList) {
        this.coordinateList = coordinateList;
    }

    @Override
    public void realmSet$fillColor(String fillColor) {
        this.fillColor = fillColor;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$name(Translation name) {
        this.name = name;
    }

    @Override
    public void realmSet$radius(int radius) {
        this.radius = radius;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }
}
