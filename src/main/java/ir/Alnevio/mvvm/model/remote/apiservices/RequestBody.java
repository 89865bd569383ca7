package ir.Alnevio.mvvm.model.remote.apiservices;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

/**
 * Gson request body carrying either a parameter map under "request" or an attachment id under
 * "AttachmentId". Each constructor sets one field and leaves the other null, and Gson omits null
 * fields by default.
 */
public class RequestBody {

    @SerializedName(value = "request")
    @Expose
    private final Map<String, Object> params;
    @SerializedName(value = "AttachmentId")
    @Expose
    private final Integer attachmentId;

    public RequestBody(Map<String, Object> params) {
        // A null map is replaced by an empty one, so this form always writes a "request" object,
        // {} at minimum.
        if(params != null) {
            this.params = params;
        } else {
            this.params = new HashMap<>();
        }
        this.attachmentId = null;
    }

    public RequestBody(Integer attachmentId) {
        this.attachmentId = attachmentId;
        this.params = null;
    }

    public Map<String, Object> getParams() { return this.params; }

    public Integer getAttachmentId() {
        return attachmentId;
    }

}
