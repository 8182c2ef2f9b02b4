/*
 * Stand-in for com.firebase.jobdispatcher.Job (firebase-jobdispatcher, not served): which
 * JobService to run, under which tag.
 */
package com.firebase.jobdispatcher;

public class Job {

    public static class Builder {

        private Class<? extends JobService> service;
        private String tag;

        Builder() {
        }

        public Builder setService(Class<? extends JobService> service) {
            this.service = service;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        /**
         * Unlike the library, build here never throws on a missing tag or service.
         */
        public Job build() {
            return new Job(service, tag);
        }
    }

    final Class<? extends JobService> service;
    final String tag;

    private Job(Class<? extends JobService> service, String tag) {
        this.service = service;
        this.tag = tag;
    }
}
