// Stand-in for the LinkedIn SDK's LISession. Sign-in needs the LinkedIn app, which is not here, so
// no session is ever granted and there is no access token.
package com.linkedin.platform;

public class LISession {
    public AccessToken getAccessToken() {
        return null;
    }
}
