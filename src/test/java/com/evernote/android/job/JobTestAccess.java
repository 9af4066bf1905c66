package com.evernote.android.job;

import android.os.SystemClock;

import com.evernote.android.job.util.Clock;

import org.joda.time.DateTimeUtils;

/**
 * Test access to android-job's package-private test hooks: its clock follows Joda's (so a fixed
 * test time holds for both), and the process-wide JobManager of an earlier test's application is
 * dropped so the next create binds to the current one.
 */
public final class JobTestAccess {

    private JobTestAccess() {
    }

    public static void freshJobManager() {
        JobConfig.setClock(new Clock() {
            @Override
            public long currentTimeMillis() {
                return DateTimeUtils.currentTimeMillis();
            }

            @Override
            public long elapsedRealtime() {
                return SystemClock.elapsedRealtime();
            }
        });
        try {
            JobManager.instance().destroy();
        } catch (IllegalStateException notCreated) {
            // Nothing to drop.
        }
    }
}
