package app.reminder.job;

import android.content.Context;

import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobRequest;
import com.evernote.android.job.util.support.PersistableBundleCompat;

import app.notification.listener.NotificationListener;
import app.reminder.service.EventReminderScheduler;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;

/**
 * Reminders run as "NotificationJob" jobs whose extras carry the event details.
 */
public final class EventReminderSchedulerImpl implements EventReminderScheduler {

    @Override
    public void registerJobCreator(Context context, NotificationListener notificationListener){
        // The creator must be registered before scheduled jobs can be instantiated and run.
        JobManager jobManager = JobManager.create(context);
        jobManager.addJobCreator(new EventJobCreator(notificationListener));
    }

    @Override
    public int scheduleReminder(DateTime dateTime, String eventId, String eventName, String placeName, int minutesBefore){
        // This tag must match the one EventJobCreator accepts.
        JobRequest.Builder startTimeSettings = new JobRequest.Builder("NotificationJob");
        // A delay from now, fixed when this call runs.
        long reminderTime = DateCalculator.reminderMillis(dateTime,minutesBefore);
        startTimeSettings.a(reminderTime);
        PersistableBundleCompat params = new PersistableBundleCompat();
        // These keys are read back by NotificationJob, which falls back to "" or 0 when one is
        // absent.
        params.putString("ID",eventId);
        params.putString("EVENT_NAME",eventName);
        params.putString("PLACE_NAME",placeName);
        params.putInt("MINUTES_BEFORE",minutesBefore);
        startTimeSettings.a(params);
        JobRequest job = startTimeSettings.build();
        return job.F();
    }

    @Override
    public int reschedule(int requestCode, DateTime dateTime, int minutesBefore){
        JobRequest job = JobManager.instance().getJobRequest(requestCode);
        // Stays -1 when no job exists for the given request code.
        int newRequestCode = -1;
        if(job != null){
            JobRequest.Builder rescheduledRequestBuilder = job.b();
            rescheduledRequestBuilder.a(DateCalculator.reminderMillis(dateTime,minutesBefore));
            // The existing extras are reused, so ID, event name and place name carry over; only
            // MINUTES_BEFORE changes.
            PersistableBundleCompat newExtras = job.getExtras();
            newExtras.remove("MINUTES_BEFORE");
            newExtras.putInt("MINUTES_BEFORE", minutesBefore);
            rescheduledRequestBuilder.a(newExtras);
            JobRequest rescheduledJob = rescheduledRequestBuilder.build();
            newRequestCode = rescheduledJob.F();
        }
        return newRequestCode;
    }

    @Override
    public void cancelReminder(int requestCode, DateTime dateTime){
        JobRequest job = JobManager.instance().getJobRequest(requestCode);
        if(job != null){
            // Cancels only when the stored job time matches the given dateTime on A(); otherwise
            // the call does nothing, as it does for an unknown code.
            DateTime jobTime = new DateTime(job.o() + job.p());
            if(Intrinsics.areEqual(jobTime.A(),dateTime.A())){
                JobManager.instance().cancel(requestCode);
            }
        }
    }
}
