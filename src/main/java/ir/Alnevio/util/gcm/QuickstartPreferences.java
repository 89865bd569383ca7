/*
 * Shared keys: preference names for token state and the local registration-complete broadcast
 * action.
 */
package ir.Alnevio.util.gcm;

public class QuickstartPreferences {

    public static final String SENT_TOKEN_TO_SERVER = "sentTokenToServer"; public static final String REGISTRATION_COMPLETE = "registrationComplete";
    public static final String REGISTRATION_ID = "registrationID";
}
