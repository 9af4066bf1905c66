/*
 * Groups the schedule models: entertainments with sessions keyed by id, places with a display
 * position, Polish and English text pairs, and favorites identified by an entertainment and a
 * session.
 */
package pl.welratec.lineapp.scheduler.model

class Scheduler {

    data class Entertainment(
            val id: String,
            val artist: Boolean,
            val name: TranslatableText,
            val description: TranslatableText,
            val place: String,
            val sessions: Map<String, Session>
    )

    class Session(
            val duration: Long,
            val startDate: String,
            val endDate: String
    )

    data class Place(
            val id: String,
            val image: String,
            val backgroundColor: String,
            val name: TranslatableText,
            val stage: Boolean,
            val position: Int
    )

    class Favorite(entertainmentId: String, sessionId: String) {
        /**
         * The ids are joined with no separator, so ("a1", "2") and ("a", "12") both give "a12".
         */
        val id = entertainmentId + sessionId
    }

    class TranslatableText(val pl: String, val en: String)
}
