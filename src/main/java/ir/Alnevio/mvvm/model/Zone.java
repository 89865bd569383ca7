/*
 * Two integer zone identifiers, 1 and 3, kept as public static fields.
 */
package ir.Alnevio.mvvm.model;

public class Zone {

    public static int ZONE_UCAN = 1;
    public static int ZONE_ACADEMY = 3;
}
