/*
 * Stand-in for com.firebase.jobdispatcher.GooglePlayDriver (firebase-jobdispatcher, not served),
 * whose scheduler is Google Play services: here a job has no constraints to wait for, so it runs
 * at once by starting its JobService.
 */
package com.firebase.jobdispatcher;

import android.content.Context;
import android.content.Intent;

public class GooglePlayDriver {

    private final Context context;

    public GooglePlayDriver(Context context) {
        this.context = context.getApplicationContext();
    }

    /** True when the job's service was found and started. */
    boolean schedule(Job job) {
        Intent intent = new Intent(context, job.service).putExtra(JobService.EXTRA_TAG, job.tag);
        return context.startService(intent) != null;
    }
}
