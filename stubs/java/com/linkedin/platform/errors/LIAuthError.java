// Stand-in for the LinkedIn SDK's LIAuthError: why a sign-in failed.
package com.linkedin.platform.errors;

public class LIAuthError {
    private final String errorMessage;

    public LIAuthError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        return errorMessage;
    }
}
