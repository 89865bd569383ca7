package ir.Alnevio.util;

/**
 * The trackers AnalyticsTrackers hands out.
 */
public enum AnalyticsTrackers$Target {
    APP
}
