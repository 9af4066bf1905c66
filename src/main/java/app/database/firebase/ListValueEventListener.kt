/*
 * Maps each child of a list node to FeedItem rows and saves them through RealmStore. Each child is
 * read as config.fbClass. Only EmptyState values are mapped, through VariantMapper. Any other
 * type, or a child that fails, is logged with its key and skipped, so the remaining children are
 * still read. The gathered items are saved in one timestamped call under config.dbClass and
 * config.source.
 */
package app.database.firebase

import app.feed.model.FeedItem
import m.a.a.f.a.models.VariantMapper
import app.firebase.model.EmptyState
import m.a.a.f.a.storage.RealmStore
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

class ListValueEventListener internal constructor(
    private val config: SyncObservable<*>,
    private val continuation: io.reactivex.ObservableEmitter<*>
) : ValueEventListener {

    override fun onDataChange(dataSnapshot: DataSnapshot) {
        val items = mutableListOf<FeedItem>()

        dataSnapshot.children.forEach { snapshot ->
            try {
                // A child whose value reads as null adds nothing and logs nothing.
                snapshot.getValue(config.fbClass.java)?.let { model ->
                    when (model) {
                        is EmptyState -> items += VariantMapper().toVariants(model)
                        else -> throw IllegalArgumentException("Mapping is not defined for: ${model::class.java}")
                    }
                }
            } catch (e: Exception) {
                timber.log.Timber.e(e, "Firebase observe error for ${config.fbClass} with key: ${snapshot.key}")
            }
        }

        RealmStore.INSTANCE.saveAllWithTimestamp(items, config.dbClass.java as Class<FeedItem>, config.source)
    }

    /**
     * Cancellation wraps the database message in a RuntimeException and passes it to the emitter's
     * onError.
     */
    override fun onCancelled(databaseError: DatabaseError) = continuation.onError(RuntimeException(databaseError.message))

}
