// Stand-in for the LinkedIn SDK's ApiResponse: the body of an API answer.
package com.linkedin.platform.listeners;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiResponse {
    private final String responseData;

    public ApiResponse(String responseData) {
        this.responseData = responseData;
    }

    /** The body as JSON, or null when it is not JSON. */
    public JSONObject getResponseDataAsJson() {
        try {
            return new JSONObject(responseData);
        } catch (JSONException e) {
            return null;
        }
    }
}
