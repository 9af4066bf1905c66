/*
 * Holds one stage as shown in a filter list: id, translated name, optional image, sort position,
 * background colour and a selected flag. Only selected can change after construction, through
 * setSelected. Ordering uses position and then name, while equality and hash cover every field,
 * including the colour.
 */
package pl.welratec.woodstock.presentation.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StagePresentation implements Comparable<StagePresentation> {

    private final String id;
    private final String name;
    private final String image;
    private final int position;
    /**
     * Stored as given; neither constructor checks it, so it may be null.
     */
    private final String backgroundColor;
    /**
     * Mutable and part of equals and hashCode, so flipping it changes the hash of an instance
     * already stored in a hash-based collection.
     */
    private boolean selected;


    /**
     * id and name are checked and throw if null; image and backgroundColor are not checked.
     */
    public StagePresentation(String id, String name, String image, int position, String backgroundColor,
                             boolean selected) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");

        this.id = id;
        this.name = name;
        this.image = image;
        this.position = position;
        this.backgroundColor = backgroundColor;
        this.selected = selected;
    }

    // default-argument constructor: bit 32 of the mask leaves selected false
    public StagePresentation(String id, String name, String image, int position,
                             String backgroundColor, boolean selected, int mask, DefaultConstructorMarker constructorMarker) {
        this(id, name, image, position, backgroundColor, (mask & 32) != 0 ? false : selected);
    }

    public final String getBackgroundColor() {
        return this.backgroundColor;
    }

    public final String getImage() {
        return this.image;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public final String getName() {
        return this.name;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof StagePresentation) {
                StagePresentation stage = (StagePresentation) other;
                if (Intrinsics.areEqual((Object) this.id, (Object) stage.id) && Intrinsics.areEqual((Object) this.name, (Object) stage.name) && Intrinsics.areEqual((Object) this.image, (Object) stage.image) && this.position == stage.position && Intrinsics.areEqual((Object) this.backgroundColor, (Object) stage.backgroundColor) && this.selected == stage.selected) {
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
     * Folds the fields with multiplier 31 in declaration order: ((((id*31 + name)*31 + image)*31 +
     * position)*31 + backgroundColor)*31 + selected. Null strings count as 0 and selected counts
     * as 1 or 0.
     */
    public int hashCode() {
        String value = this.id;
        int imageHash = 0;
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.name;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.image;
        if (value != null) {
            imageHash = value.hashCode();
        }

        result = ((result + imageHash) * 31 + this.position) * 31;
        value = this.backgroundColor;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        int selectedHash = this.selected ? 1 : 0;

        return result + selectedHash;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public String toString() {
        return "StagePresentation(id=" + this.id + ", name=" + this.name + ", image=" + this.image + ", position=" + this.position + ", backgroundColor=" + this.backgroundColor + ", selected=" + this.selected + ")";
    }

    /**
     * Ascending position first, then name in String order. A stage at position 0 sorts before one
     * at 1 whatever their names, and two at position 2 named Main and Forest sort Forest first.
     * Items that differ only in id, image, colour or selection compare as 0.
     */
    public int compareTo(StagePresentation other) {
        Intrinsics.checkNotNullParameter(other, "other");
        return this.position < other.position ? -1 : (
                this.position > other.position ? 1 : this.name.compareTo(other.name)
        );
    }


}
