/*
 * Schedules event reminders as exact jobs tagged "NotificationJob", whose extras carry the event
 * id, name, place and lead time. When such a job runs, EventJobCreator rebuilds it as a
 * NotificationJob. registerJobCreator must therefore be called, with the listener, before
 * scheduled jobs fire. The int code returned by scheduling identifies the job for later reschedule
 * and cancel calls.
 */
package app.reminder.job;

import android.content.Context;

import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobRequest;
import com.evernote.android.job.util.support.PersistableBundleCompat;

import app.notification.listener.NotificationListener;
import app.reminder.service.EventReminderScheduler;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;

public final class EventReminderSchedulerImpl implements EventReminderScheduler {

    @Override
    public void registerJobCreator(Context context, NotificationListener notificationListener){
        JobManager jobManager = JobManager.create(context);
        jobManager.addJobCreator(new EventJobCreator(notificationListener));
    }

    @Override
    public int scheduleReminder(DateTime dateTime, String eventId, String eventName, String placeName, int minutesBefore){
        JobRequest.Builder startTimeSettings = new JobRequest.Builder("NotificationJob");
        long reminderTime = DateCalculator.reminderMillis(dateTime,minutesBefore);
        // Delays that are already past, or zero, are clamped to 1 ms, so a late reminder fires
        // almost at once instead of being rejected. For example, minutesBefore 30 for an event 10
        // minutes away gives −1,200,000, which becomes 1.
        startTimeSettings.setExact(Math.max(reminderTime, 1L));
        PersistableBundleCompat params = new PersistableBundleCompat();
        params.putString("ID",eventId);
        params.putString("EVENT_NAME",eventName);
        params.putString("PLACE_NAME",placeName);
        // MINUTES_BEFORE is stored in the extras so that cancelReminder can later work out the
        // event time from the job's start.
        params.putInt("MINUTES_BEFORE",minutesBefore);
        startTimeSettings.setExtras(params);
        JobRequest job = startTimeSettings.build();
        return job.schedule();
    }

    @Override
    public int reschedule(int requestCode, DateTime dateTime, int minutesBefore){
        JobRequest job = JobManager.instance().getJobRequest(requestCode);
        // −1 is returned when no job exists for requestCode, and nothing is scheduled.
        int newRequestCode = -1;
        if(job != null){
            // cancelAndEdit cancels the old job and returns a builder based on it; only the start
            // time and MINUTES_BEFORE are changed.
            JobRequest.Builder rescheduledRequestBuilder = job.cancelAndEdit();
            rescheduledRequestBuilder.setExact(Math.max(DateCalculator.reminderMillis(dateTime,minutesBefore), 1L));
            PersistableBundleCompat newExtras = job.getExtras();
            // The event id, name and place already in the extras are kept; only the lead time is
            // replaced.
            newExtras.remove("MINUTES_BEFORE");
            newExtras.putInt("MINUTES_BEFORE", minutesBefore);
            rescheduledRequestBuilder.setExtras(newExtras);
            JobRequest rescheduledJob = rescheduledRequestBuilder.build();
            // The caller should keep this returned code for later reschedule and cancel calls.
            newRequestCode = rescheduledJob.schedule();
        }
        return newRequestCode;
    }

    @Override
    public void cancelReminder(int requestCode, DateTime dateTime){
        JobRequest job = JobManager.instance().getJobRequest(requestCode);
        if(job != null){
            // Cancels only when the event the job reminds of (its time plus MINUTES_BEFORE) falls on
            // the same day as the given dateTime; otherwise the call does nothing, as it does for an
            // unknown code.
            DateTime eventTime = new DateTime(job.getScheduledAt() + job.getStartMs()).plusMinutes(job.getExtras().getInt("MINUTES_BEFORE", 0));
            // Days are compared by their start. For example, a job due at 23:50 with
            // MINUTES_BEFORE 20 maps to 00:10 the next day, so it is cancelled only for that next
            // day's date.
            if(Intrinsics.areEqual(eventTime.withTimeAtStartOfDay(),dateTime.withTimeAtStartOfDay())){
                JobManager.instance().cancel(requestCode);
            }
        }
    }
}
