/*
 * Maps job tags back to runnable jobs, giving each NotificationJob it builds the listener the
 * creator was given.
 */
package app.reminder.job;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobCreator;

import app.notification.listener.NotificationListener;

public final class EventJobCreator implements JobCreator {

    private final NotificationListener listener;

    public EventJobCreator(NotificationListener listener){
        this.listener = listener;
    }
    @Override
    public Job create(String tag){
        // Creates a NotificationJob only when the tag equals "NotificationJob" and also passes the
        // hash check; for any other tag it returns null, so this creator builds no job for it.
        if(tag.hashCode() == 1964451506 && tag.equals("NotificationJob")){
            return new NotificationJob(listener);
        }
        return null;
    }
}
