// Stand-in for the analytics SDK's Config: the account the events are recorded for.
package com.nordaro.sdk;

public class Config {
    final String accountName;
    final String developerSecret;

    public Config(String accountName, String developerSecret) {
        this.accountName = accountName;
        this.developerSecret = developerSecret;
    }
}
