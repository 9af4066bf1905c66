/*
 * Holds a keyed set of variants read from the Firebase database, where the PropertyName
 * annotations map key, updated_at and variants onto these properties, and each Variant carries a
 * translated description, an image string and a removed flag.
 */
package app.firebase.model

import m.a.a.f.a.mapper.Mappable
import app.model.Translation
import com.google.firebase.database.PropertyName

/**
 * Every property has a default, so a no-argument constructor exists for the database mapper.
 */
data class EmptyState(
        @get:PropertyName("key") @set:PropertyName("key")
        var key: String? = null,
        @get:PropertyName("updated_at") @set:PropertyName("updated_at")
        var updateAt: Long? = null,
        @get:PropertyName("variants") @set:PropertyName("variants")
        var variants: Map<String, Variant> = HashMap()) : Mappable {

    data class Variant(
            var description: Translation? = null,
            var image: String? = null,
            var removed: kotlin.Boolean? = null
    ) {
        override fun toString(): String {
            return "Variant(description=$description, image=$image, removed=$removed)"
        }
    }

    override fun toString(): String {
        return "FirebaseEmptyState(key=$key, updateAt=$updateAt, variants=$variants)"
    }
}
