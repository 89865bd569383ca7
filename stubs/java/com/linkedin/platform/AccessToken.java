// Stand-in for the LinkedIn SDK's AccessToken.
package com.linkedin.platform;

public class AccessToken {
    private final String value;

    public AccessToken(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
