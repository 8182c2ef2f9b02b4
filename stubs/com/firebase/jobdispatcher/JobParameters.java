/*
 * Stand-in for com.firebase.jobdispatcher.JobParameters (firebase-jobdispatcher, not served): what
 * JobService hands to onStartJob and onStopJob.
 */
package com.firebase.jobdispatcher;

public interface JobParameters {
    String getTag();
}
