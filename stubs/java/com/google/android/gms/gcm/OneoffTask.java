// Stand-in for play-services-gcm's OneoffTask: a task run once on its service when its window
// opens. The required network and persistence are accepted but not watched here.
package com.google.android.gms.gcm;

public class OneoffTask {
    final Class<? extends GcmTaskService> service;
    final String tag;
    final long windowStartSeconds;

    private OneoffTask(Builder builder) {
        service = builder.service;
        tag = builder.tag;
        windowStartSeconds = builder.windowStartSeconds;
    }

    public static class Builder {
        private Class<? extends GcmTaskService> service;
        private String tag;
        private long windowStartSeconds;

        public Builder setService(Class<? extends GcmTaskService> service) {
            this.service = service;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setExecutionWindow(long windowStartDelaySeconds, long windowEndDelaySeconds) {
            windowStartSeconds = windowStartDelaySeconds;
            return this;
        }

        public Builder setRequiredNetwork(int requiredNetworkState) {
            return this;
        }

        public Builder setPersisted(boolean isPersisted) {
            return this;
        }

        public OneoffTask build() {
            return new OneoffTask(this);
        }
    }
}
