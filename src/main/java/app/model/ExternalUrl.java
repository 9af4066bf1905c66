/*
 * Holds one external link of an entertainment, with its name, url, image, position and removed
 * flag, as a Realm model whose equality covers all five fields.
 */
package app.model;

import io.realm.RealmModel;
import io.realm.na;

import java.util.Objects;

public class ExternalUrl implements RealmModel, na {
    String name;
    String url;
    String image;
    boolean removed;
    int position;

    /**
     * Leaves every field at its Java default: null strings, position 0 and removed false.
     */
    public ExternalUrl() {}

    /**
     * Entertainment.equals relies on this method when matching its external URL list against
     * another object's map values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;

        ExternalUrl that = (ExternalUrl) o;

        if (!Objects.equals(realmGet$image(), that.realmGet$image())) return false;
        if (!Objects.equals(realmGet$name(), that.realmGet$name())) return false;
        if (!Objects.equals(realmGet$url(), that.realmGet$url())) return false;
        // Objects.equals boxes position and removed, so these lines compare by value.
        if (!Objects.equals(realmGet$position(), that.realmGet$position())) return false;
        if (!Objects.equals(realmGet$removed(), that.realmGet$removed())) return false;

        return true;
    }

    /**
     * Like the other model classes, the getters read through the realmGet$ accessors.
     */
    public String getImage() {
        return realmGet$image();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getUrl() {
        return realmGet$url();
    }

    public int getPosition() {
        return realmGet$position();
    }

    public boolean isRemoved() {
        return realmGet$removed();
    }

    @Override
    public String realmGet$image() {
        return image;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public int realmGet$position() {
        return position;
    }

    @Override
    public boolean realmGet$removed() {
        return removed;
    }

    @Override
    public void realmSet$image(String image) {
        this.image = image;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }

    @Override
    public void realmSet$position(int position) {
        this.position = position;
    }

    @Override
    public void realmSet$removed(boolean removed) {
        this.removed = removed;
    }
}
