/*
 * Reads one database node as config.clazz, maps it to an entity and saves it through RealmStore.
 * FirebaseConfig goes through ThemeMapper and FirebaseSections through AppConfigMapper. Any other
 * type throws inside the try, so it is logged with the node key and nothing is saved. A null value
 * skips saving without a log. A cancelled read reaches the emitter as an error.
 */
package app.database.firebase

import m.a.a.f.a.models.AppConfigMapper
import m.a.a.f.a.models.ThemeMapper
import app.firebase.model.FirebaseConfig
import app.firebase.model.FirebaseSections
import m.a.a.f.a.storage.RealmStore
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

class SingleValueEventListener internal constructor(
    private val config: QueryObservable<*>,
    private val continuation: io.reactivex.ObservableEmitter<*>
) : ValueEventListener {

    override fun onDataChange(dataSnapshot: DataSnapshot) {
        try {
            dataSnapshot.getValue(config.clazz.java)?.let { model ->
                val entity = when (model) {
                    is FirebaseConfig -> ThemeMapper().map(model)
                    is FirebaseSections -> AppConfigMapper().map(model)
                    else -> throw IllegalArgumentException("Mapping is not defined for: ${model::class.java}")
                }

                RealmStore.INSTANCE.save(entity)
            }
        } catch (e: Exception) {
            timber.log.Timber.e(e, "Firebase node error for ${config.clazz} with key: ${dataSnapshot.key}")
        }

    }

    override fun onCancelled(databaseError: DatabaseError) = continuation.onError(RuntimeException(databaseError.message))

}
