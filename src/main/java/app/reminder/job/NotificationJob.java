/*
 * Runs when a scheduled reminder fires: it reads the event fields from the job extras and hands
 * them to the listener as an EventNotification.
 */
package app.reminder.job;

import com.evernote.android.job.Job;
import com.evernote.android.job.util.support.PersistableBundleCompat;

import app.notification.listener.NotificationListener;
import app.reminder.model.EventNotification;

public final class NotificationJob
        extends Job {

    private final NotificationListener listener;
    public static final Companion companion = new Companion();

    public NotificationJob(NotificationListener listener){
        this.listener = listener;
    }

    @Override
    protected Job.Result onRunJob(Job.Params params){
        PersistableBundleCompat extras = params.getExtras();
        NotificationListener notificationListener = this.listener;
        // The request code passed on is the hash code of the params object, not a value read from
        // the extras.
        int requestCode = params.hashCode();
        // Missing extras fall back to "" for the strings and to 0 for MINUTES_BEFORE, so the
        // listener always gets non-null fields.
        String eventId = extras.getString("ID", "");
        String eventName = extras.getString("EVENT_NAME", "");
        String placeName = extras.getString("PLACE_NAME", "");
        int minutesBefore = extras.getInt("MINUTES_BEFORE", 0);
        notificationListener.onEventNotification(((new EventNotification(eventId, requestCode, eventName, placeName, minutesBefore))));
        // The job reports SUCCESS once the listener returns; an exception thrown by the listener
        // propagates instead.
        return Job.Result.SUCCESS;
    }

    public static final class Companion {
        private Companion() {}
    }
}
