/*
 * Keys for the registration preferences and the local broadcast action that marks registration as
 * done.
 */
package com.valbelix.techbook.util.gcm;

public class QuickstartPreferences {

    public static final String SENT_TOKEN_TO_SERVER = "sentTokenToServer";
    public static final String REGISTRATION_COMPLETE = "registrationComplete";
    public static final String REGISTRATION_ID = "registrationID";
}
