// Stand-in for the analytics SDK's Offer: a referral offer's markup and the message it shares.
package com.nordaro.sdk.wordofmouth;

public class Offer {
    private final String markup;
    private final String message;

    public Offer(String markup, String message) {
        this.markup = markup;
        this.message = message;
    }

    public String getMarkup() {
        return markup;
    }

    /** The message with the session id in place of its "SESSION_ID" placeholder. */
    public String prepareMessage(String sessionId) {
        return message.replace("SESSION_ID", sessionId);
    }
}
