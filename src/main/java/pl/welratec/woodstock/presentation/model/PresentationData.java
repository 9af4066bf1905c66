/*
 * Holds the stage and genre presentation lists that the loader emits together; both must be
 * non-null and are kept by reference.
 */
package pl.welratec.woodstock.presentation.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PresentationData {


    private final List<StagePresentation> stages;
    private final List<GenrePresentation> genres;


    public PresentationData(List<StagePresentation> stages, List<GenrePresentation> genres) {
        Intrinsics.checkNotNullParameter(stages, "stages");
        Intrinsics.checkNotNullParameter(genres, "genres");
        this.stages = stages;
        this.genres = genres;

    }

    public final List<GenrePresentation> getGenres() {
        return this.genres;
    }

    public final List<StagePresentation> getStages() {
        return this.stages;
    }

    /**
     * Two instances are equal when both lists hold equal elements in the same order, as
     * List.equals defines.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PresentationData) {
                PresentationData data = (PresentationData) other;
                if (Intrinsics.areEqual(this.stages, data.stages) && Intrinsics.areEqual(this.genres, data.genres)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Hash is stages.hashCode()*31 + genres.hashCode(); since the lists are held by reference,
     * changing their contents later changes this hash.
     */
    public int hashCode() {
        List list = this.stages;
        int genresHash = 0;
        int result = (list != null ? list.hashCode() : 0) * 31;
        list = this.genres;
        if (list != null) {
            genresHash = list.hashCode();
        }

        return result + genresHash;
    }

    public String toString() {
        return "PresentationData(stages=" + this.stages + ", genres=" + this.genres + ")";
    }


}
