/*
 * Models the common envelope of an API reply: an integer status, a message and a JSON result
 * object. Gson fills the fields, and isSuccessful reduces the status to a yes or no.
 */
package ir.Alnevio.mvvm.model.remote.apiservices;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class ApiResponse {
    private int Status;
    private String Message;
    /**
     * Result is an org.json JSONObject rather than a Gson tree, and JsonObjectDeserializer in this
     * package converts Gson elements to that type.
     */
    @SerializedName("Result")
    private JSONObject Result;

    public int getStatus() {
        return Status;
    }


    public String getMessage() {
        return Message;
    }

    public JSONObject getResult() {
        return Result;
    }

    /**
     * Any status other than 1 counts as failure, including 0 when the field is absent.
     */
    public boolean isSuccessful() {
        return this.Status == 1;
    }

}
