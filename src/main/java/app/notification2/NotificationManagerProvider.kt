/*
 * Looks up the system NotificationManager from the owner's context each time it is invoked.
 */
package app.notification2

import android.app.NotificationManager
import android.content.Context

internal class NotificationManagerProvider(private val owner: NotificationDispatcher) : () -> NotificationManager {

    override fun invoke(): NotificationManager = NotificationDispatcher.getContext(owner).getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

}
