// Stand-in for the analytics SDK's Event: a named event, optionally fired only once per install.
package com.nordaro.sdk;

public class Event {
    final String name;
    final boolean oneTimeOnly;

    public Event(String name, boolean oneTimeOnly) {
        this.name = name;
        this.oneTimeOnly = oneTimeOnly;
    }
}
