/*
 * Maps kinds of content to integer codes; getValue returns 3 for both DOCUMENT and ZONEID.
 */
package ir.Alnevio.mvvm.model;

public enum ContentType
{
    VIDEO(2),
    AUDIO(4),
    DOCUMENT(3),
    MOTOR_NEWS(28),
    CAR_NEWS(27),
    NEWS(1),
    ZONEID(3);

    private final int value;

    private ContentType(int value)
    {
        this.value = value;
    }

    public final int getValue()
    {
        return value;
    }
}
