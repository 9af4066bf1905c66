/*
 * Value object holding one flag, whether the map shows stage layers only. equals, hashCode and
 * toString depend on that flag alone.
 */
package pl.welratec.woodstock.content.source;

public final class MapDataRequest {
    private final boolean stagesOnly;

    public MapDataRequest(boolean stagesOnly) {
        this.stagesOnly = stagesOnly;
    }

    public final boolean isStagesOnly() {
        return this.stagesOnly;
    }

    @Override
    public boolean equals(Object obj) {
        // Two requests are equal when they are the same object or both hold the same flag value.
        if (this != obj) {
            if (obj instanceof MapDataRequest) {
                if (this.stagesOnly == ((MapDataRequest) obj).stagesOnly) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        boolean stagesOnly = this.stagesOnly;
        // Hash is 1 for true and 0 for false, which stays consistent with equals.
        return stagesOnly ? 1 : 0;
    }

    @Override
    public String toString() {
        return "MapDataRequest(stagesOnly=" + this.stagesOnly + ")";
    }
}
