/*
 * Lists the reference kinds a router can resolve, each tied to the exact string that identifies
 * it, with fromReferenceType mapping a string back to its constant and UNKNOWN as the fallback.
 */
package pl.welratec.woodstock.routing;

import kotlin.jvm.internal.Intrinsics;

public enum ReferenceType {
    ENTERTAINMENTS("entertainments"),
    GENRES("genres"),
    TAGS("tags"),
    INFOPAGES("infopages"),
    INFOPAGE_LINK("infopage_link"),
    FOOD_SELLERS("food_sellers"),
    UNKNOWN("");

    public static final Companion Companion = new Companion();
    private final String referenceType;

    public static final class Companion {
        private Companion() {
        }

        public final ReferenceType fromReferenceType(String referenceType) {
            Intrinsics.checkNotNullParameter(referenceType, "referenceType");
            ReferenceType result = null;
            // Linear scan in declaration order with a case-sensitive equals; example: "genres"
            // gives GENRES, while "Genres" finds nothing and falls back to UNKNOWN.
            for (ReferenceType type : ReferenceType.values()) {
                if (Intrinsics.areEqual((Object) type.getReferenceType(), (Object) referenceType)) {
                    result = type;
                    break;
                }
            }
            return result == null ? ReferenceType.UNKNOWN : result;
        }
    }

    private ReferenceType(String referenceType) {
        this.referenceType = referenceType;
    }

    public final String getReferenceType() {
        return this.referenceType;
    }
}
