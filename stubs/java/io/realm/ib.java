// Stand-in: the realm-android annotation processor's generated proxy interface for app.model.Area, under the short name its implements clause uses.
package io.realm;

import app.model.Translation;

public interface ib {
    String realmGet$borderColor();
    int realmGet$borderWeight();
    RealmList realmGet$coordinateList();
    String realmGet$fillColor();
    String realmGet$id();
    Translation realmGet$name();
    int realmGet$radius();
    String realmGet$type();
    void realmSet$borderColor(String borderColor);
    void realmSet$borderWeight(int borderWeight);
    void realmSet$coordinateList(RealmList coordinateList);
    void realmSet$fillColor(String fillColor);
    void realmSet$id(String id);
    void realmSet$name(Translation name);
    void realmSet$radius(int radius);
    void realmSet$type(String type);
}
