/*
 * The job service that MyFireBaseMessagingService.scheduleJob names. It has no work of its own:
 * onStartJob reports that nothing goes on in the background, so the job ends at once.
 */
package com.jaldatec.service;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;

public class MyJobService extends JobService {

    @Override
    public boolean onStartJob(JobParameters job) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters job) {
        return false;
    }
}
