/*
 * Holds one genre as shown in a filter list: id, translated name, optional image, sort position
 * and a selected flag. Every field is fixed except selected, which callers toggle through
 * setSelected. Instances sort by position and then by name, while equality and hash use every
 * field.
 */
package pl.welratec.woodstock.presentation.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GenrePresentation implements Comparable<GenrePresentation> {

    private final String id;
    private final String name;
    private final String image;
    private final int position;
    /**
     * The only mutable field. Because equals and hashCode include it, toggling it changes the
     * instance's hash, so it should not change while the instance is held in a hash-based set or
     * used as a map key.
     */
    private boolean selected;


    /**
     * id and name must be non-null and throw otherwise; image may be null.
     */
    public GenrePresentation(String id, String name, String image, int position, boolean selected) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");

        this.id = id;
        this.name = name;
        this.image = image;
        this.position = position;
        this.selected = selected;
    }

    // default-argument constructor: bit 16 of the mask leaves selected false
    public GenrePresentation(String id, String name, String image, int position, boolean selected, int
            mask, DefaultConstructorMarker constructorMarker) {
        this(id, name, image, position, (mask & 16) != 0 ? false : selected);
    }

    public final String getImage() {
        return this.image;
    }

    public final String getName() {
        return this.name;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof GenrePresentation) {
                GenrePresentation genre = (GenrePresentation) other;
                if (Intrinsics.areEqual((Object) this.id, (Object) genre.id) && Intrinsics.areEqual((Object) this.name, (Object) genre.name) && Intrinsics.areEqual((Object) this.image, (Object) genre.image) && this.position == genre.position && this.selected == genre.selected) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public final String getId() {
        return this.id;
    }

    /**
     * Combines the fields with multiplier 31 as (((id*31 + name)*31 + image)*31 + position)*31 +
     * selected. Null strings count as 0 and selected counts as 1 or 0; int overflow wraps
     * silently.
     */
    public int hashCode() {
        String id = this.id;
        int imageHash = 0;
        int result = (id != null ? id.hashCode() : 0) * 31;
        String name = this.name;
        result = (result + (name != null ? name.hashCode() : 0)) * 31;
        String image = this.image;
        if (image != null) {
            imageHash = image.hashCode();
        }

        result = ((result + imageHash) * 31 + this.position) * 31;
        boolean selected = this.selected;
        boolean selectedFlag = selected;
        if (selected != false) {
            selectedFlag = true;
        }

        return result + (selectedFlag ? 1 : 0);
    }

    public String toString() {
        return "GenrePresentation(id=" + this.id + ", name=" + this.name + ", image=" + this.image + ", position=" + this.position + ", selected=" + this.selected + ")";
    }

    /**
     * Sorts by ascending position and breaks ties by name in String order. Position 1 comes before
     * 2, and at equal position 1 Jazz comes before Rock. Items that differ only in id, image or
     * selection compare as 0, so the order does not agree with equals.
     */
    public int compareTo(GenrePresentation other) {
        Intrinsics.checkNotNullParameter(other, "other");
        return this.position < other.position ? -1 : (
                this.position > other.position ? 1 : this.name.compareTo(other.name)
        );
    }

}
