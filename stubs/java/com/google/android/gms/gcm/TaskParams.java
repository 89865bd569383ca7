// Stand-in for play-services-gcm's TaskParams: what a GcmTaskService is told about the task it runs.
package com.google.android.gms.gcm;

public class TaskParams {
    private final String tag;

    public TaskParams(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
