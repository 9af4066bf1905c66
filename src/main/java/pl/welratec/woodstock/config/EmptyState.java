/*
 * Value holder pairing a description string with an image string, with value equality, hashing and
 * toString over both fields.
 */
package pl.welratec.woodstock.config;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class EmptyState {
    @NotNull
    private String description;

    @NotNull
    private String image;

    public EmptyState(@NotNull String description, @NotNull String image) {
        // checkNotNullParameter throws on a null argument, so both fields are non-null from
        // construction on.
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(image, "image");
        this.description = description;
        this.image = image;
    }

    @NotNull
    public final String getDescription() {
        return description;
    }

    @NotNull
    public final String getImage() {
        return image;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof EmptyState) {
                EmptyState other = (EmptyState)o;
                // Equal when both strings match by equals; instanceof is enough because the class
                // is final.
                if (Intrinsics.areEqual((Object)description, (Object)other.description) && Intrinsics.areEqual((Object)image, (Object)other.image)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String value = description;
        // Gives 31 * hash(description) + hash(image); the null branches are not reached because
        // the constructor rejects nulls.
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = image;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "EmptyState(description=" + description + ", image=" + image + ")";
    }
}
